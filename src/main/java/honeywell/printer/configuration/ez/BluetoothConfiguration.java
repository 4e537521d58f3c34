package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Bluetooth radio settings from "{BT?}". Setters only change the local copy; commit() sends the
 * changed pairs as ESC "EZ{BTP:name:value;...}".
 */
public class BluetoothConfiguration extends PrinterState
{
  private static final long serialVersionUID = -5275420925017263380L;

  public BluetoothConfiguration(
    final ConnectionBase connection)
  {
    m_QueryDescription = "Bluetooth Configuration";
    m_Query = "{BT?}";
    m_QueryResponseHeader = "{BT!";
    m_ConfigHeader = "{BTP:";

    m_Connection = connection;

    this.addName("A", "Bluetooth Address");
    this.addName("AU", "Authentication");
    this.addName("B", "Bondable");
    this.addName("C", "Connectable");
    this.addName("CL", "Device Class");
    this.addName("D", "Discoverable");
    this.addName("E", "Encryption");
    this.addName("K", "Passkey");
    this.addName("N", "Friendly Name");
    this.addName("P", "Power");
    this.addName("PF", "Profile");
    this.addName("S", "Service Name");
    this.addName("T", "Inactivity Timeout");
  }

  /**
   * Reported as "AA:BB:CC:DD:EE:FF"; a printer without a radio reports "FF:FF:FF:FF:FF:FF".
   */
  public String getBluetoothAddress()
  {
    return this.parse_string("A");
  }

  public boolean getAuthentication()
  {
    return this.parse_boolean("AU", "Y", "N");
  }

  public int setAuthentication(boolean enabled)
  {
    return this.set_boolean("AU", enabled, "Y", "N");
  }

  public boolean getBondable()
  {
    return this.parse_boolean("B", "Y", "N");
  }

  public int setBondable(boolean enabled)
  {
    return this.set_boolean("B", enabled, "Y", "N");
  }

  public boolean getConnectable()
  {
    return this.parse_boolean("C", "Y", "N");
  }

  public int setConnectable(boolean enabled)
  {
    return this.set_boolean("C", enabled, "Y", "N");
  }

  public String getDeviceClass()
  {
    return this.parse_string("CL");
  }

  public boolean getDiscoverable()
  {
    return this.parse_boolean("D", "Y", "N");
  }

  public int setDiscoverable(boolean enabled)
  {
    return this.set_boolean("D", enabled, "Y", "N");
  }

  public boolean getEncryption()
  {
    return this.parse_boolean("E", "Y", "N");
  }

  public int setEncryption(boolean enabled)
  {
    return this.set_boolean("E", enabled, "Y", "N");
  }

  /**
   * The passkey itself is never read back: the printer reports only whether one is set, "Y" or
   * "N".
   */
  public boolean getPasskey()
  {
    return this.parse_boolean("K", "Y", "N");
  }

  /**
   * Writes the passkey under the same key whose reply only says whether one is set. An empty
   * passkey, or one holding a frame character, is refused with -1.
   */
  public int setPasskey(String passkey)
  {
    if (passkey == null || !passkey.matches("[^,;{}]+"))
    {
      return -1;
    }

    return this.set_string("K", passkey);
  }

  public String getFriendlyName()
  {
    return this.parse_string("N");
  }

  public int setFriendlyName(String name)
  {
    // The commit frame uses ";" and "}" and the reply uses ",", so a name holding any of them
    // could not be sent and read back.
    if (name == null || !name.matches("[^,;{}]*"))
    {
      return -1;
    }

    return this.set_string("N", name);
  }

  public boolean getPower()
  {
    return this.parse_boolean("P", "Y", "N");
  }

  public String getProfile()
  {
    return this.parse_string("PF");
  }

  public String getServiceName()
  {
    return this.parse_string("S");
  }

  /**
   * Seconds without traffic before the link is dropped.
   */
  public long getInactivityTimeout()
  {
    return this.parse_long("T");
  }

  public int setInactivityTimeout(long seconds)
  {
    // The accepted range is 1 to 9999 seconds, as the settings screen states.
    return (seconds < 1 || seconds > 9999) ? -1 : this.set_long("T", seconds);
  }
}
