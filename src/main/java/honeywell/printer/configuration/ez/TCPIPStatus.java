/*
 * Reads and edits the printer's network and radio settings. The constructor fixes the query, the
 * reply header, the write header and the connection, and registers every key with a label; update
 * from PrinterState fills the values, and each getter reads one key back. Enum getters turn the
 * reported number into a constant by scanning values(), with Unknown as the fallback. The string,
 * number and enum setters check their argument and return -1, storing nothing, when the check
 * fails; the others pass the value on to set_string, set_long or set_boolean. Set values must be
 * committed before the next update, which replaces them.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

/**
 * Network settings and radio status from "{IP?}": the TCP/IP and DNS settings and, for a wireless
 * radio, its WIFI and security settings. Setters only change the local copy; commit() sends the
 * changed pairs as ESC "EZ{IPP:name:value;...}". Enum settings are sent and reported as the digit
 * of the constant's value(). WEP keys, the pass phrase, the user name and the password are
 * write-only: the printer never reports them.
 */
public class TCPIPStatus extends PrinterState
{
  private static final long serialVersionUID = 5064327904183652541L;

  public TCPIPStatus(
    final ConnectionBase connection)
  {
    m_QueryDescription = "TCP/IP Status";
    m_Query = "{IP?}";
    m_QueryResponseHeader = "{IP!";
    // Only the settings classes set m_ConfigHeader; the read-only status classes in this package
    // leave it unset.
    m_ConfigHeader = "{IPP:";

    m_Connection = connection;

    // Each first argument is the key the getters and setters below use, and the second is only a
    // readable label. K1 to K4, PP, PW and UN are registered but have no getter below; only their
    // setters use them.
    this.addName("AA", "Authentication Algorithm");
    this.addName("AI", "IP Acquiring Method");
    // CP, MA and RT have getters only; nothing here writes them.
    this.addName("CP", "Card Powered");
    this.addName("D1", "DNS1 Address");
    this.addName("D2", "DNS2 Address");
    this.addName("DS", "DNS Suffix");
    this.addName("EA", "EAP Type");
    this.addName("EE", "Encryption Enabled");
    this.addName("ES", "ESSID");
    this.addName("GA", "Gateway Address");
    this.addName("GC", "Group Cipher");
    this.addName("IA", "IP Address");
    this.addName("IT", "Inactivity Timeout");
    this.addName("K1", "WEP Key 1");
    this.addName("K2", "WEP Key 2");
    this.addName("K3", "WEP Key 3");
    this.addName("K4", "WEP Key 4");
    this.addName("KU", "WEP Key Selected");
    this.addName("MA", "MAC Address");
    this.addName("NA", "Network Authentication");
    this.addName("NT", "Network Type");
    this.addName("P2", "Phase 2 Method");
    this.addName("PP", "Pass Phrase");
    this.addName("PS", "Power Saving Mode");
    this.addName("PW", "Password");
    this.addName("RD", "Register To DNS");
    this.addName("RT", "Radio Type");
    this.addName("RX", "Radio Disabled");
    this.addName("SD", "Static DNS");
    this.addName("SM", "Subnet Mask");
    this.addName("SN", "Station Name");
    this.addName("SQ", "Signal Quality Indicator");
    this.addName("TP", "TCP Printing Port");
    this.addName("UD", "Use DNS Suffix");
    this.addName("UN", "User Name");
    this.addName("UP", "UDP Printing Port");
  }

  /**
   * Compares the reported number with each constant's value() in declaration order, so a reply
   * holding AI:1 yields DHCP. A missing key, or a number such as 5 that no constant carries, falls
   * through to Unknown.
   */
  public IPAcquiringValues getAcquireIP()
  {
    if (this.containsData("AI"))
    {
      for (IPAcquiringValues value : IPAcquiringValues.values())
      {
        if (value.value() == this.parse_long("AI"))
          return value;
      }
    }

    return IPAcquiringValues.Unknown;
  }

