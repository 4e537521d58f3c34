package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class NetworkWirelessSettings_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 333226774451859246L;

    ///Network and wireless settings dataset processing
    public NetworkWirelessSettings_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Network Wireless Settings";
        m_QueryDataType = PrinterData_DPL.QueryDataType.NetworkWireless;
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("NWMA", "WiFi MAC Address");
        addName("NWAI", "Active IP Address");
        addName("NWAS", "Active Subnet Mask");
        addName("NWAG", "Active Gateway Address");
        addName("NWCR", "Enable Connection Status Report");
        addName("NWIT", "Inactive Timeout");
        addName("NWIM", "IP Address Method");
        addName("NWSI", "Static IP Address");
        addName("NWSM", "Static Subnet Mask");
        addName("NWSG", "Static Gateway");
        addName("NWLE", "LPD Enable");
        addName("NWLP", "LPD Port");
        addName("NWSP", "SSL Port");
        addName("NWUP", "UDP Port");
        addName("NWTP", "TCP Port");
        addName("NWDS", "DNS Suffix");
        addName("NWUD", "Use DNS Suffix");
        addName("NWSD", "Static DNS");
        addName("NWPD", "Preferred DNS Server IP");
        addName("NWSE", "Secondary DNS Server IP");
        addName("NWDN", "Printer DNS Name");
        addName("NWRD", "Register To DNS");
        addName("NWWE", "WiFi Enable");
        addName("NWNT", "Network Type");
        addName("NWES", "ESSID");
        addName("NWXD", "Max Active Channel Dwell Time");
        addName("NWND", "Min Active Channel Dwell Time");
        addName("NWRC", "Radio Channel Selection");
        addName("NWRM", "Radio Mode");
        addName("NWRG", "Regulatory Domain");
        addName("NWSS", "Show Signal Strength");
        addName("NWSL", "Signal Strength");
        addName("NWAP", "AP Stickiness");
        addName("NWXE", "Max Ephemeral TCP Port");
        addName("NWNE", "Min Ephemeral TCP Port");
        addName("NWNA", "Network Authentication Type");
        addName("NWWA", "WEP Authentication Method");
        addName("NWWD", "WEP Data Encryption");
        addName("NWWK", "WEP Key Selected");
        addName("NWK1", "WEP Key 1");
        addName("NWK2", "WEP Key 2");
        addName("NWK3", "WEP Key 3");
        addName("NWK4", "WEP Key 4");
        addName("NWUN", "User Name");
        addName("NWPW", "Password");
        addName("NWGC", "Group Cipher");
        addName("NWEA", "EAP Type");
        addName("NWP2", "Phase 2 Method");
        addName("NWCC", "Use Client Certificate");
        addName("NWHP", "Use Hex PSK");
        addName("NWPP", "Pass Phrase");
        addName("NWHX", "Hex Pass Phrase");
    }

    ///Gets WiFi MAC Address.
    ///<returns>WiFi MAC Address.</returns>
    public String getWiFiMACAddress()
    {
        return parse_string("NWMA");
    }

    ///Gets Active IP Address.
    ///<returns>Active IP Address.</returns>
    public String getActiveIPAddress()
    {
        return parse_string("NWAI");
    }

    ///Gets Active Subnet Mask.
    ///<returns>Active Subnet Mask.</returns>
    public String getActiveSubnetMask()
    {
        return parse_string("NWAS");
    }

    ///Gets Active Gateway Address.
    ///<returns>Active Gateway Address.</returns>
    public String getActiveGatewayAddress()
    {
        return parse_string("NWAG");
    }

    ///Gets Enable Connection Status Report.
    ///<returns>Enable Connection Status Report.</returns>
    public boolean getEnableConnectionStatusReport()
    {
        return parse_boolean("NWCR", "Y", "N");
    }

    ///Sets Enable Connection Status Report.
    ///<param name="value">Enable Connection Status Report.</param>
    public int setEnableConnectionStatusReport(boolean value)
    {
        return set_boolean("NWCR", value, "Y", "N");
    }

    ///Gets Inactive Timeout.
    ///<returns>Inactive Timeout.</returns>
    public long getInactiveTimeout()
    {
        return parse_long("NWIT");
    }

    ///Sets Inactive Timeout (0..99990).
    ///<param name="value">Inactive Timeout.</param>
    public int setInactiveTimeout(long value)
    {
        if ((value >= 0) && (value <= 99990))
        {
            return set_long("NWIT", value);
        }

        return -1;
    }

    ///Network -> IPAddress Method
    public enum IPAddressMethodValue
    {
        ///Incorrect option.
        Unknown(999),
        Static(0),
        BootP(1),
        DHCP(2),
        ;

        private int m_Value;

        IPAddressMethodValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets IP Address Method.
    ///<returns>IP Address Method.</returns>
    public IPAddressMethodValue getIPAddressMethod()
    {
        IPAddressMethodValue ret = IPAddressMethodValue.Unknown;

        if(!containsData("NWIM"))
            return ret;

        for(IPAddressMethodValue value : IPAddressMethodValue.values())
        {
            if(value.value() == parse_long("NWIM")) { return value; }
        }

        return ret;
    }

    ///Sets IP Address Method.
    ///<param name="value">IP Address Method.</param>
    public int setIPAddressMethod(IPAddressMethodValue value)
    {
        if(value == IPAddressMethodValue.Unknown)
        {
            return -1;
        }
        return set_long("NWIM", value.value());
    }

    ///Gets Static IP Address.
    ///<returns>Static IP Address.</returns>
    public String getStaticIPAddress()
    {
        return parse_string("NWSI");
    }

    ///Sets Static IP Address.
    ///<param name="value">Static IP Address.</param>
    public int setStaticIPAddress(String value)
    {
        return set_string("NWSI", value);
    }

    ///Gets Static Subnet Mask.
    ///<returns>Static Subnet Mask.</returns>
    public String getStaticSubnetMask()
    {
        return parse_string("NWSM");
    }

    ///Sets Static Subnet Mask.
    ///<param name="value">Static Subnet Mask.</param>
    public int setStaticSubnetMask(String value)
    {
        return set_string("NWSM", value);
    }

    ///Gets Static Gateway.
    ///<returns>Static Gateway.</returns>
    public String getStaticGateway()
    {
        return parse_string("NWSG");
    }

    ///Sets Static Gateway.
    ///<param name="value">Static Gateway.</param>
    public int setStaticGateway(String value)
    {
        return set_string("NWSG", value);
    }

    ///Gets LPD Enable.
    ///<returns>LPD Enable.</returns>
    public boolean getLPDEnable()
    {
        return parse_boolean("NWLE", "Y", "N");
    }

    ///Sets LPD Enable.
    ///<param name="value">LPD Enable.</param>
    public int setLPDEnable(boolean value)
    {
        return set_boolean("NWLE", value, "Y", "N");
    }

    ///Gets LPD Port.
    ///<returns>LPD Port.</returns>
    public long getLPDPort()
    {
        return parse_long("NWLP");
    }

    ///Sets LPD Port (0..65535).
    ///<param name="value">LPD Port.</param>
    public int setLPDPort(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWLP", value);
        }

        return -1;
    }

    ///Gets SSL Port.
    ///<returns>SSL Port.</returns>
    public long getSSLPort()
    {
        return parse_long("NWSP");
    }

    ///Sets SSL Port (0..65535).
    ///<param name="value">SSL Port.</param>
    public int setSSLPort(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWSP", value);
        }

        return -1;
    }

    ///Gets UDP Port.
    ///<returns>UDP Port.</returns>
    public long getUDPPort()
    {
        return parse_long("NWUP");
    }

    ///Sets UDP Port (0..65535).
    ///<param name="value">UDP Port.</param>
    public int setUDPPort(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWUP", value);
        }

        return -1;
    }

    ///Gets TCP Port.
    ///<returns>TCP Port.</returns>
    public long getTCPPort()
    {
        return parse_long("NWTP");
    }

    ///Sets TCP Port (0..65535).
    ///<param name="value">TCP Port.</param>
    public int setTCPPort(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWTP", value);
        }

        return -1;
    }

    ///Gets DNS Suffix.
    ///<returns>DNS Suffix.</returns>
    public String getDNSSuffix()
    {
        return parse_string("NWDS");
    }

    ///Sets DNS Suffix.
    ///<param name="value">DNS Suffix.</param>
    public int setDNSSuffix(String value)
    {
        return set_string("NWDS", value);
    }

    ///Gets Use DNS Suffix.
    ///<returns>Use DNS Suffix.</returns>
    public boolean getUseDNSSuffix()
    {
        return parse_boolean("NWUD", "Y", "N");
    }

    ///Sets Use DNS Suffix.
    ///<param name="value">Use DNS Suffix.</param>
    public int setUseDNSSuffix(boolean value)
    {
        return set_boolean("NWUD", value, "Y", "N");
    }

    ///Gets Static DNS.
    ///<returns>Static DNS.</returns>
    public boolean getStaticDNS()
    {
        return parse_boolean("NWSD", "Y", "N");
    }

    ///Sets Static DNS.
    ///<param name="value">Static DNS.</param>
    public int setStaticDNS(boolean value)
    {
        return set_boolean("NWSD", value, "Y", "N");
    }

    ///Gets Preferred DNS Server IP.
    ///<returns>Preferred DNS Server IP.</returns>
    public String getPreferredDNSServerIP()
    {
        return parse_string("NWPD");
    }

    ///Sets Preferred DNS Server IP.
    ///<param name="value">Preferred DNS Server IP.</param>
    public int setPreferredDNSServerIP(String value)
    {
        return set_string("NWPD", value);
    }

    ///Gets Secondary DNS Server IP.
    ///<returns>Secondary DNS Server IP.</returns>
    public String getSecondaryDNSServerIP()
    {
        return parse_string("NWSE");
    }

    ///Sets Secondary DNS Server IP.
    ///<param name="value">Secondary DNS Server IP.</param>
    public int setSecondaryDNSServerIP(String value)
    {
        return set_string("NWSE", value);
    }

    ///Gets Printer DNS Name.
    ///<returns>Printer DNS Name.</returns>
    public String getPrinterDNSName()
    {
        return parse_string("NWDN");
    }

    ///Sets Printer DNS Name.
    ///<param name="value">Printer DNS Name.</param>
    public int setPrinterDNSName(String value)
    {
        return set_string("NWDN", value);
    }

    ///Gets Register To DNS.
    ///<returns>Register To DNS.</returns>
    public boolean getRegisterToDNS()
    {
        return parse_boolean("NWRD", "Y", "N");
    }

    ///Sets Register To DNS.
    ///<param name="value">Register To DNS.</param>
    public int setRegisterToDNS(boolean value)
    {
        return set_boolean("NWRD", value, "Y", "N");
    }

    ///Gets WiFi Enable.
    ///<returns>WiFi Enable.</returns>
    public boolean getWiFiEnable()
    {
        return parse_boolean("NWWE", "Y", "N");
    }

    ///Sets WiFi Enable.
    ///<param name="value">WiFi Enable.</param>
    public int setWiFiEnable(boolean value)
    {
        return set_boolean("NWWE", value, "Y", "N");
    }

    ///Network -> Network Type
    public enum NetworkTypeValue
    {
        ///Incorrect option.
        Unknown(999),
        AdHoc(0),
        Infrastructure(1),
        ;

        private int m_Value;

        NetworkTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Network Type.
    ///<returns>Network Type.</returns>
    public NetworkTypeValue getNetworkType()
    {
        NetworkTypeValue ret = NetworkTypeValue.Unknown;

        if(!containsData("NWNT"))
            return ret;

        for(NetworkTypeValue value : NetworkTypeValue.values())
        {
            if(value.value() == parse_long("NWNT")) { return value; }
        }

        return ret;
    }

    ///Sets Network Type.
    ///<param name="value">Network Type.</param>
    public int setNetworkType(NetworkTypeValue value)
    {
        if(value == NetworkTypeValue.Unknown)
        {
            return -1;
        }
        return set_long("NWNT", value.value());
    }

    ///Gets ESSID.
    ///<returns>ESSID.</returns>
    public String getESSID()
    {
        return parse_string("NWES");
    }

    ///Sets ESSID.
    ///<param name="value">ESSID.</param>
    public int setESSID(String value)
    {
        return set_string("NWES", value);
    }

    ///Gets Max Active Channel Dwell Time.
    ///<returns>Max Active Channel Dwell Time.</returns>
    public long getMaxActiveChannelDwellTime()
    {
        return parse_long("NWXD");
    }

    ///Sets Max Active Channel Dwell Time (0..65535).
    ///<param name="value">Max Active Channel Dwell Time.</param>
    public int setMaxActiveChannelDwellTime(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWXD", value);
        }

        return -1;
    }

    ///Gets Min Active Channel Dwell Time.
    ///<returns>Min Active Channel Dwell Time.</returns>
    public long getMinActiveChannelDwellTime()
    {
        return parse_long("NWND");
    }

    ///Sets Min Active Channel Dwell Time (0..65535).
    ///<param name="value">Min Active Channel Dwell Time.</param>
    public int setMinActiveChannelDwellTime(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("NWND", value);
        }

        return -1;
    }

    ///Gets Radio Channel Selection.
    ///<returns>Radio Channel Selection.</returns>
    public String getRadioChannelSelection()
    {
        return parse_string("NWRC");
    }

    ///Sets Radio Channel Selection.
    ///<param name="value">Radio Channel Selection.</param>
    public int setRadioChannelSelection(String value)
    {
        return set_string("NWRC", value);
    }

    ///Network -> Radio Mode
    public enum RadioModeValue
    {
        ///Incorrect option.
        Unknown(999),
        Default(0),
        A(1),
        BG(2),
        ABG(3),
        B(4),
        G(5),
        ;

        private int m_Value;

        RadioModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Radio Mode.
    ///<returns>Radio Mode.</returns>
    public RadioModeValue getRadioMode()
    {
        RadioModeValue ret = RadioModeValue.Unknown;

        if(!containsData("NWRM"))
            return ret;

        for(RadioModeValue value : RadioModeValue.values())
        {
            if(value.value() == parse_long("NWRM")) { return value; }
        }

        return ret;
    }

    ///Sets Radio Mode.
    ///<param name="value">Radio Mode.</param>
    public int setRadioMode(RadioModeValue value)
    {
        if(value == RadioModeValue.Unknown)
        {
            return -1;
        }
        return set_long("NWRM", value.value());
    }

    ///Network -> Regulatory Domain
    public enum RegulatoryDomainValue
    {
        ///Incorrect option.
        Unknown(999),
        WORLD_WIDE_ROAMING(0),
        ALBANIA(1),
        ALGERIA(2),
        ARGENTINA(3),
        ARMENIA(4),
        AUSTRALIA(5),
        AUSTRIA(6),
        AZERBAIJAN(7),
        BAHRAIN(8),
        BELARUS(9),
        BELGIUM(10),
        BELIZE(11),
        BOLIVIA(12),
        BOSNIA_HERZEGOWANIA(13),
        BRAZIL(14),
        BRUNEI_DARUSSALAM(15),
        BULGARIA(16),
        CANADA(17),
        CHILE(18),
        CHINA(19),
        COLOMBIA(20),
        COSTA_RICA(21),
        CROATIA(22),
        CYPRUS(23),
        CZECH(24),
        DENMARK(25),
        DOMINICAN_REPUBLIC(26),
        ECUADOR(27),
        EGYPT(28),
        EL_SALVADOR(29),
        ESTONIA(30),
        FAEROE_ISLANDS(31),
        FINLAND(32),
        FRANCE(33),
        FRANCE2(34),
        GEORGIA(35),
        GERMANY(36),
        GREECE(37),
        GUATEMALA(38),
        HONDURAS(39),
        HONG_KONG(40),
        HUNGARY(41),
        ICELAND(42),
        INDIA(43),
        INDONESIA(44),
        IRAN(45),
        IRAQ(46),
        IRELAND(47),
        ISRAEL(48),
        ITALY(49),
        JAMAICA(50),
        JAPAN(51),
        JAPAN_JP1(52),
        JAPAN_JP0(53),
        JAPAN_JP1_1(54),
        JAPAN_JE1(55),
        JAPAN_JE2(56),
        JAPAN_JP6(57),
        JORDAN(58),
        KAZAKHSTAN(59),
        KENYA(60),
        KOREA_NORTH(61),
        KOREA_ROC(62),
        KOREA_ROC2(63),
        KOREA_ROC3(64),
        KUWAIT(65),
        LATVIA(66),
        LEBANON(67),
        LIBYA(68),
        LIECHTENSTEIN(69),
        LITHUANIA(70),
        LUXEMBOURG(71),
        MACAU(72),
        MACEDONIA(73),
        MALAYSIA(74),
        MALTA(75),
        MEXICO(76),
        MONACO(77),
        MOROCCO(78),
        NETHERLANDS(79),
        NETHERLAND_ANTILLES(80),
        NEW_ZEALAND(81),
        NICARAGUA(82),
        NORWAY(83),
        OMAN(84),
        PAKISTAN(85),
        PANAMA(86),
        PARAGUAY(87),
        PERU(88),
        PHILIPPINES(89),
        POLAND(90),
        PORTUGAL(91),
        PUERTO_RICO(92),
        QATAR(93),
        ROMANIA(94),
        RUSSIA(95),
        SAUDI_ARABIA(96),
        MONTENEGRO(97),
        SINGAPORE(98),
        SLOVAKIA(99),
        SLOVENIA(100),
        SOUTH_AFRICA(101),
        SPAIN(102),
        SRILANKA(103),
        SWEDEN(104),
        SWITZERLAND(105),
        SYRIA(106),
        TAIWAN(107),
        THAILAND(108),
        TRINIDAD_Y_TOBAGO(109),
        TUNISIA(110),
        TURKEY(111),
        UAE(112),
        UKRAINE(113),
        UNITED_KINGDOM(114),
        UNITED_STATES(115),
        UNITED_STATES_PS(116),
        URUGUAY(117),
        UZBEKISTAN(118),
        VENEZUELA(119),
        VIET_NAM(120),
        YEMEN(121),
        ZIMBABWE(122),
        ;

        private int m_Value;

        RegulatoryDomainValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Regulatory Domain.
    ///<returns>Regulatory Domain.</returns>
    public RegulatoryDomainValue getRegulatoryDomain()
    {
        RegulatoryDomainValue ret = RegulatoryDomainValue.Unknown;

        if(!containsData("NWRG"))
            return ret;

        for(RegulatoryDomainValue value : RegulatoryDomainValue.values())
        {
            if(value.value() == parse_long("NWRG")) { return value; }
        }

        return ret;
    }

    ///Sets Regulatory Domain.
    ///<param name="value">Regulatory Domain.</param>
    public int setRegulatoryDomain(RegulatoryDomainValue value)
    {
        if(value == RegulatoryDomainValue.Unknown)
        {
            return -1;
        }
        return set_long("NWRG", value.value());
    }

    ///Gets Show Signal Strength.
    ///<returns>Show Signal Strength.</returns>
    public boolean getShowSignalStrength()
    {
        return parse_boolean("NWSS", "Y", "N");
    }

    ///Sets Show Signal Strength.
    ///<param name="value">Show Signal Strength.</param>
    public int setShowSignalStrength(boolean value)
    {
        return set_boolean("NWSS", value, "Y", "N");
    }

    ///Gets Signal Strength.
    ///<returns>Signal Strength.</returns>
    public String getSignalStrength()
    {
        return parse_string("NWSL");
    }

    ///Gets AP Stickiness.
    ///<returns>AP Stickiness.</returns>
    public long getAPStickiness()
    {
        return parse_long("NWAP");
    }

    ///Sets AP Stickiness (1..5).
    ///<param name="value">AP Stickiness.</param>
    public int setAPStickiness(long value)
    {
        if ((value >= 1) && (value <= 5))
        {
            return set_long("NWAP", value);
        }

        return -1;
    }

    ///Gets Max Ephemeral TCP Port.
    ///<returns>Max Ephemeral TCP Port.</returns>
    public long getMaxEphemeralTCPPort()
    {
        return parse_long("NWXE");
    }

    ///Sets Max Ephemeral TCP Port (0..65534).
    ///<param name="value">Max Ephemeral TCP Port.</param>
    public int setMaxEphemeralTCPPort(long value)
    {
        if ((value >= 0) && (value <= 65534))
        {
            return set_long("NWXE", value);
        }

        return -1;
    }

    ///Gets Min Ephemeral TCP Port.
    ///<returns>Min Ephemeral TCP Port.</returns>
    public long getMinEphemeralTCPPort()
    {
        return parse_long("NWNE");
    }

    ///Sets Min Ephemeral TCP Port (0..65534).
    ///<param name="value">Min Ephemeral TCP Port.</param>
    public int setMinEphemeralTCPPort(long value)
    {
        if ((value >= 0) && (value <= 65534))
        {
            return set_long("NWNE", value);
        }

        return -1;
    }

    ///Network -> Network Authentication Type
    public enum NetworkAuthenticationTypeValue
    {
        ///Incorrect option.
        Unknown(999),
        LEAP_WEP(0),
        WPA_PSK(1),
        WPA_Enterprise(2),
        WPA2_PSK(3),
        WPA2_Enterprise(4),
        Disable(5),
        ;

        private int m_Value;

        NetworkAuthenticationTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Network Authentication Type.
    ///<returns>Network Authentication Type.</returns>
    public NetworkAuthenticationTypeValue getNetworkAuthenticationType()
    {
        NetworkAuthenticationTypeValue ret = NetworkAuthenticationTypeValue.Unknown;

        if(!containsData("NWNA"))
            return ret;

        for(NetworkAuthenticationTypeValue value : NetworkAuthenticationTypeValue.values())
        {
            if(value.value() == parse_long("NWNA")) { return value; }
        }

        return ret;
    }

    ///Sets Network Authentication Type.
    ///<param name="value">Network Authentication Type.</param>
    public int setNetworkAuthenticationType(NetworkAuthenticationTypeValue value)
    {
        if(value == NetworkAuthenticationTypeValue.Unknown)
        {
            return -1;
        }
        return set_long("NWNA", value.value());
    }

    ///Network -> WEPAuthentication Method
    public enum WEPAuthenticationMethodValue
    {
        ///Incorrect option.
        Unknown(999),
        WEP40_SharedKey(0),
        WEP128_SharedKey(1),
        Open(2),
        ;

        private int m_Value;

        WEPAuthenticationMethodValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets WEP Authentication Method.
    ///<returns>WEP Authentication Method.</returns>
    public WEPAuthenticationMethodValue getWEPAuthenticationMethod()
    {
        WEPAuthenticationMethodValue ret = WEPAuthenticationMethodValue.Unknown;

        if(!containsData("NWWA"))
            return ret;

        for(WEPAuthenticationMethodValue value : WEPAuthenticationMethodValue.values())
        {
            if(value.value() == parse_long("NWWA")) { return value; }
        }

        return ret;
    }

    ///Sets WEP Authentication Method.
    ///<param name="value">WEP Authentication Method.</param>
    public int setWEPAuthenticationMethod(WEPAuthenticationMethodValue value)
    {
        if(value == WEPAuthenticationMethodValue.Unknown)
        {
            return -1;
        }
        return set_long("NWWA", value.value());
    }

    ///Gets WEP Data Encryption.
    ///<returns>WEP Data Encryption.</returns>
    public boolean getWEPDataEncryption()
    {
        return parse_boolean("NWWD", "Y", "N");
    }

    ///Sets WEP Data Encryption.
    ///<param name="value">WEP Data Encryption.</param>
    public int setWEPDataEncryption(boolean value)
    {
        return set_boolean("NWWD", value, "Y", "N");
    }

    ///Network -> WEPKey Selected
    public enum WEPKeySelectedValue
    {
        ///Incorrect option.
        Unknown(999),
        Key1(0),
        Key2(1),
        Key3(2),
        Key4(3),
        ;

        private int m_Value;

        WEPKeySelectedValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets WEP Key Selected.
    ///<returns>WEP Key Selected.</returns>
    public WEPKeySelectedValue getWEPKeySelected()
    {
        WEPKeySelectedValue ret = WEPKeySelectedValue.Unknown;

        if(!containsData("NWWK"))
            return ret;

        for(WEPKeySelectedValue value : WEPKeySelectedValue.values())
        {
            if(value.value() == parse_long("NWWK")) { return value; }
        }

        return ret;
    }

    ///Sets WEP Key Selected.
    ///<param name="value">WEP Key Selected.</param>
    public int setWEPKeySelected(WEPKeySelectedValue value)
    {
        if(value == WEPKeySelectedValue.Unknown)
        {
            return -1;
        }
        return set_long("NWWK", value.value());
    }

    ///Sets WEP Key 1 (WRITE-ONLY).
    ///<param name="value">WEP Key 1.</param>
    public int setWEPKey1(String value)
    {
        return set_string("NWK1", value);
    }

    ///Sets WEP Key 2 (WRITE-ONLY).
    ///<param name="value">WEP Key 2.</param>
    public int setWEPKey2(String value)
    {
        return set_string("NWK2", value);
    }

    ///Sets WEP Key 3 (WRITE-ONLY).
    ///<param name="value">WEP Key 3.</param>
    public int setWEPKey3(String value)
    {
        return set_string("NWK3", value);
    }

    ///Sets WEP Key 4 (WRITE-ONLY).
    ///<param name="value">WEP Key 4.</param>
    public int setWEPKey4(String value)
    {
        return set_string("NWK4", value);
    }

    ///Sets User Name (WRITE-ONLY).
    ///<param name="value">User Name.</param>
    public int setUserName(String value)
    {
        return set_string("NWUN", value);
    }

    ///Sets Password (WRITE-ONLY).
    ///<param name="value">Password.</param>
    public int setPassword(String value)
    {
        return set_string("NWPW", value);
    }

    ///Network -> Group Cipher
    public enum GroupCipherValue
    {
        ///Incorrect option.
        Unknown(999),
        None(0),
        WEP40(1),
        WEP104(2),
        TKIP(3),
        CCMP_AES(4),
        CKIP(5),
        CMIC(6),
        CKIP_CMIC(7),
        ;

        private int m_Value;

        GroupCipherValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Group Cipher.
    ///<returns>Group Cipher.</returns>
    public GroupCipherValue getGroupCipher()
    {
        GroupCipherValue ret = GroupCipherValue.Unknown;

        if(!containsData("NWGC"))
            return ret;

        for(GroupCipherValue value : GroupCipherValue.values())
        {
            if(value.value() == parse_long("NWGC")) { return value; }
        }

        return ret;
    }

    ///Sets Group Cipher.
    ///<param name="value">Group Cipher.</param>
    public int setGroupCipher(GroupCipherValue value)
    {
        if(value == GroupCipherValue.Unknown)
        {
            return -1;
        }
        return set_long("NWGC", value.value());
    }

    ///Network -> EAPType
    public enum EAPTypeValue
    {
        ///Incorrect option.
        Unknown(999),
        TLS(0),
        LEAP(1),
        TTLS(2),
        PEAP(3),
        FAST(4),
        ;

        private int m_Value;

        EAPTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets EAP Type.
    ///<returns>EAP Type.</returns>
    public EAPTypeValue getEAPType()
    {
        EAPTypeValue ret = EAPTypeValue.Unknown;

        if(!containsData("NWEA"))
            return ret;

        for(EAPTypeValue value : EAPTypeValue.values())
        {
            if(value.value() == parse_long("NWEA")) { return value; }
        }

        return ret;
    }

    ///Sets EAP Type.
    ///<param name="value">EAP Type.</param>
    public int setEAPType(EAPTypeValue value)
    {
        if(value == EAPTypeValue.Unknown)
        {
            return -1;
        }
        return set_long("NWEA", value.value());
    }

    ///Network -> Phase2 Method
    public enum Phase2MethodValue
    {
        ///Incorrect option.
        Unknown(999),
        None(0),
        EAP_GTC(1),
        EAP_MSCHAPv2(2),
        EAP_MD5(3),
        GTC(4),
        MSCHAPv2(5),
        MSCHAP(6),
        CHAP(7),
        EAP_TLS(8),
        ;

        private int m_Value;

        Phase2MethodValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Phase 2 Method.
    ///<returns>Phase 2 Method.</returns>
    public Phase2MethodValue getPhase2Method()
    {
        Phase2MethodValue ret = Phase2MethodValue.Unknown;

        if(!containsData("NWP2"))
            return ret;

        for(Phase2MethodValue value : Phase2MethodValue.values())
        {
            if(value.value() == parse_long("NWP2")) { return value; }
        }

        return ret;
    }

    ///Sets Phase 2 Method.
    ///<param name="value">Phase 2 Method.</param>
    public int setPhase2Method(Phase2MethodValue value)
    {
        if(value == Phase2MethodValue.Unknown)
        {
            return -1;
        }
        return set_long("NWP2", value.value());
    }

    ///Gets Use Client Certificate.
    ///<returns>Use Client Certificate.</returns>
    public boolean getUseClientCertificate()
    {
        return parse_boolean("NWCC", "Y", "N");
    }

    ///Sets Use Client Certificate.
    ///<param name="value">Use Client Certificate.</param>
    public int setUseClientCertificate(boolean value)
    {
        return set_boolean("NWCC", value, "Y", "N");
    }

    ///Gets Use Hex PSK.
    ///<returns>Use Hex PSK.</returns>
    public boolean getUseHexPSK()
    {
        return parse_boolean("NWHP", "Y", "N");
    }

    ///Sets Use Hex PSK.
    ///<param name="value">Use Hex PSK.</param>
    public int setUseHexPSK(boolean value)
    {
        return set_boolean("NWHP", value, "Y", "N");
    }

    ///Sets Pass Phrase (WRITE-ONLY).
    ///<param name="value">Pass Phrase.</param>
    public int setPassPhrase(String value)
    {
        return set_string("NWPP", value);
    }

    ///Sets Hex Pass Phrase (WRITE-ONLY).
    ///<param name="value">Hex Pass Phrase.</param>
    public int setHexPassPhrase(String value)
    {
        return set_string("NWHX", value);
    }
}
