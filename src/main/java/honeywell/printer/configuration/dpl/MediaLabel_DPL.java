package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class MediaLabel_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 2177012605490644531L;

    ///MediaLabel dataset processing
    public MediaLabel_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Media Label";
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("MT", "Media Type");
        addName("ML", "Maximum Label Length");
        addName("CL", "Continuous Label Length");
        addName("ST", "Sensor Type");
        addName("PO", "Paper Empty Distance");
        addName("LW", "Label Width");
        addName("HC", "Head Cleaning Threshold");
        addName("RL", "Ribbon Low Diameter");
        addName("RP", "Ribbon Low Pause");
        addName("TP", "Label Length Limit");
        addName("PB", "Present Backup");
        addName("PD", "Present Location/Distance");
        addName("KD", "Backup Location/Distance");
        addName("SL", "Stop Location");
        addName("BA", "Backup After Print");
        addName("GA", "Gap Alternate Mode");
        addName("LB", "Auto Align");                                   
    }

    ///MediaLabel -> Media Type
    public enum MediaTypeValue
    {
        ///Incorrect option.
        Unknown(999),
        ///Direct thermal .
        DirectThermal(0x44),
        ///Thermal transfer.
        ThermalTransfer(0x54),
        ;

        private int m_Value;

        MediaTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Media Type.
    ///<returns>Media Type value.</returns>
    public String getMediaType() 
    {
        return parse_string("MT");
    }         

    ///Gets Maximum Label Length.
    ///<returns>value that represents Maximum Label Length.</returns>
    public long getMaxLabelLength() 
    {
        return parse_long("ML");
    }

    ///Sets Maximum Label Length (00000..99900).
    ///<param name="value">value that represents Maximum Label Length.</param>
    public int setMaxLabelLength(long value) 
    {
        if ((value >= 0) && (value <= 99900))
        {    
            return set_long("ML", value);
        }

        return -1;              
    }        


    ///Gets Continuous Label Length.
    ///<returns>value that represents Continuous Label Length.</returns>
    public long getContinuousLabelLength() 
    {
        return parse_long("CL");
    }

    ///Sets Continuous Label Length (00000..99900).
    ///<param name="value">value that represents Continuous Label Length.</param>
    public int setContinuousLabelLength(long value) 
    {
        if ((value >= 0) && (value <= 99900))
        {    
            return set_long("CL", value);
        }

        return -1;              
    }    

    ///MediaLabel -> Sensor Type
    public enum SensorTypeValue
    {
        ///Unknown.
        Unknown(999),
        ///Gap type.
        Gap(0x47),
        ///Continuous.
        Continuous(0x43),
        ///Black-mark.
        BlackMark(0x52),
        ;

        private int m_Value;

        SensorTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Sensor Type.
    ///<returns>Sensor Type.</returns>
    public SensorTypeValue getSensorType()
    {
        SensorTypeValue ret = SensorTypeValue.Unknown;

        if(!containsData("ST"))
            return ret;

        for(SensorTypeValue value : SensorTypeValue.values()) 
        {
            String charVal = Character.toString((char)value.value());
            if(charVal.equals(parse_string("ST"))) { return value; }
        } 

        return ret;
    }

    ///Sets Sensor Type.
    ///<param name="value">Sensor Type.</param>
    public int setSensorType(SensorTypeValue value) 
    {
        if(value == SensorTypeValue.Unknown)
        {
            return -1;
        }       
        return set_string("ST",Character.toString((char)value.value()));
    }

    ///Gets Paper Empty Distance.
    ///<returns>Paper Empty Distance.</returns>
    public long getPaperEmptyDistance() 
    {
        return parse_long("PO");
    }

    ///Sets Paper Empty Distance (00000 - 99990).
    ///<param name="value">Paper Empty Distance.</param>
    public int setPaperEmptyDistance(long value) 
    {
        if ((value >= 0) && (value <= 99990))
        {    
            return set_long("PO", value);
        }

        return -1;              
    }    


    ///Gets Label Width.
    ///<returns>Label Width.</returns>
    public long getLabelWidth() 
    {
        return parse_long("LW");
    }

    ///Sets Label Width (00000 - 99990).
    ///<param name="value">Label Width.</param>
    public int setLabelWidth(long value) 
    {
        if ((value >= 0) && (value <= 99990))
        {    
            return set_long("LW", value);
        }

        return -1;              
    }        


    ///Gets Head Cleaning Threshold.
    ///<returns>Head Cleaning Threshold.</returns>
    public long getHeadCleaningThreshold() 
    {
        return parse_long("HC");
    }

    ///Sets Head Cleaning Threshold (000 - 200).
    ///<param name="value">Head Cleaning Threshold.</param>
    public int setHeadCleaningThreshold(long value) 
    {
        if ((value >= 0) && (value <= 200))
        {    
            return set_long("HC", value);
        }

        return -1;              
    }      



    ///Gets Ribbon Low Diameter.
    ///<returns>Ribbon Low Diameter.</returns>
    public long getRibbonLowDiameter() 
    {
        return parse_long("RL");
    }


    ///Gets Ribbon Low Pause.
    ///<returns>If Ribbon Low Pause is enabled.</returns>
    public boolean getRibbonLowPause() 
    {
        return parse_boolean("RP", "Y", "N");                      
    }      


    ///Gets Label Length Limit.
    ///<returns>If Label Length Limit is enabled.</returns>
    public boolean getLabelLengthLimit() 
    {
        return parse_boolean("TP", "Y", "N");
    }

    ///Sets Label Length Limit.
    ///<param name="value">Enables or disables Label Length Limit.</param>
    public int setLabelLengthLimit(boolean value) 
    {
        return set_boolean("TP", value, "Y", "N");
    }


    ///Gets Present Backup.
    ///<returns>If Present Backup is enabled.</returns>
    public boolean getPresentBackup() 
    {
        return parse_boolean("PB", "E", "D");                      
    }

    ///Sets Present Backup.
    ///<param name="value">Enables or disables Present Backup.</param>
    public int setPresentBackup(boolean value) 
    {
        return set_boolean("PB", value, "E", "D");
    } 


    ///Gets Present Distance.
    ///<returns>Present Distance.</returns>
    public long getPresentDistance() 
    {
        return parse_long("PD");
    }

    ///Sets Present Distance (00000 - 99900).
    ///<param name="value">Present Distance.</param>
    public int setPresentDistance(long value) 
    {
        if ((value >= 0) && (value <= 99900))
        {    
            return set_long("PD", value);
        }

        return -1;              
    }        



    ///Gets Backup Distance.
    ///<returns>Backup Distance.</returns>
    public long getBackupDistance() 
    {
        return parse_long("KD");
    }

    ///Sets Backup Distance (00000 - 99900).
    ///<param name="value">Backup Distance.</param>
    public int setBackupDistance(long value) 
    {
        if ((value >= 0) && (value <= 99900))
        {    
            return set_long("KD", value);
        }

        return -1;              
    }     


    ///MediaLabel -> Stop Location
    public enum StopLocationValue
    {
        ///Unknow option.
        Unknown(999),
        ///Automatic.
        Automatic(0x41),
        ///Host.
        Host(0x48),
        ///Peel.
        PEEL(0x50),
        ///Cut.
        CUT(0x43),
        ///Tear.
        TEAR(0x54),
        ///Next label.
        NEXTLABEL(0x4E),
        ;

        private int m_Value;

        StopLocationValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Stop Location.
    ///<returns>value that represents Stop Location.</returns>
    public StopLocationValue getStopLocation()
    {
        StopLocationValue ret = StopLocationValue.Unknown;

        if(!containsData("SL"))
            return ret;

        for(StopLocationValue value : StopLocationValue.values()) 
        {
            String charVal = Character.toString((char)value.value());
            if(charVal.equals(parse_string("SL"))) { return value; }
        } 

        return ret;
    }

    ///Sets Stop Location.
    ///<param name="value">value that represents Stop Location.</param>
    public int setStopLocation(StopLocationValue value) 
    {
        if(value == StopLocationValue.Unknown)
        {
            return -1;
        }       
        return set_string("SL",Character.toString((char)value.value()));
    }      


    ///Gets Backup After Print.
    ///<returns>If Backup After Print is enabled.</returns>
    public boolean getBackupAfterPrint() 
    {
        return parse_boolean("BA", "Y", "N"); 
    }

    ///Sets Backup After Print.
    ///<param name="value">Enables or disables Backup After Print.</param>
    public int setBackupAfterPrint(boolean value) 
    {
        return set_boolean("BA", value, "Y", "N");
    }        


    ///Gets Gap Alternate Mode.
    ///<returns>If Gap Alternate Mode is enabled.</returns>
    public boolean getGapAlternateMode() 
    {
        return parse_boolean("GA", "E", "D");                      
    }

    ///Sets Gap Alternate Mode.
    ///<param name="value">Enables or disables  Gap Alternate Mode.</param>
    public int setGapAlternateMode(boolean value) 
    {
        return set_boolean("GA", value, "E", "D");
    }         

    ///Gets Auto Align.
    ///<returns>If Auto Align is enabled.</returns>
    public boolean getAutoAlign() 
    {
        return parse_boolean("LB", "Y", "N"); 
    }

    ///Sets Auto Align.
    ///<param name="value">Enables or disables Auto Align.</param>
    public int setAutoAlign(boolean value) 
    {
        return set_boolean("LB", value, "Y", "N");
    }                   
}
