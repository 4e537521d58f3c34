package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only version strings from "{VR?}". No config header is set, so commit() returns 1 without
 * sending anything.
 */
public class VersionInformation extends PrinterState
{
  private static final long serialVersionUID = 2265032167315960213L;

  public VersionInformation(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Version Information";
    m_Query = "{VR?}";
    m_QueryResponseHeader = "{VR!";

    m_Connection = connection;

    this.addName("B", "Boot Version");
    this.addName("C", "Comm Controller Version");
    this.addName("D", "Download Version");
    this.addName("F", "Firmware Version");
  }

  public String getBootVersion()
  {
    return this.parse_string("B");
  }

  public String getCommControllerVersion()
  {
    return this.parse_string("C");
  }

  public String getDownloadVersion()
  {
    return this.parse_string("D");
  }

  /**
   * Reported as "M.mm_XXXX", for example "7.05_1A2B": the major digit, the two-digit minor version
   * and the firmware checksum. The update code compares these parts with the firmware file's.
   */
  public String getFirmwareVersion()
  {
    return this.parse_string("F");
  }
}