  /**
   * Null and Unknown return -1 before anything is stored. Otherwise the constant's number, for
   * example 2 for BOOTP, is passed to set_long and its result is returned.
   */
  public int setAcquireIP(IPAcquiringValues value)
  {
    return (value == null || value == IPAcquiringValues.Unknown) ? -1 : this.set_long("AI", value.value());
  }

  /**
   * Same lookup as getAcquireIP, but on AA: AA:2 yields PSK_128Bits, and anything unmatched yields
   * Unknown.
   */
  public AuthenticationKeyTypeValues getAuthenticationAlgorithm()
  {
    if (this.containsData("AA"))
    {
      for (AuthenticationKeyTypeValues value : AuthenticationKeyTypeValues.values())
      {
        if (value.value() == this.parse_long("AA"))
          return value;
      }
    }

    return AuthenticationKeyTypeValues.Unknown;
  }

  public int setAuthenticationAlgorithm(AuthenticationKeyTypeValues value)
  {
    return (value == null || value == AuthenticationKeyTypeValues.Unknown) ? -1 : this.set_long("AA", value.value());
  }

  /**
   * Card power has no setter; it is only reported.
   */
  public boolean getCardPowered()
  {
    return this.parse_boolean("CP", "Y", "N");
  }

  public String getDNS1Address()
  {
    return this.parse_string("D1");
  }

