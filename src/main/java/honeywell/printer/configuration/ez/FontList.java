package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts stored in the printer, read by "{FL?}". The reply holds the count under "N" and
 * one record per font under its position, "1" to N, for example
 * "{FL!N:1,1:NAME1;A;F;12/18/26;My font;1.0}". The record fields are described in FontData.
 */
public class FontList extends PrinterState
{
  private static final long serialVersionUID = -3862050163457129401L;

  public FontList(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Font List";
    m_Query = "{FL?}";
    m_QueryResponseHeader = "{FL!";

    m_Connection = connection;

    this.addName("N", "Font Count");
  }

  /**
   * One entry per reported record, in position order. A record that is missing or has the wrong
   * number of fields still gives an entry, whose getValid() is false.
   */
  public List<FontData> getFonts()
  {
    List<FontData> result = new ArrayList<FontData>();

    for (long i = 1; i <= this.parse_long("N"); i++)
    {
      result.add(new FontData(this.parse_string(String.valueOf(i))));
    }

    return result;
  }
}
