package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class SensorCalibration_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 1102082720211657511L;

    ///Sensor calibration dataset processing
    public SensorCalibration_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Sensor Calibration";
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("SCBP", "Black Mark Paper Value");
        addName("SCBG", "Black Mark Sensor Gain");
        addName("SCBV", "Black Mark Value");
        addName("SCGG", "Gap Sensor Gain");
        addName("SCGL", "Gap Mark Level");
        addName("SCPL", "Paper Level");
        addName("SCPG", "Presenter Sensor Gain");
        addName("SCCV", "Sensor Clear Value");
    }

    ///Gets Black Mark Paper Value.
    ///<returns>Black Mark Paper Value.</returns>
    public long getBlackMarkPaperValue()
    {
        return parse_long("SCBP");
    }

    ///Sets Black Mark Paper Value (0..255).
    ///<param name="value">Black Mark Paper Value.</param>
    public int setBlackMarkPaperValue(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SCBP", value);
        }

        return -1;
    }

    ///Gets Black Mark Sensor Gain.
    ///<returns>Black Mark Sensor Gain.</returns>
    public long getBlackMarkSensorGain()
    {
        return parse_long("SCBG");
    }

    ///Sets Black Mark Sensor Gain (0..31).
    ///<param name="value">Black Mark Sensor Gain.</param>
    public int setBlackMarkSensorGain(long value)
    {
        if ((value >= 0) && (value <= 31))
        {
            return set_long("SCBG", value);
        }

        return -1;
    }

    ///Gets Black Mark Value.
    ///<returns>Black Mark Value.</returns>
    public long getBlackMarkValue()
    {
        return parse_long("SCBV");
    }

    ///Sets Black Mark Value (0..255).
    ///<param name="value">Black Mark Value.</param>
    public int setBlackMarkValue(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SCBV", value);
        }

        return -1;
    }

    ///Gets Gap Sensor Gain.
    ///<returns>Gap Sensor Gain.</returns>
    public long getGapSensorGain()
    {
        return parse_long("SCGG");
    }

    ///Sets Gap Sensor Gain (0..31).
    ///<param name="value">Gap Sensor Gain.</param>
    public int setGapSensorGain(long value)
    {
        if ((value >= 0) && (value <= 31))
        {
            return set_long("SCGG", value);
        }

        return -1;
    }

    ///Gets Gap Mark Level.
    ///<returns>Gap Mark Level.</returns>
    public long getGapMarkLevel()
    {
        return parse_long("SCGL");
    }

    ///Sets Gap Mark Level (0..255).
    ///<param name="value">Gap Mark Level.</param>
    public int setGapMarkLevel(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SCGL", value);
        }

        return -1;
    }

    ///Gets Paper Level.
    ///<returns>Paper Level.</returns>
    public long getPaperLevel()
    {
        return parse_long("SCPL");
    }

    ///Sets Paper Level (0..255).
    ///<param name="value">Paper Level.</param>
    public int setPaperLevel(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SCPL", value);
        }

        return -1;
    }

    ///Gets Presenter Sensor Gain.
    ///<returns>Presenter Sensor Gain.</returns>
    public long getPresenterSensorGain()
    {
        return parse_long("SCPG");
    }

    ///Sets Presenter Sensor Gain (0..31).
    ///<param name="value">Presenter Sensor Gain.</param>
    public int setPresenterSensorGain(long value)
    {
        if ((value >= 0) && (value <= 31))
        {
            return set_long("SCPG", value);
        }

        return -1;
    }

    ///Gets Sensor Clear Value.
    ///<returns>Sensor Clear Value.</returns>
    public long getSensorClearValue()
    {
        return parse_long("SCCV");
    }

    ///Sets Sensor Clear Value (0..255).
    ///<param name="value">Sensor Clear Value.</param>
    public int setSensorClearValue(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SCCV", value);
        }

        return -1;
    }
}
