/*
 * Reports the printer's memory sizes. The constructor fixes the "{ME?}" query, the "{ME!" reply
 * header and the connection, and registers each reply key with a readable label. The getters read
 * only the values stored by the last update, so update or queryPrinter from PrinterState must run
 * first. All values except the flash type are read as numbers.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only memory sizes from "{ME?}", in bytes.
 */
public class MemoryStatus extends PrinterState
{
  private static final long serialVersionUID = 6052790271637307262L;

  public MemoryStatus(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Memory Status";
    m_Query = "{ME?}";
    m_QueryResponseHeader = "{ME!";

    m_Connection = connection;

    this.addName("DR", "Download Memory Remaining");
    this.addName("DT", "Download Memory Total");
    this.addName("E", "EEPROM Size");
    this.addName("F", "Flash Memory Size");
    // FT is the one key read as text, by getFlashType.
    this.addName("FT", "Flash Type");
    this.addName("R", "RAM Size");
    this.addName("SR", "Download Format Memory Remaining");
    this.addName("ST", "Download Format Memory Total");
  }

  public long getDownloadMemoryRemaining()
  {
    return this.parse_long("DR");
  }

  public long getDownloadMemoryTotal()
  {
    return this.parse_long("DT");
  }

  public long getEEPROMSize()
  {
    return this.parse_long("E");
  }

  public long getFlashMemorySize()
  {
    return this.parse_long("F");
  }

  public String getFlashType()
  {
    return this.parse_string("FT");
  }

  public long getRAMSize()
  {
    return this.parse_long("R");
  }

  public long getDownloadFormatMemoryRemaining()
  {
    return this.parse_long("SR");
  }

  public long getDownloadFormatMemoryTotal()
  {
    return this.parse_long("ST");
  }
}
