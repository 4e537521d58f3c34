package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored formats stored in the printer, read by "{FM?}". The reply holds the count under "N" and
 * one record per stored format under its position, "1" to N, for example
 * "{FM!N:1,1:NAME1;A;F;12/18/26;My stored format;1.0}". The record fields are described in FormatData.
 */
public class FormatList extends PrinterState
{
  private static final long serialVersionUID = -6779123386930532877L;

  public FormatList(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Format List";
    m_Query = "{FM?}";
    m_QueryResponseHeader = "{FM!";

    m_Connection = connection;

    this.addName("N", "Format Count");
  }

  /**
   * One entry per reported record, in position order. A record that is missing or has the wrong
   * number of fields still gives an entry, whose getValid() is false.
   */
  public List<FormatData> getFormats()
  {
    List<FormatData> result = new ArrayList<FormatData>();

    for (long i = 1; i <= this.parse_long("N"); i++)
    {
      result.add(new FormatData(this.parse_string(String.valueOf(i))));
    }

    return result;
  }
}