  public int setDNS1Address(String value)
  {
    // Dotted IPv4 only, for example "192.168.1.20".
    if (value == null || !value.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("D1", value);
  }

  public String getDNS2Address()
  {
    return this.parse_string("D2");
  }

  /**
   * Same check as setDNS1Address: four groups of one to three digits joined by dots. A host name,
   * or an address with a port, gives -1 and stores nothing under D2.
   */
  public int setDNS2Address(String value)
  {
    if (value == null || !value.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("D2", value);
  }

  public String getDNSSuffix()
  {
    return this.parse_string("DS");
  }

  public int setDNSSuffix(String value)
  {
    // The commit frame uses ";" and "}" and the reply uses ",", so a value
    // holding any of them could not be sent and read back.
    if (value == null || !value.matches("[^,;{}]*"))
    {
      return -1;
    }

    return this.set_string("DS", value);
  }

  /**
   * EA:3 yields TTLS; a number above 4 yields Unknown.
   */
  public EAPTypeValues getEAPType()
  {
    if (this.containsData("EA"))
    {
      for (EAPTypeValues value : EAPTypeValues.values())
      {
        if (value.value() == this.parse_long("EA"))
          return value;
      }
    }

    return EAPTypeValues.Unknown;
  }

  /**
   * Refuses null and Unknown with -1; NONE is a real setting and is sent as 0.
   */
  public int setEAPType(EAPTypeValues value)
  {
    return (value == null || value == EAPTypeValues.Unknown) ? -1 : this.set_long("EA", value.value());
  }

  public boolean getEncryptionEnabled()
  {
    return this.parse_boolean("EE", "Y", "N");
  }

  /**
   * True is stored as Y and false as N, the same spellings getEncryptionEnabled reads back.
   */
  public int setEncryptionEnable(boolean enabled)
  {
    return this.set_boolean("EE", enabled, "Y", "N");
  }

  public String getESSID()
  {
    return this.parse_string("ES");
  }

  public int setESSID(String value)
  {
    // 1 to 32 characters, none of them a frame character.
    if (value == null || !value.matches("[^,;{}]{1,32}"))
    {
      // An empty ESSID lands here too, since the pattern needs at least one character, and so does
      // a 33-character one.
      return -1;
    }

    return this.set_string("ES", value);
  }

  public String getGatewayAddress()
  {
    return this.parse_string("GA");
  }

  /**
   * Same dotted-quad shape check as the DNS address setters.
   */
  public int setGatewayAddress(String value)
  {
    if (value == null || !value.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("GA", value);
  }

  /**
   * GC:4 yields CCMP_AES and GC:7 yields CKIP_CMIC; other numbers give Unknown.
   */
  public GroupCipherValues getGroupCipher()
  {
    if (this.containsData("GC"))
    {
      for (GroupCipherValues value : GroupCipherValues.values())
      {
        if (value.value() == this.parse_long("GC"))
          return value;
      }
    }

    return GroupCipherValues.Unknown;
  }

  public int setGroupCipher(GroupCipherValues value)
  {
    return (value == null || value == GroupCipherValues.Unknown) ? -1 : this.set_long("GC", value.value());
  }

  public long getInactivityTimeout()
  {
    return this.parse_long("IT");
  }

  /**
   * Accepts 1 to 9999 inclusive. A value of 0 or 10000 returns -1 with nothing stored, while 9999
   * is passed to set_long.
   */
  public int setInactivityTimeout(long value)
  {
    return (value < 1 || value > 9999) ? -1 : this.set_long("IT", value);
  }

  public String getIPAddress()
  {
    return this.parse_string("IA");
  }

  /**
   * The address is checked only for its dotted shape before it is stored under IA.
   */
  public int setIPAddress(String value)
  {
    if (value == null || !value.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("IA", value);
  }

  public int setKey1(String value)
  {
    // 10 hex digits for a 40-bit key, 26 for a 128-bit key.
    if (value == null || !value.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}"))
    {
      return -1;
    }

    return this.set_string("K1", value);
  }

  public int setKey2(String value)
  {
    // 10 hex digits for a 40-bit key, 26 for a 128-bit key.
    if (value == null || !value.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}"))
    {
      return -1;
    }

    return this.set_string("K2", value);
  }

  public int setKey3(String value)
  {
    // 10 hex digits for a 40-bit key, 26 for a 128-bit key.
    if (value == null || !value.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}"))
    {
      return -1;
    }

    return this.set_string("K3", value);
  }

  public int setKey4(String value)
  {
    // 10 hex digits for a 40-bit key, 26 for a 128-bit key.
    if (value == null || !value.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}"))
    {
      return -1;
    }

    return this.set_string("K4", value);
  }

  /**
   * The constants start at 1, so KU:0 matches none and gives Unknown, as does KU:5.
   */
  public WEPKeySelectedValues getKeyToUse()
  {
    if (this.containsData("KU"))
    {
      for (WEPKeySelectedValues value : WEPKeySelectedValues.values())
      {
        if (value.value() == this.parse_long("KU"))
          return value;
      }
    }

    return WEPKeySelectedValues.Unknown;
  }

  /**
   * Only KU is stored here; whether the chosen slot was given a key by setKey1 to setKey4 is not
   * checked.
   */
  public int setKeyToUse(WEPKeySelectedValues value)
  {
    return (value == null || value == WEPKeySelectedValues.Unknown) ? -1 : this.set_long("KU", value.value());
  }

  /**
   * Reported as "00-17-E9-12-34-56"; all zeros when no network card is fitted.
   */
  public String getMACAddress()
  {
    return this.parse_string("MA");
  }

  /**
   * NA:5 yields WPA2_PSK and NA:0 yields None; an absent NA gives Unknown.
   */
  public NetworkAuthenticationValues getNetworkAuthentication()
  {
    if (this.containsData("NA"))
    {
      for (NetworkAuthenticationValues value : NetworkAuthenticationValues.values())
      {
        if (value.value() == this.parse_long("NA"))
          return value;
      }
    }

    return NetworkAuthenticationValues.Unknown;
  }

  /**
   * Refuses null and Unknown; None is accepted and sent as 0.
   */
  public int setNetworkAuthentication(NetworkAuthenticationValues value)
  {
    return (value == null || value == NetworkAuthenticationValues.Unknown) ? -1 : this.set_long("NA", value.value());
  }

  /**
   * Only 0 (AccessPoint) and 1 (AD_HOC) map to real constants; any other reported number gives
   * Unknown.
   */
  public NetworkTypeValues getNetworkType()
  {
    if (this.containsData("NT"))
    {
      for (NetworkTypeValues value : NetworkTypeValues.values())
      {
        if (value.value() == this.parse_long("NT"))
          return value;
      }
    }

    return NetworkTypeValues.Unknown;
  }

  public int setNetworkType(NetworkTypeValues value)
  {
    return (value == null || value == NetworkTypeValues.Unknown) ? -1 : this.set_long("NT", value.value());
  }

  public int setPassPhrase(String value)
  {
    // 8 to 64 characters.
    if (value == null || !value.matches("[^,;{}]{8,64}"))
    {
      // A 7-character phrase, a 65-character one, or one holding a frame character such as ";" is
      // refused here.
      return -1;
    }

    return this.set_string("PP", value);
  }

  public int setPassword(String value)
  {
    // At most 31 characters.
    if (value == null || !value.matches("[^,;{}]{0,31}"))
    {
      // A 32-character password, or one holding a frame character, is refused here; an empty one
      // passes, since the pattern allows zero characters.
      return -1;
    }

    return this.set_string("PW", value);
  }

  /**
   * P2:1 yields EAP_GTC; anything other than 0 or 1 gives Unknown.
   */
  public Phase2MethodValues getPhase2Method()
  {
    if (this.containsData("P2"))
    {
      for (Phase2MethodValues value : Phase2MethodValues.values())
      {
        if (value.value() == this.parse_long("P2"))
          return value;
      }
    }

    return Phase2MethodValues.Unknown;
  }

  public int setPhase2Method(Phase2MethodValues value)
  {
    return (value == null || value == Phase2MethodValues.Unknown) ? -1 : this.set_long("P2", value.value());
  }

  public boolean getPowerSavingMode()
  {
    return this.parse_boolean("PS", "Y", "N");
  }

  /**
   * True stores Y under PS, and false stores N.
   */
  public int setPowerSavingMode(boolean enabled)
  {
    return this.set_boolean("PS", enabled, "Y", "N");
  }

  public boolean getRadioDisabled()
  {
    return this.parse_boolean("RX", "Y", "N");
  }

  /**
   * Passing true stores Y under RX, the flag that getRadioDisabled reads back as true.
   */
  public int setRadioDisabled(boolean enabled)
  {
    return this.set_boolean("RX", enabled, "Y", "N");
  }

  /**
   * Reported only, with no setter; RT:3 yields Bluetooth and RT:0 yields None.
   */
  public RadioTypeValues getRadioType()
  {
    if (this.containsData("RT"))
    {
      for (RadioTypeValues value : RadioTypeValues.values())
      {
        if (value.value() == this.parse_long("RT"))
          return value;
      }
    }

    return RadioTypeValues.Unknown;
  }

  public boolean getRegisterToDNS()
  {
    return this.parse_boolean("RD", "Y", "N");
  }

  public int setRegisterToDNS(boolean enabled)
  {
    return this.set_boolean("RD", enabled, "Y", "N");
  }

  /**
   * SQ is read and written as a Y or N flag, like the other boolean settings.
   */
  public boolean getSignalQualityIndicator()
  {
    return this.parse_boolean("SQ", "Y", "N");
  }

  public int setSignalQualityIndicator(boolean enabled)
  {
    return this.set_boolean("SQ", enabled, "Y", "N");
  }

  public boolean getStaticDNS()
  {
    return this.parse_boolean("SD", "Y", "N");
  }

  public int setStaticDNS(boolean enabled)
  {
    return this.set_boolean("SD", enabled, "Y", "N");
  }

  public String getStationName()
  {
    return this.parse_string("SN");
  }

  public int setStationName(String value)
  {
    // The commit frame uses ";" and "}" and the reply uses ",", so a value
    // holding any of them could not be sent and read back.
    if (value == null || !value.matches("[^,;{}]*"))
    {
      return -1;
    }

    return this.set_string("SN", value);
  }

  public String getSubnetMask()
  {
    return this.parse_string("SM");
  }

  public int setSubnetMask(String value)
  {
    if (value == null || !value.matches("(\\d{1,3}\\.){3}\\d{1,3}"))
    {
      return -1;
    }

    return this.set_string("SM", value);
  }

  public long getTCPPrintingPort()
  {
    return this.parse_long("TP");
  }

  /**
   * Accepts 1 to 65535, the range of a port number; 0 and 65536 return -1.
   */
  public int setTCPPrintingPort(long value)
  {
    return (value < 1 || value > 65535) ? -1 : this.set_long("TP", value);
  }

  public long getUDPPrintingPort()
  {
    return this.parse_long("UP");
  }

  /**
   * Same 1 to 65535 range as the TCP port; the two ports are checked separately, not against each
   * other.
   */
  public int setUDPPrintingPort(long value)
  {
    return (value < 1 || value > 65535) ? -1 : this.set_long("UP", value);
  }

  public boolean getUseDNS()
  {
    return this.parse_boolean("UD", "Y", "N");
  }

  public int setUseDNS(boolean enabled)
  {
    return this.set_boolean("UD", enabled, "Y", "N");
  }

  /**
   * An empty user name passes, since the pattern allows zero characters; 33 characters, or any
   * frame character, gives -1.
   */
  public int setUserName(String value)
  {
    // At most 32 characters.
    if (value == null || !value.matches("[^,;{}]{0,32}"))
    {
      return -1;
    }

    return this.set_string("UN", value);
  }

  // ---------------------------------------------------------------------
  // ENUMS
  // ---------------------------------------------------------------------

  public enum AuthenticationKeyTypeValues
  {
    /**
     * Unknown(999) appears in each enum here as the fallback its getter returns; the setters
     * taking these types refuse it.
     */
    Unknown(999),

    None(0),
    PSK_40Bits(1),
    PSK_128Bits(2);

    /**
     * The number read under AA by getAuthenticationAlgorithm and passed to set_long by its setter.
     */
    private int m_Value;

    private AuthenticationKeyTypeValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum EAPTypeValues
  {
    Unknown(999),

    /**
     * 0 to 4 are the EA numbers; setEAPType sends them and getEAPType matches them.
     */
    NONE(0),
    LEAP(1),
    PEAP(2),
    TTLS(3),
    FAST(4);

    private int m_Value;

    private EAPTypeValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum GroupCipherValues
  {
    Unknown(999),

    /**
     * None through CKIP_CMIC carry 0 to 7 in order; getGroupCipher matches the reported GC number
     * against them.
     */
    None(0),
    WEP40(1),
    WEP104(2),
    TKIP(3),
    CCMP_AES(4),
    CKIP(5),
    CMIC(6),
    CKIP_CMIC(7);

    private int m_Value;

    private GroupCipherValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum IPAcquiringValues
  {
    Unknown(999),

    /**
     * These are the AI numbers: a reply of AI:0 reads as StaticIP.
     */
    StaticIP(0),
    DHCP(1),
    BOOTP(2);

    private int m_Value;

    private IPAcquiringValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum NetworkAuthenticationValues
  {
    Unknown(999),

    /**
     * These carry 0 to 5 in order; the setter sends the number, for example 3 for WPA_PSK.
     */
    None(0),
    LEAP(1),
    WPA(2),
    WPA_PSK(3),
    WPA2(4),
    WPA2_PSK(5);

    private int m_Value;

    private NetworkAuthenticationValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum NetworkTypeValues
  {
    Unknown(999),

    /**
     * AccessPoint sends 0 and AD_HOC sends 1 under NT.
     */
    AccessPoint(0),
    AD_HOC(1);

    private int m_Value;

    private NetworkTypeValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum Phase2MethodValues
  {
    Unknown(999),

    /**
     * EAP_MSCHAPV2 is 0 and EAP_GTC is 1, the P2 numbers.
     */
    EAP_MSCHAPV2(0),
    EAP_GTC(1);

    private int m_Value;

    private Phase2MethodValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum RadioTypeValues
  {
    Unknown(999),

    /**
     * Only getRadioType reads these; no method sends them.
     */
    None(0),
    Phaser(1),
    Silex(2),
    Bluetooth(3),
    IrDA(4);

    private int m_Value;

    private RadioTypeValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }

  public enum WEPKeySelectedValues
  {
    Unknown(999),

    /**
     * Key1 to Key4 carry 1 to 4; no constant carries 0.
     */
    Key1(1),
    Key2(2),
    Key3(3),
    Key4(4);

    private int m_Value;

    private WEPKeySelectedValues(int value)
    {
      m_Value = value;
    }

    public int value()
    {
      return m_Value;
    }
  }
}
