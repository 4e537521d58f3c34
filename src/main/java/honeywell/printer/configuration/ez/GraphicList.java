package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The graphics stored in the printer, read by "{GL?}". The reply holds the count under "N" and
 * one record per graphic under its position, "1" to N, for example
 * "{GL!N:1,1:NAME1;A;F;12/18/26;My graphic;1.0}". The record fields are described in GraphicData.
 */
public class GraphicList extends PrinterState
{
  private static final long serialVersionUID = 5402874963007187032L;

  public GraphicList(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Graphic List";
    m_Query = "{GL?}";
    m_QueryResponseHeader = "{GL!";

    m_Connection = connection;

    this.addName("N", "Graphic Count");
  }

  /**
   * One entry per reported record, in position order. A record that is missing or has the wrong
   * number of fields still gives an entry, whose getValid() is false.
   */
  public List<GraphicData> getGraphics()
  {
    List<GraphicData> result = new ArrayList<GraphicData>();

    for (long i = 1; i <= this.parse_long("N"); i++)
    {
      result.add(new GraphicData(this.parse_string(String.valueOf(i))));
    }

    return result;
  }
}
