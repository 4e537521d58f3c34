package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only settings of the printer's remote management agent, from "{AV?}".
 */
public class AvalancheSettings extends PrinterState
{
  private static final long serialVersionUID = -7412590937785124426L;

  public AvalancheSettings(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Avalanche Settings";
    m_Query = "{AV?}";
    m_QueryResponseHeader = "{AV!";

    m_Connection = connection;

    this.addName("A", "Agent IP");
    this.addName("AN", "Agent Name");
    this.addName("AP", "Agent Port");
    this.addName("C", "Connection Type");
    this.addName("E", "Avalanche Enabled");
    this.addName("M", "Printer Model Name");
    this.addName("N", "Printer Name");
    this.addName("R", "Print Update Result");
    this.addName("S", "Show All Data On Self Test");
    this.addName("U", "Update Mode");
    this.addName("UI", "Update Interval");
  }

  public String getAgentIP()
  {
    return this.parse_string("A");
  }

  public String getAgentName()
  {
    return this.parse_string("AN");
  }

  public long getAgentPort()
  {
    return this.parse_long("AP");
  }

  /**
   * The reply is the digit of value(): 0 for None, 1 for TCP_UDP. A missing key or any other
   * digit gives Unknown.
   */
  public Connection getConnectionType()
  {
    if (this.containsData("C"))
    {
      for (Connection value : Connection.values())
      {
        if (value.value() == this.parse_long("C"))
          return value;
      }
    }

    return Connection.Unknown;
  }

  public boolean getIsAvalancheEnabled()
  {
    return this.parse_boolean("E", "Y", "N");
  }

  public String getPrinterModelName()
  {
    return this.parse_string("M");
  }

  public String getPrinterName()
  {
    return this.parse_string("N");
  }

  public boolean getPrinterResultFlag()
  {
    return this.parse_boolean("R", "Y", "N");
  }

  public boolean getShowAllData()
  {
    return this.parse_boolean("S", "Y", "N");
  }

  /**
   * The reply is the digit of value(): 0 for None, 1 for StartUp, 2 for Interval, 3 for Both.
   */
  public UpdateMode getUpdateFlags()
  {
    if (this.containsData("U"))
    {
      for (UpdateMode value : UpdateMode.values())
      {
        if (value.value() == this.parse_long("U"))
          return value;
      }
    }

    return UpdateMode.Unknown;
  }

  /**
   * Minutes between two contacts with the agent, when the update mode includes Interval.
   */
  public long getUpdateInterval()
  {
    return this.parse_long("UI");
  }

  public enum Connection
  {
    Unknown(999),

    None(0),
    TCP_UDP(1);

    private int m_Value;

    private Connection(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum UpdateMode
  {
    Unknown(999),

    None(0),
    StartUp(1),
    Interval(2),
    Both(3);

    private int m_Value;

    private UpdateMode(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }
}
