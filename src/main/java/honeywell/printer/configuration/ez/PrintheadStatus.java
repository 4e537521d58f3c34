/*
 * Reports facts about the print head. The constructor sets the "{PH?}" query, the "{PH!" reply
 * header and the connection, and registers each key with a label. After update or queryPrinter
 * from PrinterState, each getter reads one key from the stored reply. No config header is set, and
 * there are no setters.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only print head facts from "{PH?}". Widths are in dots, the print time in seconds and the
 * temperature in degrees Celsius.
 */
public class PrintheadStatus extends PrinterState
{
  private static final long serialVersionUID = -2420806093342315377L;

  public PrintheadStatus(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Printhead Status";
    m_Query = "{PH?}";
    m_QueryResponseHeader = "{PH!";

    m_Connection = connection;

    this.addName("D", "DPI");
    this.addName("M", "Printhead Model");
    this.addName("N", "Printhead Pins");
    this.addName("PT", "Print Time");
    this.addName("PW", "Page Width");
    this.addName("T", "Printhead Temperature");
    this.addName("W", "Printhead Width");
  }

  public long getDPI()
  {
    return this.parse_long("D");
  }

  public String getPrintheadModel()
  {
    return this.parse_string("M");
  }

  public long getPrintheadPins()
  {
    return this.parse_long("N");
  }

  public long getPrintTime()
  {
    return this.parse_long("PT");
  }

  public long getPageWidth()
  {
    return this.parse_long("PW");
  }

  /**
   * T is the only key read through parse_double; the rest use parse_long or, for M, parse_string.
   */
  public double getPrintheadTemperature()
  {
    return this.parse_double("T");
  }

  public long getPrintheadWidth()
  {
    return this.parse_long("W");
  }
}
