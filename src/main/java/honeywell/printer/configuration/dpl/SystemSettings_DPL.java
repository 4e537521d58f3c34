package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.List;

public class SystemSettings_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 538799234212818566L;

    ///System settings dataset processing
    public SystemSettings_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "System Settings";
        m_QueryDataType = PrinterData_DPL.QueryDataType.SystemSettings;
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("SSUM", "Unit Measure");
        addName("SSES", "Escape Sequences");
        addName("SSSB", "Single Byte Symbol Set");
        addName("SSDB", "Double Byte Symbol Set");
        addName("SSSS", "Symbol Set Selection");
        addName("SSMM", "Menu Mode");
        addName("SSPE", "Start Of Print Emulation");
        addName("SSDM", "Default Module");
        addName("SSIM", "Image Mode");
        addName("SSML", "Menu Language");
        addName("SSFC", "Scalable Font Cache");
        addName("SSCE", "Column Emulation");
        addName("SSRE", "Row Emulation");
        addName("SSFL", "Fault Handling Level");
        addName("SSFV", "Fault Handling Void Distance");
        addName("SSFR", "Fault Handling Retry Count");
        addName("SSFE", "Font Emulation");
        addName("SSIN", "Input Mode");
        addName("SSAE", "Emulations Used For Auto Mode");
        addName("SSUE", "User Emulation Mode");
        addName("SSRD", "Retract Delay");
        addName("SSLR", "Label Rotation");
        addName("SSLS", "Label Store Level");
        addName("SSFA", "Format Attribute");
        addName("SSBS", "Beeper State");
        addName("SSAR", "Suppress Auto Reset");
        addName("SSHT", "Host Timeout");
        addName("SSST", "Printer Sleep Timeout");
        addName("SSBM", "Backlight Mode");
        addName("SSBT", "Backlight Timer");
        addName("SSPD", "Power Down Timeout");
        addName("SSRP", "RF Power Down Timeout");
        addName("SSUL", "User Label Mode");
        addName("SSRS", "Radio Power State");
        addName("SSSF", "Startup Script File");
        addName("SSRO", "Run Once Script File");
        addName("SSCF", "Startup Configuration File");
        addName("SSTM", "Top Level Menu Name");
        addName("SSCD", "Beep Control Duration");
        addName("SSCQ", "Beep Control Quantity");
        addName("SSND", "Beep Now Duration");
        addName("SSNQ", "Beep Now Quantity");
        addName("SSEK", "File Encryption Key");
        addName("SSEA", "Encrypted File Algorithm");
        addName("SSTL", "Shutdown Temp Low");
        addName("SSTH", "Shutdown Temp High");
        addName("SSRB", "RF Button Enable");
        addName("SSCB", "Charger Beep Enable");
        addName("SSPB", "Power Button Enable");
        addName("SSFB", "Feed Button Enable");
    }

    ///System -> Unit Measure
    public enum UnitMeasureValue
    {
        ///Incorrect option.
        Unknown(999),
        Inch(0),
        Metric(1),
        ;

        private int m_Value;

        UnitMeasureValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Unit Measure.
    ///<returns>Unit Measure.</returns>
    public UnitMeasureValue getUnitMeasure()
    {
        UnitMeasureValue ret = UnitMeasureValue.Unknown;

        if(!containsData("SSUM"))
            return ret;

        for(UnitMeasureValue value : UnitMeasureValue.values())
        {
            if(value.value() == parse_long("SSUM")) { return value; }
        }

        return ret;
    }

    ///Sets Unit Measure.
    ///<param name="value">Unit Measure.</param>
    public int setUnitMeasure(UnitMeasureValue value)
    {
        if(value == UnitMeasureValue.Unknown)
        {
            return -1;
        }
        return set_long("SSUM", value.value());
    }

    ///Gets Escape Sequences.
    ///<returns>Escape Sequences.</returns>
    public boolean getEscapeSequences()
    {
        return parse_boolean("SSES", "Y", "N");
    }

    ///Sets Escape Sequences.
    ///<param name="value">Escape Sequences.</param>
    public int setEscapeSequences(boolean value)
    {
        return set_boolean("SSES", value, "Y", "N");
    }

    ///System -> Single Byte Symbol Set
    public enum SingleByteSymbolSetValue
    {
        ///Incorrect option.
        Unknown(999),
        ISO60_Danish(0),
        DeskTop(1),
        ISO8859_1_Latin1(2),
        ISO8859_2_Latin2(3),
        ISO8859_9_Latin5(4),
        ISO8859_10_Latin6(5),
        ISO8859_15_Latin9(6),
        ISO69_French(7),
        ISO21_German(8),
        ISO15_Italian(9),
        Legal(10),
        Math_8(11),
        Macintosh(12),
        PS_Math(13),
        PC858_Multi(14),
        PC8_Code437(15),
        PC8_DN_Code437N(16),
        PC852_Latin2(17),
        PC862_LatinHebrew(18),
        PI_Font(19),
        PC850_Multi(20),
        PC864_LatinArabic(21),
        PC8TK_Code437T(22),
        PC1004(23),
        PC775_Baltic(24),
        Roman8(25),
        Roman9(26),
        ISO17_Spanish(27),
        ISO11_Swedish(28),
        PS_Text(29),
        ISO4_UK(30),
        ISO6_ASCII(31),
        UTF8(32),
        VentInt(33),
        VentMath(34),
        VentUS(35),
        Windows31_Latin1(36),
        Windows_LatinArabic(37),
        Windows31_Latin2(38),
        Windows31_Baltic(39),
        Windows30_Latin1(40),
        Windows_LatinCyrillic(41),
        Windows31_Latin5(42),
        ;

        private int m_Value;

        SingleByteSymbolSetValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Single Byte Symbol Set.
    ///<returns>Single Byte Symbol Set.</returns>
    public SingleByteSymbolSetValue getSingleByteSymbolSet()
    {
        SingleByteSymbolSetValue ret = SingleByteSymbolSetValue.Unknown;

        if(!containsData("SSSB"))
            return ret;

        for(SingleByteSymbolSetValue value : SingleByteSymbolSetValue.values())
        {
            if(value.value() == parse_long("SSSB")) { return value; }
        }

        return ret;
    }

    ///Sets Single Byte Symbol Set.
    ///<param name="value">Single Byte Symbol Set.</param>
    public int setSingleByteSymbolSet(SingleByteSymbolSetValue value)
    {
        if(value == SingleByteSymbolSetValue.Unknown)
        {
            return -1;
        }
        return set_long("SSSB", value.value());
    }

    ///System -> Double Byte Symbol Set
    public enum DoubleByteSymbolSetValue
    {
        ///Incorrect option.
        Unknown(999),
        BIG5(0),
        EUC(1),
        GovernmentBureau(2),
        JIS(3),
        ShiftJIS(4),
        Unicode(5),
        ;

        private int m_Value;

        DoubleByteSymbolSetValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Double Byte Symbol Set.
    ///<returns>Double Byte Symbol Set.</returns>
    public DoubleByteSymbolSetValue getDoubleByteSymbolSet()
    {
        DoubleByteSymbolSetValue ret = DoubleByteSymbolSetValue.Unknown;

        if(!containsData("SSDB"))
            return ret;

        for(DoubleByteSymbolSetValue value : DoubleByteSymbolSetValue.values())
        {
            if(value.value() == parse_long("SSDB")) { return value; }
        }

        return ret;
    }

    ///Sets Double Byte Symbol Set.
    ///<param name="value">Double Byte Symbol Set.</param>
    public int setDoubleByteSymbolSet(DoubleByteSymbolSetValue value)
    {
        if(value == DoubleByteSymbolSetValue.Unknown)
        {
            return -1;
        }
        return set_long("SSDB", value.value());
    }

    ///Gets Symbol Set Selection.
    ///<returns>Symbol Set Selection.</returns>
    public boolean getSymbolSetSelection()
    {
        return parse_boolean("SSSS", "Y", "N");
    }

    ///Sets Symbol Set Selection.
    ///<param name="value">Symbol Set Selection.</param>
    public int setSymbolSetSelection(boolean value)
    {
        return set_boolean("SSSS", value, "Y", "N");
    }

    ///System -> Menu Mode
    public enum MenuModeValue
    {
        ///Incorrect option.
        Unknown(999),
        User(0),
        Advanced(1),
        ;

        private int m_Value;

        MenuModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Menu Mode.
    ///<returns>Menu Mode.</returns>
    public MenuModeValue getMenuMode()
    {
        MenuModeValue ret = MenuModeValue.Unknown;

        if(!containsData("SSMM"))
            return ret;

        for(MenuModeValue value : MenuModeValue.values())
        {
            if(value.value() == parse_long("SSMM")) { return value; }
        }

        return ret;
    }

    ///Sets Menu Mode.
    ///<param name="value">Menu Mode.</param>
    public int setMenuMode(MenuModeValue value)
    {
        if(value == MenuModeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSMM", value.value());
    }

    ///System -> Start Of Print Emulation
    public enum StartOfPrintEmulationValue
    {
        ///Incorrect option.
        Unknown(999),
        Allegro(0),
        ProdigyPlus(1),
        Prodigy(2),
        Disable(3),
        ;

        private int m_Value;

        StartOfPrintEmulationValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Start Of Print Emulation.
    ///<returns>Start Of Print Emulation.</returns>
    public StartOfPrintEmulationValue getStartOfPrintEmulation()
    {
        StartOfPrintEmulationValue ret = StartOfPrintEmulationValue.Unknown;

        if(!containsData("SSPE"))
            return ret;

        for(StartOfPrintEmulationValue value : StartOfPrintEmulationValue.values())
        {
            if(value.value() == parse_long("SSPE")) { return value; }
        }

        return ret;
    }

    ///Sets Start Of Print Emulation.
    ///<param name="value">Start Of Print Emulation.</param>
    public int setStartOfPrintEmulation(StartOfPrintEmulationValue value)
    {
        if(value == StartOfPrintEmulationValue.Unknown)
        {
            return -1;
        }
        return set_long("SSPE", value.value());
    }

    ///System -> Memory Module
    public enum MemoryModuleValue
    {
        ///Incorrect option.
        Unknown(999),
        D(0x44),
        G(0x47),
        X(0x58),
        Y(0x59),
        ;

        private int m_Value;

        MemoryModuleValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Default Module.
    ///<returns>Default Module.</returns>
    public MemoryModuleValue getDefaultModule()
    {
        MemoryModuleValue ret = MemoryModuleValue.Unknown;

        if(!containsData("SSDM"))
            return ret;

        for(MemoryModuleValue value : MemoryModuleValue.values())
        {
            String charVal = Character.toString((char)value.value());
            if(charVal.equals(parse_string("SSDM"))) { return value; }
        }

        return ret;
    }

    ///Sets Default Module.
    ///<param name="value">Default Module.</param>
    public int setDefaultMemoryModule(MemoryModuleValue value)
    {
        if(value == MemoryModuleValue.Unknown)
        {
            return -1;
        }
        return set_string("SSDM", Character.toString((char)value.value()));
    }

    ///System -> Image Mode
    public enum ImageModeValue
    {
        ///Incorrect option.
        Unknown(999),
        SingleLabel(0),
        MultipleLabel(1),
        ;

        private int m_Value;

        ImageModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Image Mode.
    ///<returns>Image Mode.</returns>
    public ImageModeValue getImageMode()
    {
        ImageModeValue ret = ImageModeValue.Unknown;

        if(!containsData("SSIM"))
            return ret;

        for(ImageModeValue value : ImageModeValue.values())
        {
            if(value.value() == parse_long("SSIM")) { return value; }
        }

        return ret;
    }

    ///Sets Image Mode.
    ///<param name="value">Image Mode.</param>
    public int setImageMode(ImageModeValue value)
    {
        if(value == ImageModeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSIM", value.value());
    }

    ///Gets Menu Language.
    ///<returns>Menu Language.</returns>
    public String getMenuLanguage()
    {
        return parse_string("SSML");
    }

    ///Sets Menu Language.
    ///<param name="value">Menu Language.</param>
    public int setMenuLanguage(String value)
    {
        return set_string("SSML", value);
    }

    ///Gets Scalable Font Cache.
    ///<returns>Scalable Font Cache.</returns>
    public long getScalableFontCache()
    {
        return parse_long("SSFC");
    }

    ///Gets Column Emulation.
    ///<returns>Column Emulation.</returns>
    public long getColumnEmulation()
    {
        return parse_long("SSCE");
    }

    ///Sets Column Emulation (153..253).
    ///<param name="value">Column Emulation.</param>
    public int setColumnEmulation(long value)
    {
        if ((value >= 153) && (value <= 253))
        {
            return set_long("SSCE", value);
        }

        return -1;
    }

    ///Gets Row Emulation.
    ///<returns>Row Emulation.</returns>
    public long getRowEmulation()
    {
        return parse_long("SSRE");
    }

    ///Sets Row Emulation (153..253).
    ///<param name="value">Row Emulation.</param>
    public int setRowEmulation(long value)
    {
        if ((value >= 153) && (value <= 253))
        {
            return set_long("SSRE", value);
        }

        return -1;
    }

    ///System -> Fault Handling Level
    public enum FaultHandlingLevelValue
    {
        ///Incorrect option.
        Unknown(999),
        NoReprint(0),
        Standard(1),
        VoidRetry(2),
        DelayedScanFault(3),
        VoidRetryCont(4),
        ;

        private int m_Value;

        FaultHandlingLevelValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Fault Handling Level.
    ///<returns>Fault Handling Level.</returns>
    public FaultHandlingLevelValue getFaultHandlingLevel()
    {
        FaultHandlingLevelValue ret = FaultHandlingLevelValue.Unknown;

        if(!containsData("SSFL"))
            return ret;

        for(FaultHandlingLevelValue value : FaultHandlingLevelValue.values())
        {
            if(value.value() == parse_long("SSFL")) { return value; }
        }

        return ret;
    }

    ///Sets Fault Handling Level.
    ///<param name="value">Fault Handling Level.</param>
    public int setFaultHandlingLevel(FaultHandlingLevelValue value)
    {
        if(value == FaultHandlingLevelValue.Unknown)
        {
            return -1;
        }
        return set_long("SSFL", value.value());
    }

    ///Gets Fault Handling Void Distance.
    ///<returns>Fault Handling Void Distance.</returns>
    public long getFaultHandlingVoidDistance()
    {
        return parse_long("SSFV");
    }

    ///Sets Fault Handling Void Distance (0..200).
    ///<param name="value">Fault Handling Void Distance.</param>
    public int setFaultHandlingVoidDistance(long value)
    {
        if ((value >= 0) && (value <= 200))
        {
            return set_long("SSFV", value);
        }

        return -1;
    }

    ///Gets Fault Handling Retry Count.
    ///<returns>Fault Handling Retry Count.</returns>
    public long getFaultHandlingRetryCount()
    {
        return parse_long("SSFR");
    }

    ///Sets Fault Handling Retry Count (0..3).
    ///<param name="value">Fault Handling Retry Count.</param>
    public int setFaultHandlingRetryCount(long value)
    {
        if ((value >= 0) && (value <= 3))
        {
            return set_long("SSFR", value);
        }

        return -1;
    }

    ///System -> Font Emulation
    public enum FontEmulationValue
    {
        ///Incorrect option.
        Unknown(999),
        NoSubstitution(0),
        SubCGTimesSA0(1),
        SubUserS50(2),
        ;

        private int m_Value;

        FontEmulationValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Font Emulation.
    ///<returns>Font Emulation.</returns>
    public FontEmulationValue getFontEmulation()
    {
        FontEmulationValue ret = FontEmulationValue.Unknown;

        if(!containsData("SSFE"))
            return ret;

        for(FontEmulationValue value : FontEmulationValue.values())
        {
            if(value.value() == parse_long("SSFE")) { return value; }
        }

        return ret;
    }

    ///Sets Font Emulation.
    ///<param name="value">Font Emulation.</param>
    public int setFontEmulation(FontEmulationValue value)
    {
        if(value == FontEmulationValue.Unknown)
        {
            return -1;
        }
        return set_long("SSFE", value.value());
    }

    ///System -> Input Mode
    public enum InputModeValue
    {
        ///Incorrect option.
        Unknown(999),
        DPL(0),
        Line(1),
        DTPL(2),
        PLZ(3),
        PLI(4),
        PLB(5),
        PLE(6),
        Auto(7),
        CPCL(8),
        EZPrint(9),
        ;

        private int m_Value;

        InputModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Input Mode.
    ///<returns>Input Mode.</returns>
    public InputModeValue getInputMode()
    {
        InputModeValue ret = InputModeValue.Unknown;

        if(!containsData("SSIN"))
            return ret;

        for(InputModeValue value : InputModeValue.values())
        {
            if(value.value() == parse_long("SSIN")) { return value; }
        }

        return ret;
    }

    ///Sets Input Mode.
    ///<param name="value">Input Mode.</param>
    public int setInputMode(InputModeValue value)
    {
        if(value == InputModeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSIN", value.value());
    }

    ///Gets Emulations Used For Auto Mode: the input modes whose bit is set in the reported mask.
    ///<returns>Emulations Used For Auto Mode.</returns>
    public InputModeValue[] getEmulationsUsedForAutoMode()
    {
        List<InputModeValue> modes = new ArrayList<InputModeValue>();
        long mask = parse_long("SSAE");

        for(InputModeValue value : InputModeValue.values())
        {
            if(value != InputModeValue.Unknown && (mask & (1L << value.value())) != 0) { modes.add(value); }
        }

        return modes.toArray(new InputModeValue[modes.size()]);
    }

    ///Sets Emulations Used For Auto Mode: each mode sets the bit at its value.
    ///<param name="values">Emulations Used For Auto Mode.</param>
    public int setEmulationsUsedForAutoMode(InputModeValue[] values)
    {
        long mask = 0;

        for(InputModeValue value : values)
        {
            if(value != null && value != InputModeValue.Unknown) { mask |= 1L << value.value(); }
        }

        if(mask == 0)
        {
            return -1;
        }
        return set_long("SSAE", mask);
    }

    ///Gets User Emulation Mode.
    ///<returns>User Emulation Mode.</returns>
    public InputModeValue getUserEmulationMode()
    {
        InputModeValue ret = InputModeValue.Unknown;

        if(!containsData("SSUE"))
            return ret;

        for(InputModeValue value : InputModeValue.values())
        {
            if(value.value() == parse_long("SSUE")) { return value; }
        }

        return ret;
    }

    ///Sets User Emulation Mode.
    ///<param name="value">User Emulation Mode.</param>
    public int setUserEmulationMode(InputModeValue value)
    {
        if(value == InputModeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSUE", value.value());
    }

    ///Gets Retract Delay.
    ///<returns>Retract Delay.</returns>
    public long getRetractDelay()
    {
        return parse_long("SSRD");
    }

    ///Sets Retract Delay (1..255).
    ///<param name="value">Retract Delay.</param>
    public int setRetractDelay(long value)
    {
        if ((value >= 1) && (value <= 255))
        {
            return set_long("SSRD", value);
        }

        return -1;
    }

    ///System -> Label Rotation
    public enum LabelRotationValue
    {
        ///Incorrect option.
        Unknown(999),
        Rotate_0(0),
        Rotate_90(1),
        Rotate_180(2),
        Rotate_270(3),
        ;

        private int m_Value;

        LabelRotationValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Label Rotation.
    ///<returns>Label Rotation.</returns>
    public LabelRotationValue getLabelRotation()
    {
        LabelRotationValue ret = LabelRotationValue.Unknown;

        if(!containsData("SSLR"))
            return ret;

        for(LabelRotationValue value : LabelRotationValue.values())
        {
            if(value.value() == parse_long("SSLR")) { return value; }
        }

        return ret;
    }

    ///Sets Label Rotation.
    ///<param name="value">Label Rotation.</param>
    public int setLabelRotation(LabelRotationValue value)
    {
        if(value == LabelRotationValue.Unknown)
        {
            return -1;
        }
        return set_long("SSLR", value.value());
    }

    ///System -> Label Store Level
    public enum LabelStoreLevelValue
    {
        ///Incorrect option.
        Unknown(999),
        Fields(0),
        StatesFields(1),
        ;

        private int m_Value;

        LabelStoreLevelValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Label Store Level.
    ///<returns>Label Store Level.</returns>
    public LabelStoreLevelValue getLabelStoreLevel()
    {
        LabelStoreLevelValue ret = LabelStoreLevelValue.Unknown;

        if(!containsData("SSLS"))
            return ret;

        for(LabelStoreLevelValue value : LabelStoreLevelValue.values())
        {
            if(value.value() == parse_long("SSLS")) { return value; }
        }

        return ret;
    }

    ///Sets Label Store Level.
    ///<param name="value">Label Store Level.</param>
    public int setLabelStoreLevel(LabelStoreLevelValue value)
    {
        if(value == LabelStoreLevelValue.Unknown)
        {
            return -1;
        }
        return set_long("SSLS", value.value());
    }

    ///System -> Format Attribute
    public enum FormatAttributeValue
    {
        ///Incorrect option.
        Unknown(999),
        XOR(0),
        Opaque(1),
        Transparent(2),
        ;

        private int m_Value;

        FormatAttributeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Format Attribute.
    ///<returns>Format Attribute.</returns>
    public FormatAttributeValue getFormatAttribute()
    {
        FormatAttributeValue ret = FormatAttributeValue.Unknown;

        if(!containsData("SSFA"))
            return ret;

        for(FormatAttributeValue value : FormatAttributeValue.values())
        {
            if(value.value() == parse_long("SSFA")) { return value; }
        }

        return ret;
    }

    ///Sets Format Attribute.
    ///<param name="value">Format Attribute.</param>
    public int setFormatAttribute(FormatAttributeValue value)
    {
        if(value == FormatAttributeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSFA", value.value());
    }

    ///Gets Beeper State.
    ///<returns>Beeper State.</returns>
    public boolean getBeeperState()
    {
        return parse_boolean("SSBS", "Y", "N");
    }

    ///Sets Beeper State.
    ///<param name="value">Beeper State.</param>
    public int setBeeperState(boolean value)
    {
        return set_boolean("SSBS", value, "Y", "N");
    }

    ///Gets Suppress Auto Reset.
    ///<returns>Suppress Auto Reset.</returns>
    public boolean getSuppressAutoReset()
    {
        return parse_boolean("SSAR", "Y", "N");
    }

    ///Sets Suppress Auto Reset.
    ///<param name="value">Suppress Auto Reset.</param>
    public int setSuppressAutoReset(boolean value)
    {
        return set_boolean("SSAR", value, "Y", "N");
    }

    ///Gets Host Timeout.
    ///<returns>Host Timeout.</returns>
    public long getHostTimeout()
    {
        return parse_long("SSHT");
    }

    ///Sets Host Timeout (1..60).
    ///<param name="value">Host Timeout.</param>
    public int setHostTimeout(long value)
    {
        if ((value >= 1) && (value <= 60))
        {
            return set_long("SSHT", value);
        }

        return -1;
    }

    ///Gets Printer Sleep Timeout.
    ///<returns>Printer Sleep Timeout.</returns>
    public long getPrinterSleepTimeout()
    {
        return parse_long("SSST");
    }

    ///Sets Printer Sleep Timeout (0..9999).
    ///<param name="value">Printer Sleep Timeout.</param>
    public int setPrinterSleepTimeout(long value)
    {
        if ((value >= 0) && (value <= 9999))
        {
            return set_long("SSST", value);
        }

        return -1;
    }

    ///System -> Backlight Mode
    public enum BacklightModeValue
    {
        ///Incorrect option.
        Unknown(999),
        AlwaysOff(0),
        AlwaysOn(1),
        OnWhenACPresent(2),
        OnWhenCharging(3),
        AutoOn(4),
        OnWhenACPresentAutoOn(5),
        OnWhenChargingAutoOn(6),
        ;

        private int m_Value;

        BacklightModeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Backlight Mode.
    ///<returns>Backlight Mode.</returns>
    public BacklightModeValue getBacklightMode()
    {
        BacklightModeValue ret = BacklightModeValue.Unknown;

        if(!containsData("SSBM"))
            return ret;

        for(BacklightModeValue value : BacklightModeValue.values())
        {
            if(value.value() == parse_long("SSBM")) { return value; }
        }

        return ret;
    }

    ///Sets Backlight Mode.
    ///<param name="value">Backlight Mode.</param>
    public int setBacklightMode(BacklightModeValue value)
    {
        if(value == BacklightModeValue.Unknown)
        {
            return -1;
        }
        return set_long("SSBM", value.value());
    }

    ///Gets Backlight Timer.
    ///<returns>Backlight Timer.</returns>
    public long getBacklightTimer()
    {
        return parse_long("SSBT");
    }

    ///Sets Backlight Timer (5..255).
    ///<param name="value">Backlight Timer.</param>
    public int setBacklightTimer(long value)
    {
        if ((value >= 5) && (value <= 255))
        {
            return set_long("SSBT", value);
        }

        return -1;
    }

    ///Gets Power Down Timeout.
    ///<returns>Power Down Timeout.</returns>
    public long getPowerDownTimeout()
    {
        return parse_long("SSPD");
    }

    ///Sets Power Down Timeout (0..20160).
    ///<param name="value">Power Down Timeout.</param>
    public int setPowerDownTimeout(long value)
    {
        if ((value >= 0) && (value <= 20160))
        {
            return set_long("SSPD", value);
        }

        return -1;
    }

    ///Gets RF Power Down Timeout.
    ///<returns>RF Power Down Timeout.</returns>
    public long getRFPowerDownTimeout()
    {
        return parse_long("SSRP");
    }

    ///Sets RF Power Down Timeout (0..65535).
    ///<param name="value">RF Power Down Timeout.</param>
    public int setRFPowerDownTimeout(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("SSRP", value);
        }

        return -1;
    }

    ///Gets User Label Mode.
    ///<returns>User Label Mode.</returns>
    public boolean getUserLabelMode()
    {
        return parse_boolean("SSUL", "Y", "N");
    }

    ///Sets User Label Mode.
    ///<param name="value">User Label Mode.</param>
    public int setUserLabelMode(boolean value)
    {
        return set_boolean("SSUL", value, "Y", "N");
    }

    ///Gets Radio Power State.
    ///<returns>Radio Power State.</returns>
    public boolean getRadioPowerState()
    {
        return parse_boolean("SSRS", "Y", "N");
    }

    ///Sets Radio Power State.
    ///<param name="value">Radio Power State.</param>
    public int setRadioPowerState(boolean value)
    {
        return set_boolean("SSRS", value, "Y", "N");
    }

    ///Gets Startup Script File.
    ///<returns>Startup Script File.</returns>
    public String getStartupScriptFile()
    {
        return parse_string("SSSF");
    }

    ///Sets Startup Script File.
    ///<param name="value">Startup Script File.</param>
    public int setStartupScriptFile(String value)
    {
        return set_string("SSSF", value);
    }

    ///Gets Run Once Script File.
    ///<returns>Run Once Script File.</returns>
    public String getRunOnceScriptFile()
    {
        return parse_string("SSRO");
    }

    ///Sets Run Once Script File.
    ///<param name="value">Run Once Script File.</param>
    public int setRunOnceScriptFile(String value)
    {
        return set_string("SSRO", value);
    }

    ///Gets Startup Configuration File.
    ///<returns>Startup Configuration File.</returns>
    public String getStartupConfigurationFile()
    {
        return parse_string("SSCF");
    }

    ///Sets Startup Configuration File.
    ///<param name="value">Startup Configuration File.</param>
    public int setStartupConfigurationFile(String value)
    {
        return set_string("SSCF", value);
    }

    ///Gets Top Level Menu Name.
    ///<returns>Top Level Menu Name.</returns>
    public String getTopLevelMenuName()
    {
        return parse_string("SSTM");
    }

    ///Sets Top Level Menu Name.
    ///<param name="value">Top Level Menu Name.</param>
    public int setTopLevelMenuName(String value)
    {
        return set_string("SSTM", value);
    }

    ///Gets Beep Control Duration.
    ///<returns>Beep Control Duration.</returns>
    public long getBeepControlDuration()
    {
        return parse_long("SSCD");
    }

    ///Sets Beep Control Duration (0..65535).
    ///<param name="value">Beep Control Duration.</param>
    public int setBeepControlDuration(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("SSCD", value);
        }

        return -1;
    }

    ///Gets Beep Control Quantity.
    ///<returns>Beep Control Quantity.</returns>
    public long getBeepControlQuantity()
    {
        return parse_long("SSCQ");
    }

    ///Sets Beep Control Quantity (0..255).
    ///<param name="value">Beep Control Quantity.</param>
    public int setBeepControlQuantity(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SSCQ", value);
        }

        return -1;
    }

    ///Gets Beep Now Duration.
    ///<returns>Beep Now Duration.</returns>
    public long getBeepNowDuration()
    {
        return parse_long("SSND");
    }

    ///Sets Beep Now Duration (0..65535).
    ///<param name="value">Beep Now Duration.</param>
    public int setBeepNowDuration(long value)
    {
        if ((value >= 0) && (value <= 65535))
        {
            return set_long("SSND", value);
        }

        return -1;
    }

    ///Gets Beep Now Quantity.
    ///<returns>Beep Now Quantity.</returns>
    public long getBeepNowQuantity()
    {
        return parse_long("SSNQ");
    }

    ///Sets Beep Now Quantity (0..255).
    ///<param name="value">Beep Now Quantity.</param>
    public int setBeepNowQuantity(long value)
    {
        if ((value >= 0) && (value <= 255))
        {
            return set_long("SSNQ", value);
        }

        return -1;
    }

    ///Sets File Encryption Key (WRITE-ONLY).
    ///<param name="value">File Encryption Key.</param>
    public int setFileEncryptionKey(String value)
    {
        return set_string("SSEK", value);
    }

    ///System -> Encrypted File Algorithm
    public enum EncryptedFileAlgorithmValue
    {
        ///Incorrect option.
        Unknown(999),
        None(0),
        BlowFish(1),
        Des(2),
        Rc4(3),
        ;

        private int m_Value;

        EncryptedFileAlgorithmValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Encrypted File Algorithm.
    ///<returns>Encrypted File Algorithm.</returns>
    public EncryptedFileAlgorithmValue getEncryptedFileAlgorithm()
    {
        EncryptedFileAlgorithmValue ret = EncryptedFileAlgorithmValue.Unknown;

        if(!containsData("SSEA"))
            return ret;

        for(EncryptedFileAlgorithmValue value : EncryptedFileAlgorithmValue.values())
        {
            if(value.value() == parse_long("SSEA")) { return value; }
        }

        return ret;
    }

    ///Sets Encrypted File Algorithm.
    ///<param name="value">Encrypted File Algorithm.</param>
    public int setEncryptedFileAlgorithm(EncryptedFileAlgorithmValue value)
    {
        if(value == EncryptedFileAlgorithmValue.Unknown)
        {
            return -1;
        }
        return set_long("SSEA", value.value());
    }

    ///Gets Shutdown Temp Low.
    ///<returns>Shutdown Temp Low.</returns>
    public long getShutdownTempLow()
    {
        return parse_long("SSTL");
    }

    ///Sets Shutdown Temp Low (-20..100).
    ///<param name="value">Shutdown Temp Low.</param>
    public int setShutdownTempLow(long value)
    {
        if ((value >= -20) && (value <= 100))
        {
            return set_long("SSTL", value);
        }

        return -1;
    }

    ///Gets Shutdown Temp High.
    ///<returns>Shutdown Temp High.</returns>
    public long getShutdownTempHigh()
    {
        return parse_long("SSTH");
    }

    ///Sets Shutdown Temp High (-20..100).
    ///<param name="value">Shutdown Temp High.</param>
    public int setShutdownTempHigh(long value)
    {
        if ((value >= -20) && (value <= 100))
        {
            return set_long("SSTH", value);
        }

        return -1;
    }

    ///Gets RF Button Enable.
    ///<returns>RF Button Enable.</returns>
    public boolean getRFButtonEnable()
    {
        return parse_boolean("SSRB", "Y", "N");
    }

    ///Sets RF Button Enable.
    ///<param name="value">RF Button Enable.</param>
    public int setRFButtonEnable(boolean value)
    {
        return set_boolean("SSRB", value, "Y", "N");
    }

    ///Gets Charger Beep Enable.
    ///<returns>Charger Beep Enable.</returns>
    public boolean getChargerBeepEnable()
    {
        return parse_boolean("SSCB", "Y", "N");
    }

    ///Sets Charger Beep Enable.
    ///<param name="value">Charger Beep Enable.</param>
    public int setChargerBeepEnable(boolean value)
    {
        return set_boolean("SSCB", value, "Y", "N");
    }

    ///Gets Power Button Enable.
    ///<returns>Power Button Enable.</returns>
    public boolean getPowerButtonEnable()
    {
        return parse_boolean("SSPB", "Y", "N");
    }

    ///Sets Power Button Enable.
    ///<param name="value">Power Button Enable.</param>
    public int setPowerButtonEnable(boolean value)
    {
        return set_boolean("SSPB", value, "Y", "N");
    }

    ///Gets Feed Button Enable.
    ///<returns>Feed Button Enable.</returns>
    public boolean getFeedButtonEnable()
    {
        return parse_boolean("SSFB", "Y", "N");
    }

    ///Sets Feed Button Enable.
    ///<param name="value">Feed Button Enable.</param>
    public int setFeedButtonEnable(boolean value)
    {
        return set_boolean("SSFB", value, "Y", "N");
    }
}
