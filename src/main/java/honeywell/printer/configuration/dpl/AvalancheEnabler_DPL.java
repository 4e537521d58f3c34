package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class AvalancheEnabler_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = -1820066632372237580L;

    ///AvalancheEnabler dataset processing
    public AvalancheEnabler_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Avalanche Enabler";
        m_QueryDataType = PrinterData_DPL.QueryDataType.AvalancheEnabler;
        m_ConfigHeader = "\u0002KcAV[";
        m_ConfigFooter = "];";
        
        m_Connection = s;
        
        addName("1", "Avalanche Enabler Active");
        addName("2", "Agent IP Address");
        addName("3", "Agent Port Number");
        addName("4", "Agent DNS Name");
        addName("5", "Connectivity Type");
        addName("6", "Printer Name");
        addName("7", "Printer Model");
        addName("8", "Update Mode");
        addName("9", "Update Interval");
        addName("10", "Print Status Result");
        addName("11", "Update Package Name");
        addName("12", "Remove Old Updates Before Update");
        addName("13", "Upgrade Package Version");
        addName("14", "Startup Delay");                    
    }

    ///Gets if Avalanche Enabler is active.
    ///<returns>If Avalanche Enabler is active.</returns>
    public boolean getAvalancheEnablerActive() 
    {
        return parse_boolean("1", "1", "0");
    }

    ///Sets Avalanche Enabler is active.
    ///<param name="value">If Avalanche Enabler is active.</param>
    public int setAvalancheEnablerActive(boolean value) 
    {
        return set_boolean("1", value, "1", "0");
    }


    ///Gets Agent IP address.
    ///<returns>Agent IP address.</returns>
    public String getAgentIPAddress() 
    {
        return parse_string("2");    
    }

    ///Sets Agent IP address.
    ///<param name="value">Agent IP address.</param>
    public int setAgentIPAddress(String value)
    {
        return set_string("2", "'" + value + "'");        
    }        


    ///Gets Agent port number.
    ///<returns>Agent port number.</returns>
    public long getAgentPort() 
    {
        return parse_long("3");
    }

    ///Sets Agent port number.
    ///<param name="value">Agent port number.</param>
    public int setAgentPort(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("3", value);
        }

        return -1;                
    }      


    ///Getst Agent DNS name
    ///<returns>Agent DNS name</returns>
    public String getAgentDNSName() 
    {
        return parse_string("4");    
    }

    ///Sets Agent DNS name.
    ///<param name="value">Agent DNS name.</param>
    public int setAgentDNSName(String value)
    {
        return set_string("4", "'" + value + "'");        
    }        


    ///Avalanche Enabler -> Connectivity Type
    public enum ConnectivityTypeValue
    {
        ///No connectivity.
        None(0),
        ///TCP/IP.
        TCPIP(1),
        ///Unknown.
        Unknown(999),
        ;

        private int m_Value;

        ConnectivityTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Connectivity Type.
    ///<returns>Connectivity Type.</returns>
    public ConnectivityTypeValue getConnectivityType()
    {
        ConnectivityTypeValue ret = ConnectivityTypeValue.Unknown;

        if(!containsData("5"))
            return ret;

        for(ConnectivityTypeValue value : ConnectivityTypeValue.values()) 
        {
            if(value.value() == (int) parse_long("5")) { return value; }
        } 

        return ret;
    }

    ///Sets Connectivity Type.
    ///<param name="value">Connectivity Type.</param>
    public int setConnectivityType(ConnectivityTypeValue value) 
    {
        if(value == ConnectivityTypeValue.Unknown)
        {
            return -1;
        }       
        return set_long("5",value.value());
    }      


    ///Getst printer name
    ///<returns>printer name</returns>
    public String getPrinterName() 
    {
        return parse_string("6");    
    }

    ///Sets printer name.
    ///<param name="value">printer name.</param>
    public int setPrinterName(String value)
    {
        return set_string("6", "'" + value + "'");        
    }    


    ///Getst printer model
    ///<returns>printer model</returns>
    public String getPrinterModel() 
    {
        return parse_string("7");    
    }

    ///Sets printer model.
    ///<param name="value">printer model.</param>
    public int setPrinterModel(String value)
    {
        return set_string("7", "'" + value + "'");        
    }    


    ///Avalanche Enabler -> Update Mode
    public enum UpdateModeValue
    {
        ///Unknow option.
        Unknown(999),
        ///No update.
        None(0x6E),
        ///Startup.
        StartUp(0x73),
        ///Interval.
        Interval(0x69),
        ///Startup and interval.
        StartUpInterval(0x62),
        ;

        private int m_Value;

        UpdateModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Update Mode.
    ///<returns>value that represents Update Mode.</returns>
    public UpdateModeValue getUpdateMode()
    {
        UpdateModeValue ret = UpdateModeValue.Unknown;

        if(!containsData("8"))
            return ret;

        for(UpdateModeValue value : UpdateModeValue.values()) 
        {
            String charVal = Character.toString((char)value.value());
            if(charVal.equals(parse_string("8"))) { return value; }
        } 

        return ret;
    }

    ///Sets Update Mode.
    ///<param name="value">value that represents Update Mode.</param>
    public int setUpdateMode(UpdateModeValue value) 
    {
        if(value == UpdateModeValue.Unknown)
        {
            return -1;
        }       
        return set_string("8",Character.toString((char)value.value()));
    }






    ///Gets Update Interval.
    ///<returns>value that represents Update Interval.</returns>
    public long getUpdateInterval() 
    {
        return parse_long("9");
    }

    ///Sets Update Interval (0..65535).
    ///<param name="value">value that represents Update Interval.</param>
    public int setUpdateInterval(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("9", value);
        }

        return -1;              
    }      


    ///Gets if Print Status Result Y.
    ///<returns>If Print Status Result Y.</returns>
    public boolean getPrintStatusResult() 
    {
        return parse_boolean("10", "y", "n");
    }

    ///Enables or disable Print Status Result
    ///<param name="value">If Print Status Result Y.</param>
    public int setPrintStatusResult(boolean value) 
    {
        return set_boolean("10", value, "y", "n");
    }


    ///Getst Update Package Name.
    ///<returns>Update Package Name.</returns>
    public String getUpdatePackageName() 
    {
        return parse_string("11");    
    }

    ///Sets Update Package Name.
    ///<param name="value">Update Package Name.</param>
    public int setUpdatePackageName(String value)
    {
        return set_string("11", "'" + value + "'");        
    }        


    ///Gets if Remove Old Updates Before Update Y.
    ///<returns>If Remove Old Updates Before Update Y.</returns>
    public boolean getRemoveOldUpdatesBeforeUpdate() 
    {
        return parse_boolean("12", "y", "n");
    }

    ///Enables or disable Remove Old Updates Before Update.
    ///<param name="value">If Remove Old Updates Before Update Y.</param>
    public int setRemoveOldUpdatesBeforeUpdate(boolean value) 
    {
        return set_boolean("12", value, "y", "n");
    }


    ///Getst Update Package Version.
    ///<returns>Update Package Version.</returns>
    public String getUpdatePackageVersion() 
    {
        return parse_string("13");    
    }


    ///Gets Startup Delay.
    ///<returns>value that represents Startup Delay.</returns>
    public long getStartupDelay() 
    {
        return parse_long("14");
    }

    ///Sets Startup Delay (0..65535).
    ///<param name="value">value that represents Startup Delay.</param>
    public int setStartupDelay(long value) 
    {
        if ((value >= 0) && (value <= 65535))
        {    
            return set_long("14", value);
        }

        return -1;               
    }      





}
