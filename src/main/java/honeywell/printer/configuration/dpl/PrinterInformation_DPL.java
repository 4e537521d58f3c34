package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class PrinterInformation_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 979611247147053279L;

    ///Printer information dataset processing
    public PrinterInformation_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Printer Information";
        m_QueryDataType = PrinterData_DPL.QueryDataType.PrinterInformation;
        
        m_Connection = s;
        
        addName("PIPM", "Printer Model");
        addName("PIMN", "Model Number");
        addName("PISN", "Printer Serial Number");
        addName("PIUI", "Unique ID");
        addName("PIDD", "Dot Density");
        addName("PIHW", "Print Head Width");
        addName("PIB1", "Battery 1 Voltage");
        addName("PIB2", "Battery 2 Voltage");
        addName("PICD", "Current Date");
        addName("PICT", "Current Time");
        addName("PIPT", "PCB Temperature");
        addName("PIHT", "Print Head Temperature");
        addName("PISH", "Sensor Board Humidity");
        addName("PIST", "Sensor Board Temperature");
        addName("PIAC", "Absolute Counter");
        addName("PIAD", "Absolute Counter Date");
        addName("PIRC", "Resettable Counter");
        addName("PIRD", "Resettable Counter Date");
        addName("VIVI", "Version Information");
        addName("VIFV", "Firmware Version");
        addName("VIBD", "Build Date/Time");
        addName("VIFA", "Firmware Architecture");
        addName("VIB1", "Boot 1 Version");
        addName("VIP1", "Boot 1 Part Number");
        addName("VIA1", "Boot 1 Architecture");
        addName("VIB2", "Boot 2 Version");
        addName("VIP2", "Boot 2 Part Number");
        addName("VIA2", "Boot 2 Architecture");
        addName("VIAV", "AVR Version Information");
        addName("VIXA", "xAVR Version Information");
    }

    ///Gets Printer Model.
    ///<returns>Printer Model.</returns>
    public String getPrinterModel()
    {
        return parse_string("PIPM");
    }

    ///Gets Model Number.
    ///<returns>Model Number.</returns>
    public String getModelNumber()
    {
        return parse_string("PIMN");
    }

    ///Gets Printer Serial Number.
    ///<returns>Printer Serial Number.</returns>
    public String getPrinterSerialNumber()
    {
        return parse_string("PISN");
    }

    ///Gets Unique ID.
    ///<returns>Unique ID.</returns>
    public String getUniqueID()
    {
        return parse_string("PIUI");
    }

    ///Gets Dot Density.
    ///<returns>Dot Density.</returns>
    public long getDotDensity()
    {
        return parse_long("PIDD");
    }

    ///Gets Print Head Width.
    ///<returns>Print Head Width.</returns>
    public long getPrintHeadWidth()
    {
        return parse_long("PIHW");
    }

    ///Gets Battery 1 Voltage.
    ///<returns>Battery 1 Voltage.</returns>
    public String getBattery1Voltage()
    {
        return parse_string("PIB1");
    }

    ///Gets Battery 2 Voltage.
    ///<returns>Battery 2 Voltage.</returns>
    public String getBattery2Voltage()
    {
        return parse_string("PIB2");
    }

    ///Gets Current Date.
    ///<returns>Current Date.</returns>
    public String getCurrentDate()
    {
        return parse_string("PICD");
    }

    ///Gets Current Time.
    ///<returns>Current Time.</returns>
    public String getCurrentTime()
    {
        return parse_string("PICT");
    }

    ///Gets PCB Temperature.
    ///<returns>PCB Temperature.</returns>
    public String getPcbTemperature()
    {
        return parse_string("PIPT");
    }

    ///Gets Print Head Temperature.
    ///<returns>Print Head Temperature.</returns>
    public String getPrintheadTemperature()
    {
        return parse_string("PIHT");
    }

    ///Gets Sensor Board Humidity.
    ///<returns>Sensor Board Humidity.</returns>
    public String getSensorBoardHumidity()
    {
        return parse_string("PISH");
    }

    ///Gets Sensor Board Temperature.
    ///<returns>Sensor Board Temperature.</returns>
    public String getSensorBoardTemperature()
    {
        return parse_string("PIST");
    }

    ///Gets Absolute Counter.
    ///<returns>Absolute Counter.</returns>
    public long getAbsoluteCounter()
    {
        return parse_long("PIAC");
    }

    ///Gets Absolute Counter Date.
    ///<returns>Absolute Counter Date.</returns>
    public String getAbsoluteCounterDate()
    {
        return parse_string("PIAD");
    }

    ///Gets Resettable Counter.
    ///<returns>Resettable Counter.</returns>
    public long getResettableCounter()
    {
        return parse_long("PIRC");
    }

    ///Gets Resettable Counter Date.
    ///<returns>Resettable Counter Date.</returns>
    public String getResettableCounterDate()
    {
        return parse_string("PIRD");
    }

    ///Gets Version Information.
    ///<returns>Version Information.</returns>
    public String getVersionInformation()
    {
        return parse_string("VIVI");
    }

    ///Gets Firmware Version.
    ///<returns>Firmware Version.</returns>
    public String getFirmwareVersion()
    {
        return parse_string("VIFV");
    }

    ///Gets Build Date/Time.
    ///<returns>Build Date/Time.</returns>
    public String getBuildDateTime()
    {
        return parse_string("VIBD");
    }

    ///Gets Firmware Architecture.
    ///<returns>Firmware Architecture.</returns>
    public String getFirmwareArchitecture()
    {
        return parse_string("VIFA");
    }

    ///Gets Boot 1 Version.
    ///<returns>Boot 1 Version.</returns>
    public String getBoot1Version()
    {
        return parse_string("VIB1");
    }

    ///Gets Boot 1 Part Number.
    ///<returns>Boot 1 Part Number.</returns>
    public String getBoot1PartNumber()
    {
        return parse_string("VIP1");
    }

    ///Gets Boot 1 Architecture.
    ///<returns>Boot 1 Architecture.</returns>
    public String getBoot1Architecture()
    {
        return parse_string("VIA1");
    }

    ///Gets Boot 2 Version.
    ///<returns>Boot 2 Version.</returns>
    public String getBoot2Version()
    {
        return parse_string("VIB2");
    }

    ///Gets Boot 2 Part Number.
    ///<returns>Boot 2 Part Number.</returns>
    public String getBoot2PartNumber()
    {
        return parse_string("VIP2");
    }

    ///Gets Boot 2 Architecture.
    ///<returns>Boot 2 Architecture.</returns>
    public String getBoot2Architecture()
    {
        return parse_string("VIA2");
    }

    ///Gets AVR Version Information.
    ///<returns>AVR Version Information.</returns>
    public String getAVRVersionInformation()
    {
        return parse_string("VIAV");
    }

    ///Gets xAVR Version Information.
    ///<returns>xAVR Version Information.</returns>
    public String getXAVRVersionInformation()
    {
        return parse_string("VIXA");
    }

    ///Next query: the configuration query, which holds the printer's specification, status and counters.
    public void setKCQQQMode()
    {
        m_Query = "KcQQQ";
        m_QueryResponseHeader = "KcQQQ";
    }

    ///Next query: the version information query, which holds the firmware, boot and AVR versions.
    public void setVersionInfoQueryMode()
    {
        m_Query = "KcQVI";
        m_QueryResponseHeader = "KcQVI";
    }
}
