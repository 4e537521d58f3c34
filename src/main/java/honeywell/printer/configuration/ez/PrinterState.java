package honeywell.printer.configuration.ez;

/**
 * Adds the printer query to PrinterData. The reply to ESC + m_Query starts with
 * m_QueryResponseHeader and ends with "}"; only the name:value pairs between them are parsed.
 */
public abstract class PrinterState extends PrinterData
{
  private static final long serialVersionUID = -3518260512915386044L;

  public void queryPrinter(
    final int timeoutMS)
    throws Exception
  {
    update(timeoutMS);
  }

  /**
   * Sends the query and waits up to timeoutMS for the closing "}". A reply without the expected
   * header, or no reply at all, leaves both maps empty, so getValid() returns false.
   */
  public void update(
    final int timeoutMS)
    throws Exception
  {
    if (m_Connection == null)
    {
      throw new Exception("Connection is null.");
    }

    if (m_Connection.getIsOpen() == false)
    {
      m_Connection.open();
    }

    // Leftover bytes would otherwise be taken as part of this reply.
    m_Connection.clearReadBuffer();
    m_Connection.write(getQuery());

    String rxString = m_Connection.read("}", timeoutMS);

    String pairs = "";
    int start = rxString.indexOf(m_QueryResponseHeader);
    int end = rxString.lastIndexOf("}");

    if (start >= 0 && end >= start + m_QueryResponseHeader.length())
    {
      pairs = rxString.substring(start + m_QueryResponseHeader.length(), end);
    }

    // Replaces both maps, so pending set values are lost.
    update(pairs);
  }
}
