package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class SmartBattery_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 619644057497806476L;

    ///Smart battery dataset processing
    public SmartBattery_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Smart Battery";
        m_Query = "KcQSB";
        m_QueryResponseHeader = "KcQSB";
        m_QueryDataType = PrinterData_DPL.QueryDataType.SmartBattery;
        
        m_Connection = s;
        
        addName("SBSN", "Serial Number");
        addName("SBPC", "Percent of Charge");
        addName("SBAC", "Average Current");
        addName("SBCU", "Current");
        addName("SBCC", "Cycle Count");
        addName("SBMD", "Manufacture Date");
        addName("SBST", "Status Bit");
        addName("SBTP", "Temperature");
        addName("SBVO", "Voltage");
        addName("SBRL", "Remaining Battery Life");
        addName("SBRC", "Remaining Charge Cycles");
    }

    ///Gets Serial Number.
    ///<returns>Serial Number.</returns>
    public String getSerialNumber()
    {
        return parse_string("SBSN");
    }

    ///Gets Percent of Charge.
    ///<returns>Percent of Charge.</returns>
    public String getPercentCharge()
    {
        return parse_string("SBPC");
    }

    ///Gets Average Current.
    ///<returns>Average Current.</returns>
    public String getAverageCurrent()
    {
        return parse_string("SBAC");
    }

    ///Gets Current.
    ///<returns>Current.</returns>
    public String getCurrent()
    {
        return parse_string("SBCU");
    }

    ///Gets Cycle Count.
    ///<returns>Cycle Count.</returns>
    public String getCycleCount()
    {
        return parse_string("SBCC");
    }

    ///Gets Manufacture Date.
    ///<returns>Manufacture Date.</returns>
    public String getManufactureDate()
    {
        return parse_string("SBMD");
    }

    ///Gets Status Bit.
    ///<returns>Status Bit.</returns>
    public String getStatusBit()
    {
        return parse_string("SBST");
    }

    ///Gets Temperature.
    ///<returns>Temperature.</returns>
    public String getTemperature()
    {
        return parse_string("SBTP");
    }

    ///Gets Voltage.
    ///<returns>Voltage.</returns>
    public String getVoltage()
    {
        return parse_string("SBVO");
    }

    ///Gets Remaining Battery Life.
    ///<returns>Remaining Battery Life.</returns>
    public long getRemainingBatteryLife()
    {
        return parse_long("SBRL");
    }

    ///Gets Remaining Charge Cycles.
    ///<returns>Remaining Charge Cycles.</returns>
    public long getRemainingChargeCycles()
    {
        return parse_long("SBRC");
    }
}
