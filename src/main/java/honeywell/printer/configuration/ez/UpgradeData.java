package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Where the printer fetches its update package from, read by "{UG?}". Setters only change the
 * local copy; commit() sends the changed pairs as ESC "EZ{UGP:name:value;...}". The package
 * version is reported by the printer and cannot be set.
 */
public class UpgradeData extends PrinterState
{
  private static final long serialVersionUID = -1546917213683213096L;

  public UpgradeData(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Upgrade Data";
    m_Query = "{UG?}";
    m_QueryResponseHeader = "{UG!";
    m_ConfigHeader = "{UGP:";

    m_Connection = connection;

    this.addName("F", "Path And File");
    this.addName("I", "Server IP Address");
    this.addName("P", "Server Port");
    this.addName("T", "Upgrade Type");
    this.addName("V", "Package Version");
  }

  public String getPathAndFile()
  {
    return this.parse_string("F");
  }

  public int setPathAndFile(String pathAndFile)
  {
    // The commit frame uses ";" and "}" and the reply uses ",", so a value holding any of them
    // could not be sent and read back.
    if (pathAndFile == null || !pathAndFile.matches("[^,;{}]*"))
    {
      return -1;
    }

    return this.set_string("F", pathAndFile);
  }

  public String getServerIPAddress()
  {
    return this.parse_string("I");
  }

  public int setServerIPAddress(String address)
  {
    // Dotted IPv4 only, for example "10.0.0.5".
    if (address == null || !address.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("I", address);
  }

  public long getServerPort()
  {
    return this.parse_long("P");
  }

  public int setServerPort(long port)
  {
    return (port < 1 || port > 65535) ? -1 : this.set_long("P", port);
  }

  /**
   * The reply is one letter: D for Disable, N for None, T for TFTP.
   */
  public UpgradeDataType getDataType()
  {
    return (!this.containsData("T")) ? UpgradeDataType.Unknown :
      (this.queryResult("T").equals("D") ? UpgradeDataType.Disable :
      (this.queryResult("T").equals("N") ? UpgradeDataType.None :
      (this.queryResult("T").equals("T") ? UpgradeDataType.TFTP : UpgradeDataType.Unknown)));
  }

  public int setDataType(UpgradeDataType type)
  {
    if (type == null || type == UpgradeDataType.Unknown)
    {
      return -1;
    }

    return this.set_string("T", Character.toString((char)type.value()));
  }

  /**
   * The version of the update package the printer last installed, compared with the version in
   * a package file before updating.
   */
  public String getVersion()
  {
    return this.parse_string("V");
  }

  /**
   * value() is the character code of the printer letter.
   */
  public enum UpgradeDataType
  {
    Unknown(999),

    Disable('D'),
    None('N'),
    TFTP('T');

    private int m_Value;

    private UpgradeDataType(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }
}
