package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class AutoUpdate_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 5142001098441461094L;
    
    ///AutoUpdate dataset processing
    public AutoUpdate_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Auto Update";
        m_QueryDataType = PrinterData_DPL.QueryDataType.AutoUpdate;
        m_ConfigHeader = "\u0002KcCU[";
        m_ConfigFooter = "];";
        
        m_Connection = s;
        
        addName("1", "Wireless Upgrade Type");
        addName("2", "Configuration File Name");
        addName("3", "TFTP Server Address");
        addName("5", "Upgrade Package Version");
        addName("6", "Beeper");
        addName("7", "Security Credential File Format");
        addName("8", "Status Message Printing Mode");
        addName("10", "FTP Username");
        addName("11", "FTP Password (WRITE-ONLY)");
        addName("12", "FTP Server Name or Address");
        addName("13", "FTP Server Port");
        addName("14", "Print Message Stored Label for Auto Update Proces");
        addName("15", "Print Message Mode after Auto Update Process");
        addName("16", "Displayed Menu Name after Auto Update Process");
        addName("17", "Menu Name Display Mode after Auto Update Process");
        addName("18", "FTP Feedback Template File");
        addName("19", "FTP Feedback File Mode");
        addName("20", "FTP Feedback File Subdirectory");
        addName("21", "Print Server IP Address");
        addName("22", "Print Server Name");
        addName("23", "Print Server Port");
        addName("24", "Print Server Connection Mode");
        addName("25", "SFTP Server IP Address");
        addName("26", "SFTP Server Port");
        addName("27", "SFTP Server User Name");
        addName("28", "SFTP Server User Password");
        addName("29", "Data Collection Startup Delay");
        addName("30", "Data Collection Enable");
        addName("31", "Data Collection Duration");               
    }
    
    ///Auto Update -> Wireless Upgrade Type
    public enum WirelessUpgradeTypeValue
    {
        ///Unknown.
        Unknown(999),
        ///TFTP server.
        TFTP(0x01),
        ///Avalanche/Wavelink.
        AvalancheWavelink(0x02),
        ///MSP.
        MSP(0x03),
        ///FTP server.
        FTP(0x04),
        ///Airwatch.
        AirWatch(0x05),
        ///FTPS server.
        FTPS(0x06),
        ///Disable
        Disable(0xFF)
        ;
        
        private int m_Value;

        WirelessUpgradeTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }
    
    ///Gets Wireless Upgrade Type.
    ///<returns>Wireless Upgrade Type option.</returns>
    public WirelessUpgradeTypeValue getWirelessUpgradeType()
    {
        WirelessUpgradeTypeValue ret = WirelessUpgradeTypeValue.Unknown;
        
        if(!containsData("1"))
            return ret;
        
        for(WirelessUpgradeTypeValue value : WirelessUpgradeTypeValue.values()) 
        {
            if(value.value() == (int) parse_long("1")) { return value; }
        } 
        
        return ret;
    }

    ///Sets Wireless Upgrade Type.
    ///<param name="value">Wireless Upgrade Type option.</param>
    public int setWirelessUpgradeType(WirelessUpgradeTypeValue value) 
    {
        if(value == WirelessUpgradeTypeValue.Unknown)
        {
            return -1;
        }       
        return set_long("1",value.value());
    }
    
    ///Gets Configuration File Name.
    ///<returns>String that represents Wireless Configuration File Name.</returns>
    public String getConfigurationFileName() 
    {
        return parse_string("2");    
    }
    
    ///Sets Configuration File Name.
    ///<param name="value">String that represents Wireless Configuration File Name.</param>
    public int setConfigurationFileName(String value)
    {
        return set_string("2", "'" + value + "'");        
    }    
    
    ///Gets TFTP Server IP Address.
    ///<returns>String that represents TFTP Server IP Address.</returns>
    public String getTFTPServerIPAddress() 
    {
        return parse_string("3");    
    }
    
    ///Sets TFTP Server IP Address.
    ///<param name="value">String that represents TFTP Server IP Address.</param>
    public int setTFTPServerIPAddress(String value)
    {
        return set_string("3", "'" + value + "'");        
    }
    
    ///Gets Upgrade Package Version.
    ///<returns>String that represents Upgrade Package Version.</returns>
    public String getUpgradePackageVersion() 
    {
        return parse_string("5");    
    }
    
    ///Sets Upgrade Package Version.
    ///<param name="value">String that represents Upgrade Package Version.</param>
    public int setUpgradePackageVersion(String value)
    {
        return set_string("5", "'" + value + "'");        
    }
    
    ///Gets Beeper.
    ///<returns>If the printer will use a beeper during the Auto Update process.</returns>
    public boolean getBeeper() 
    {
        return parse_boolean("6", "1", "0");
    }
    
    ///Sets Beeper.
    ///<param name="value">If the printer will use a beeper during the Auto Update process.</param>
    public int setBeeper(boolean value) 
    {
        return set_boolean("6", value, "1", "0");
    }
    
    
    
    ///Auto Update -> Security Credential File Format
    public enum SecurityCredentialFileFormatValue
    {
        ///Default.
        Default(0x00),
        ///CT.
        CT(0x01),      
        ///Unknown.
        Unknown(999),
        ;
        
        private int m_Value;

        SecurityCredentialFileFormatValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }
    
    ///Gets Security Credential File Format.
    ///<returns>Security Credential File Format.</returns>
    public SecurityCredentialFileFormatValue getSecurityCredentialFileFormat()
    {
        SecurityCredentialFileFormatValue ret = SecurityCredentialFileFormatValue.Unknown;
        
        if(!containsData("7"))
            return ret;
        
        for(SecurityCredentialFileFormatValue value : SecurityCredentialFileFormatValue.values()) 
        {
            if(value.value() == (int) parse_long("7")) { return value; }
        } 
        
        return ret;
    }

    ///Sets Security Credential File Format
    ///<param name="value">Security Credential File Format.</param>
    public int setSecurityCredentialFileFormat(SecurityCredentialFileFormatValue value) 
    {
        if(value == SecurityCredentialFileFormatValue.Unknown)
        {
            return -1;
        }       
        return set_long("7",value.value());
    }
    
    
    ///Auto Update -> Status Message Print Mode
    public enum StatusMessagePrintModeValue
    {
        ///Print unrotate format.
        PrintNoRotate(0x01),
        ///Print rotate format.
        PrintRotate(0x02),          
        ///Unknown.
        Unknown(999),
        ;
        
        private int m_Value;

        StatusMessagePrintModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }
    
    ///Gets Status Message Print Mode.
    ///<returns>Status Message Print Mode.</returns>
    public StatusMessagePrintModeValue getStatusMessagePrintMode()
    {
        StatusMessagePrintModeValue ret = StatusMessagePrintModeValue.Unknown;
        
        if(!containsData("8"))
            return ret;
        
        for(StatusMessagePrintModeValue value : StatusMessagePrintModeValue.values()) 
        {
            if(value.value() == (int) parse_long("8")) { return value; }
        } 
        
        return ret;
    }

    ///Sets Status Message Print Mode
    ///<param name="value">Status Message Print Mode.</param>
    public int setStatusMessagePrintMode(StatusMessagePrintModeValue value) 
    {
        if(value == StatusMessagePrintModeValue.Unknown)
        {
            return -1;
        }       
        return set_long("8",value.value());
    }
    
    
    ///Gets FTP Username.
    ///<returns>FTP Username.</returns>
    public String getFTPUsername() 
    {
        return parse_string("10");    
    }
    
    ///Sets FTP Username.
    ///<param name="value">FTP Username.</param>
    public int setFTPUsername(String value)
    {
        return set_string("10", "'" + value + "'");        
    }
    
    
    ///Sets FTP Password.
    ///<param name="value">FTP Password.</param>
    public int setFTPPassword(String value)
    {
        return set_string("11", "'" + value + "'");        
    }
    
    
    ///Gets FTP Server IP Name or Address.
    ///<returns>FTP Server IP Address.</returns>
    public String getFTPServerName() 
    {
        return parse_string("12");    
    }
    
    ///Sets FTP Server IP Name or Address.
    ///<param name="value">FTP Server IP Address.</param>
    public int setFTPServerName(String value)
    {
        return set_string("12", "'" + value + "'");        
    }
    
    
    ///Gets FTP Server port.
    ///<returns>FTP Server port.</returns>
    public long getFTPServerPort() 
    {
        return parse_long("13");
    }
    
    ///Sets FTP Server port.
    ///<param name="value">FTP Server port.</param>
    public int setFTPServerPort(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("13", value);
        }
        
        return -1;                
    } 
    
    
    ///Gets Print Message Stored Label for Auto Update Process.
    ///<returns>Print Message Stored Label for Auto Update Process.</returns>
    public String getPrintMessageStoredLabel() 
    {
        return parse_string("14");    
    }
    
    ///Sets Print Message Stored Label for Auto Update Process.
    ///<param name="value">Print Message Stored Label for Auto Update Process.</param>
    public int setPrintMessageStoredLabel(String value)
    {
        return set_string("14", "'" + value + "'");        
    }
    
    
    ///Auto Update -> Print Message Mode.
    public enum MessageDisplayModeValue
    {
        ///Unknown.
        Unknown(999),
        ///Print always.
        PrintAlways(0x00),
        ///Print on error.
        PrintOnError(0x01),
        //Disable printing.
        Disable(0x02),
        ;
        
        private int m_Value;

        MessageDisplayModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    //Gets Print Message Mode after Auto Update Process.
    ///<returns>Print message mode.</returns>
    public MessageDisplayModeValue getPrintMessageMode() 
    {
        MessageDisplayModeValue ret = MessageDisplayModeValue.Unknown;
        
        if(!containsData("15"))
            return ret;
        
        for(MessageDisplayModeValue value : MessageDisplayModeValue.values()) 
        {
            if(value.value() == (int) parse_long("15")) { return value; }
        } 
        
        return ret;
    }

    //Sets Print Message Mode after Auto Update Process.
    //<param name="value">Print Message Mode</param>
    public int setPrintMessageMode(MessageDisplayModeValue value) 
    {
        if(value == MessageDisplayModeValue.Unknown)
        {
            return -1;
        }       
        return set_long("15", value.value());
    }
    
    
    ///Gets Displayed Menu Name after Auto Update Process.
    ///<returns>Displayed Menu Name after Auto Update Process.</returns>
    public String getMenuNameDisplayed() 
    {
        return parse_string("16");    
    }
    
    ///Sets Displayed Menu Name after Auto Update Process.
    ///<param name="value">Displayed Menu Name after Auto Update Process.</param>
    public int setMenuNameDisplayed(String value)
    {
        return set_string("16", "'" + value + "'");        
    }
    
    
    ///Auto Update -> Menu Name Display Mode.
    public enum MenuNameDisplayModeValue
    {
        ///Unknown.
        Unknown(999),
        ///Display always.
        DisplayAlways(0x00),
        ///Display on error.
        DisplayOnError(0x01),
        //Disable displaying.
        Disable(0x02),
        ;
        
        private int m_Value;

        MenuNameDisplayModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    //Gets Menu Name Display Mode after Auto Update Process.
    ///<returns>Menu Name Display Mode.</returns>
    public MenuNameDisplayModeValue getMenuNameDisplayMode() 
    {
        MenuNameDisplayModeValue ret = MenuNameDisplayModeValue.Unknown;
        
        if(!containsData("17"))
            return ret;
        
        for(MenuNameDisplayModeValue value : MenuNameDisplayModeValue.values()) 
        {
            if(value.value() == (int) parse_long("17")) { return value; }
        } 
        
        return ret;
    }

    //Sets Menu Name Display Mode after Auto Update Process.
    //<param name="value">Menu Name Display Mode.</param>
    public int setMenuNameDisplayMode(MenuNameDisplayModeValue value) 
    {
        if(value == MenuNameDisplayModeValue.Unknown)
        {
            return -1;
        }       
        return set_long("17", value.value());
    }
    
    
    ///Gets FTP Feedback Template File.
    ///<returns>FTP Feedback Template File name.</returns>
    public String getFTPFeedbackTemplateFile() 
    {
        return parse_string("18");
    }
    
    ///Sets FTP Feedback Template File.
    ///<param name="value">FTP Feedback Template File name.</param>
    public int setFTPFeedbackTemplateFile(String value) 
    {
        return set_string("18", "'" + value + "'");
    }
    
    ///Gets FTP Feedback File Mode.
    ///<returns>If the printer will use a FTP Feedback File Mode.</returns>
    public boolean getFTPFeedbackFileMode() 
    {
        return parse_boolean("19", "1", "0");
    }
    
    ///Sets FTP Feedback File Mode.
    ///<param name="value">If the printer will use a FTP Feedback File Mode.</param>
    public int setFTPFeedbackFileMode(boolean value) 
    {
        return set_boolean("19", value, "1", "0");
    }
    
    ///Gets FTP Feedback File Subdirectory.
    ///<returns>FTP Feedback File Subdirectory.</returns>
    public String getFTPFeedbackFileSubdirectory() 
    {
        return parse_string("20");
    }
    
    ///Sets FTP Feedback File Subdirectory.
    ///<param name="value">FTP Feedback File Subdirectory.</param>
    public int setFTPFeedbackFileSubdirectory(String value) 
    {
        return set_string("20", "'" + value + "'");
    }
    
    
    ///Gets Print Server IP Address.
    ///<returns>Print Server IP Address.</returns>
    public String getPrintServerAddress() 
    {
        return parse_string("21");    
    }
    
    ///Sets Print Server IP Address.
    ///<param name="value">Print Server IP Address.</param>
    public int setPrintServerAddress(String value)
    {
        return set_string("21", "'" + value + "'");        
    }
    
    
    ///Gets Print Server Name.
    ///<returns>Print Server Name.</returns>
    public String getPrintServerName() 
    {
        return parse_string("22");    
    }
    
    ///Sets Print Server Name.
    ///<param name="value">Print Server Name.</param>
    public int setPrintServerName(String value)
    {
        return set_string("22", "'" + value + "'");        
    }
    
    ///Gets Print Server port.
    ///<returns>Print Server port.</returns>
    public long getPrintServerPort() 
    {
        return parse_long("23");
    }
    
    ///Sets Print Server port.
    ///<param name="value">Print Server port.</param>
    public int setPrintServerPort(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("23", value);
        }
        
        return -1;                
    } 
    
    
    ///Auto Update -> Print Server Connection Mode
    public enum ConnectionModeValue
    {
        ///Unknown.
        Unknown(999),
        ///HTTP.
        HTTP(0x00),
        ///HTTPS.
        HTTPS(0x01),      
       
        ;
        
        private int m_Value;

        ConnectionModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }
    
    ///Gets Print Server Connection Mode.
    ///<returns>Print Server Connection Mode.</returns>
    public ConnectionModeValue getPrintServerConnectionMode()
    {
        ConnectionModeValue ret = ConnectionModeValue.Unknown;
        
        if(!containsData("24"))
            return ret;
        
        for(ConnectionModeValue value : ConnectionModeValue.values()) 
        {
            if(value.value() == (int) parse_long("24")) { return value; }
        } 
        
        return ret;
    }

    ///Sets Print Server Connection Mode
    ///<param name="value">Print Server Connection Mode.</param>
    public int setPrintServerConnectionMode(ConnectionModeValue value) 
    {
        if(value == ConnectionModeValue.Unknown)
        {
            return -1;
        }       
        return set_long("24",value.value());
    }
    
    
    ///Gets SFTP Server IP Address.
    ///<returns>SFTP Server IP Address.</returns>
    public String getSFTPServerAddress() 
    {
        return parse_string("25");    
    }
    
    ///Sets SFTP Server IP Address.
    ///<param name="value">SFTP Server IP Address.</param>
    public int setSFTPServerAddress(String value)
    {
        return set_string("25", "'" + value + "'");        
    }
    
    
    ///Gets SFTP Server port.
    ///<returns>SFTP Server port.</returns>
    public long getSFTPServerPort() 
    {
        return parse_long("26");
    }
    
    ///Sets SFTP Server port.
    ///<param name="value">SFTP Server port.</param>
    public int setSFTPServerPort(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("26", value);
        }
        
        return -1;                
    } 
    
    
    ///Gets SFTP Server user name.
    ///<returns>SFTP Server user name.</returns>
    public String getSFTPServerUserName() 
    {
        return parse_string("27");    
    }
    
    ///Sets SFTP Server user name.
    ///<param name="value">SFTP Server user name.</param>
    public int setSFTPServerUserName(String value)
    {
        return set_string("27", "'" + value + "'");        
    }   
    
    
    ///Sets SFTP Server password.
    ///<param name="value">SFTP Server password.</param>
    public int setSFTPServerUserPassword(String value)
    {
        return set_string("28", "'" + value + "'");        
    }
    
    
    ///Gets Data Collection Startup Delay.
    ///<returns>Data Collection Startup Delay.</returns>
    public long getDataCollectionStartupDelay() 
    {
        return parse_long("29");
    }
    
    ///Sets Data Collection Startup Delay.
    ///<param name="value">Data Collection Startup Delay.</param>
    public int setDataCollectionStartupDelay(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("29", value);
        }
        
        return -1;                
    } 
    
    
    ///Gets Data Collection Enable.
    ///<returns>Data Collection Enable.</returns>
    public boolean getDataCollectionEnable() 
    {
        return parse_boolean("30", "1", "0");
    }
    
    ///Sets Data Collection Enable.
    ///<param name="value">Data Collection Enable.</param>
    public int setDataCollectionEnable(boolean value) 
    {
        return set_boolean("30", value, "1", "0");
    }
    
    ///Gets Data Collection Duration.
    ///<returns>Data Collection Duration.</returns>
    public long getDataCollectionDuration() 
    {
        return parse_long("31");
    }
    
    ///Sets Data Collection Duration.
    ///<param name="value">Data Collection Duration.</param>
    public int setDataCollectionDuration(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("31", value);
        }
        
        return -1;                
    } 
}
