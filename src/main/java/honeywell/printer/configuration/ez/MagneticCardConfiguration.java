package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Magnetic stripe reader settings from "{MC?}". Setters only change the local copy; commit()
 * sends the changed pairs as ESC "EZ{MCP:name:value;...}".
 */
public class MagneticCardConfiguration extends PrinterState
{
  private static final long serialVersionUID = 1769349468236914532L;

  public MagneticCardConfiguration(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Magnetic Card Configuration";
    m_Query = "{MC?}";
    m_QueryResponseHeader = "{MC!";
    m_ConfigHeader = "{MCP:";

    m_Connection = connection;

    this.addName("AP", "Auto Print");
    this.addName("AS", "Auto Send");
    this.addName("D", "Card Read Direction");
    this.addName("E", "Enabled");
    this.addName("T1", "Track 1 Enabled");
    this.addName("T2", "Track 2 Enabled");
    this.addName("T3", "Track 3 Enabled");
  }

  public boolean getAutoPrint()
  {
    return this.parse_boolean("AP", "Y", "N");
  }

  public int setAutoPrint(boolean enabled)
  {
    return this.set_boolean("AP", enabled, "Y", "N");
  }

  public boolean getAutoSend()
  {
    return this.parse_boolean("AS", "Y", "N");
  }

  public int setAutoSend(boolean enabled)
  {
    return this.set_boolean("AS", enabled, "Y", "N");
  }

  /**
   * The reply is one letter: B for both directions, I for in, O for out.
   */
  public Direction getCardReadDirection()
  {
    return (!this.containsData("D")) ? Direction.Unknown :
      (this.queryResult("D").equals("B") ? Direction.Both :
      (this.queryResult("D").equals("I") ? Direction.In :
      (this.queryResult("D").equals("O") ? Direction.Out : Direction.Unknown)));
  }

  public int setCardReadDirection(Direction direction)
  {
    // Unknown has no printer letter, so it is refused before anything is stored.
    if (direction == null || direction == Direction.Unknown)
    {
      return -1;
    }

    return this.set_string("D", Character.toString((char)direction.value()));
  }

  public boolean getEnabled()
  {
    return this.parse_boolean("E", "Y", "N");
  }

  public int setEnable(boolean enabled)
  {
    return this.set_boolean("E", enabled, "Y", "N");
  }

  public boolean getTrack1Enabled()
  {
    return this.parse_boolean("T1", "Y", "N");
  }

  public int setTrack1Enable(boolean enabled)
  {
    return this.set_boolean("T1", enabled, "Y", "N");
  }

  public boolean getTrack2Enabled()
  {
    return this.parse_boolean("T2", "Y", "N");
  }

  public int setTrack2Enable(boolean enabled)
  {
    return this.set_boolean("T2", enabled, "Y", "N");
  }

  public boolean getTrack3Enabled()
  {
    return this.parse_boolean("T3", "Y", "N");
  }

  public int setTrack3Enable(boolean enabled)
  {
    return this.set_boolean("T3", enabled, "Y", "N");
  }

  /**
   * value() is the character code of the printer letter.
   */
  public enum Direction
  {
    Unknown(999),

    Both('B'),
    In('I'),
    Out('O');

    private int m_Value;

    private Direction(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }
}
