/*
 * Reports how the smart card reader is set up. The constructor sets the "{SC?}" query, the "{SC!"
 * reply header and the connection, and registers the six keys with labels. Once update or
 * queryPrinter from PrinterState has run, each getter reads one key from that reply. No config
 * header is set and no setter exists.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only smart card reader settings from "{SC?}". The type, protocol, memory type and formats
 * are shown as the printer reports them.
 */
public class SmartCardConfiguration extends PrinterState
{
  private static final long serialVersionUID = 3322968800158164012L;

  public SmartCardConfiguration(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Smart Card Configuration";
    m_Query = "{SC?}";
    m_QueryResponseHeader = "{SC!";

    m_Connection = connection;

    this.addName("C", "Command Format");
    this.addName("E", "Enabled");
    this.addName("M", "Memory Type");
    this.addName("P", "Protocol");
    this.addName("R", "Response Format");
    this.addName("T", "Type");
  }

  public String getCommandFormat()
  {
    return this.parse_string("C");
  }

  /**
   * Y and N are passed as the true and false spellings of E.
   */
  public boolean getEnabled()
  {
    return this.parse_boolean("E", "Y", "N");
  }

  public String getMemoryType()
  {
    return this.parse_string("M");
  }

  public String getProtocol()
  {
    return this.parse_string("P");
  }

  public String getResponseFormat()
  {
    return this.parse_string("R");
  }

  public String getType()
  {
    return this.parse_string("T");
  }
}
