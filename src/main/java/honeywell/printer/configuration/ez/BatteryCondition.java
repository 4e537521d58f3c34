package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Read-only power readings from "{BA?}". Voltages are in volts and the temperature in degrees
 * Celsius, each sent as decimal text such as "7.42".
 */
public class BatteryCondition extends PrinterState
{
  private static final long serialVersionUID = -4106851470394581077L;

  public BatteryCondition(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Battery Condition";
    m_Query = "{BA?}";
    m_QueryResponseHeader = "{BA!";

    m_Connection = connection;

    this.addName("C", "Charger Connected");
    this.addName("P", "Power Source");
    this.addName("T", "Battery Temperature");
    this.addName("V", "Voltage Battery Single");
    this.addName("V1", "Voltage Battery 1");
    this.addName("V2", "Voltage Battery 2");
    this.addName("VE", "Voltage Battery Eliminator");
  }

  public boolean getChargerConnected()
  {
    return this.parse_boolean("C", "Y", "N");
  }

  /**
   * The reply is one letter: B for battery, C for charger, E for battery eliminator. A missing key
   * gives Unset and any other letter Unknown.
   */
  public PowerSourceValue getPowerSource()
  {
    return (!this.containsData("P")) ? PowerSourceValue.Unset :
      (this.queryResult("P").equals("B") ? PowerSourceValue.Battery :
      (this.queryResult("P").equals("C") ? PowerSourceValue.Charger :
      (this.queryResult("P").equals("E") ? PowerSourceValue.BatteryEliminator : PowerSourceValue.Unknown)));
  }

  public double getBatteryTemperature()
  {
    return this.parse_double("T");
  }

  public double getVoltageBatterySingle()
  {
    return this.parse_double("V");
  }

  public double getVoltageBattery1()
  {
    return this.parse_double("V1");
  }

  public double getVoltageBattery2()
  {
    return this.parse_double("V2");
  }

  public double getVoltageBatteryEliminator()
  {
    return this.parse_double("VE");
  }

  public enum PowerSourceValue
  {
    // Meta values:
    Unset(998),
    Unknown(999),

    /**
     * value() is the character code of the reported letter.
     */
    Battery('B'),
    Charger('C'),
    BatteryEliminator('E');

    private int m_Value;

    private PowerSourceValue(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }
}
