package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class PrintSettings_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 51083533881407826L;

    ///Print settings dataset processing
    public PrintSettings_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Print Settings";
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("PCBD", "Backup Delay");
        addName("PCRO", "Row Offset");
        addName("PCCO", "Column Offset");
        addName("PCRA", "Row Adjust Fine Tune");
        addName("PCCA", "Column Adjust Fine Tune");
        addName("PCPA", "Present Adjust Fine Tune");
        addName("PCDL", "Darkness Level");
        addName("PCCL", "Contrast Level");
        addName("PCHL", "Heat Level");
        addName("PCBS", "Backup Speed");
        addName("PCFS", "Feed Speed");
        addName("PCPS", "Print Speed");
        addName("PCSS", "Slew Speed");
    }

    ///Gets Backup Delay.
    ///<returns>Backup Delay.</returns>
    public long getBackupDelay()
    {
        return parse_long("PCBD");
    }

    ///Sets Backup Delay (0..255).
    ///<param name="value">Backup Delay.</param>
    public int setBackupDelay(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("PCBD", value);
        }

        return -1;
    }

    ///Gets Row Offset.
    ///<returns>Row Offset.</returns>
    public long getRowOffset()
    {
        return parse_long("PCRO");
    }

    ///Sets Row Offset (0..99990).
    ///<param name="value">Row Offset.</param>
    public int setRowOffset(long value)
    {
        if ((value >= 0) && (value <= 99990))
        {
            return set_long("PCRO", value);
        }

        return -1;
    }

    ///Gets Column Offset.
    ///<returns>Column Offset.</returns>
    public long getColumnOffset()
    {
        return parse_long("PCCO");
    }

    ///Sets Column Offset (0..99990).
    ///<param name="value">Column Offset.</param>
    public int setColumnOffset(long value)
    {
        if ((value >= 0) && (value <= 99990))
        {
            return set_long("PCCO", value);
        }

        return -1;
    }

    ///Gets Row Adjust Fine Tune.
    ///<returns>Row Adjust Fine Tune.</returns>
    public long getRowAdjustFineTune()
    {
        return parse_long("PCRA");
    }

    ///Sets Row Adjust Fine Tune (-100..100).
    ///<param name="value">Row Adjust Fine Tune.</param>
    public int setRowAdjustFineTune(long value)
    {
        if ((value >= -100) && (value <= 100))
        {
            return set_long("PCRA", value);
        }

        return -1;
    }

    ///Gets Column Adjust Fine Tune.
    ///<returns>Column Adjust Fine Tune.</returns>
    public long getColumnAdjustFineTune()
    {
        return parse_long("PCCA");
    }

    ///Sets Column Adjust Fine Tune (-100..100).
    ///<param name="value">Column Adjust Fine Tune.</param>
    public int setColumnAdjustFineTune(long value)
    {
        if ((value >= -100) && (value <= 100))
        {
            return set_long("PCCA", value);
        }

        return -1;
    }

    ///Gets Present Adjust Fine Tune.
    ///<returns>Present Adjust Fine Tune.</returns>
    public long getPresentAdjustFineTune()
    {
        return parse_long("PCPA");
    }

    ///Sets Present Adjust Fine Tune (-100..2030).
    ///<param name="value">Present Adjust Fine Tune.</param>
    public int setPresentAdjustFineTune(long value)
    {
        if ((value >= -100) && (value <= 2030))
        {
            return set_long("PCPA", value);
        }

        return -1;
    }

    ///Gets Darkness Level.
    ///<returns>Darkness Level.</returns>
    public long getDarknessLevel()
    {
        return parse_long("PCDL");
    }

    ///Sets Darkness Level (1..64).
    ///<param name="value">Darkness Level.</param>
    public int setDarknessLevel(long value)
    {
        if ((value >= 1) && (value <= 64))
        {
            return set_long("PCDL", value);
        }

        return -1;
    }

    ///Gets Contrast Level.
    ///<returns>Contrast Level.</returns>
    public long getContrastLevel()
    {
        return parse_long("PCCL");
    }

    ///Sets Contrast Level (0..64).
    ///<param name="value">Contrast Level.</param>
    public int setContrastLevel(long value)
    {
        if ((value >= 0) && (value <= 64))
        {
            return set_long("PCCL", value);
        }

        return -1;
    }

    ///Gets Heat Level.
    ///<returns>Heat Level.</returns>
    public long getHeatLevel()
    {
        return parse_long("PCHL");
    }

    ///Sets Heat Level (0..30).
    ///<param name="value">Heat Level.</param>
    public int setHeatLevel(long value)
    {
        if ((value >= 0) && (value <= 30))
        {
            return set_long("PCHL", value);
        }

        return -1;
    }

    ///Gets Backup Speed.
    ///<returns>Backup Speed.</returns>
    public double getBackupSpeed()
    {
        return parse_double("PCBS");
    }

    ///Sets Backup Speed (1.0..4.0).
    ///<param name="value">Backup Speed.</param>
    public int setBackupSpeed(double value)
    {
        if ((value >= 1.0) && (value <= 4.0))
        {
            return set_double("PCBS", value);
        }

        return -1;
    }

    ///Gets Feed Speed.
    ///<returns>Feed Speed.</returns>
    public double getFeedSpeed()
    {
        return parse_double("PCFS");
    }

    ///Sets Feed Speed (1.0..4.0).
    ///<param name="value">Feed Speed.</param>
    public int setFeedSpeed(double value)
    {
        if ((value >= 1.0) && (value <= 4.0))
        {
            return set_double("PCFS", value);
        }

        return -1;
    }

    ///Gets Print Speed.
    ///<returns>Print Speed.</returns>
    public double getPrintSpeed()
    {
        return parse_double("PCPS");
    }

    ///Sets Print Speed (1.0..4.0).
    ///<param name="value">Print Speed.</param>
    public int setPrintSpeed(double value)
    {
        if ((value >= 1.0) && (value <= 4.0))
        {
            return set_double("PCPS", value);
        }

        return -1;
    }

    ///Gets Slew Speed.
    ///<returns>Slew Speed.</returns>
    public double getSlewSpeed()
    {
        return parse_double("PCSS");
    }

    ///Sets Slew Speed (1.0..4.0).
    ///<param name="value">Slew Speed.</param>
    public int setSlewSpeed(double value)
    {
        if ((value >= 1.0) && (value <= 4.0))
        {
            return set_double("PCSS", value);
        }

        return -1;
    }
}
