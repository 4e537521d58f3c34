package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

/**
 * Provides services for getting and setting serial port configuration settings
 */
public class SerialPortConfiguration_DPL
    extends PrinterState_DPL
    {
    /** Serialization support */
    private static final long serialVersionUID = 2558592920099158801L;

    /**
     * Constructor.
     *
     * @param connection Encapsulates the printer connection which must support DPL.
     */
    public SerialPortConfiguration_DPL(ConnectionBase connection)
        {
        super();

        m_QueryDescription = "Serial Port A";
        m_ConfigHeader = "";
        this.m_Connection = connection;

        addName("SPAB", "Serial Port A Baud Rate");
        addName("", "Serial Port A Parity");
        addName("SPAP", "Serial Port A HandShaking");
        addName("SPAS", "Serial Port A Stop Bit");
        addName("SPAD", "Serial Port A Data Bits");
        }

    /**
     * Accesses serial port baud rate setting
     *
     * @return the serial port baud rate setting, or BaudRateValueDPL.Unknown if the value isn't found or not
     *   determinable.
     */
    public BaudRateValueDPL getBaudRate()
        {
        BaudRateValueDPL result = BaudRateValueDPL.Unknown;

        if(containsData("SPAB"))
            {
            int data = (int) parse_long("SPAB");

            for(BaudRateValueDPL baudRate : BaudRateValueDPL.values())
                {
                if(baudRate.value() == data)
                    {
                    result = baudRate;
                    break;
                    }
                }
            }

        return result;
        }

    /**
     * Sets the baud rate setting, has no effect if 'value' is <code>Unknown</code>.
     *
     * @param baudRate Baud rate to use
     * @return the index where the name/value was set, or -1 if the value couldn't be set.
     */
    public int setBaudRate(BaudRateValueDPL baudRate)
        {
        int result = -1;

        // Set the value if not 'Unknown'
        if(baudRate != BaudRateValueDPL.Unknown)
            result = set_long("SPAB", baudRate.value());

        return result;
        }

    /**
     * Accesses serial port parity setting
     *
     * @return the serial port parity setting, or ParityValueDPL.Unknown if the parity can't be determined.
     */
    public ParityValueDPL getParity()
        {
        ParityValueDPL result = ParityValueDPL.Unknown;

        if(containsData(""))
            {
            String data = parse_string("");

            for(ParityValueDPL parity : ParityValueDPL.values())
                {
                if(Character.toString((char) parity.value()).equals(data))
                    {
                    result = parity;
                    break;
                    }
                }
            }

        return result;
        }

    /**
     * Sets the parity setting, has no effect if 'value' is <code>Unknown</code>.
     *
     * @param parity Parity to use
     * @return the index where the name/value was set, or -1 if the value couldn't be set.
     */
    public int setParity(ParityValueDPL parity)
        {
        int result = -1;

        // Set the value if not 'Unknown'
        if(parity != ParityValueDPL.Unknown)
            result = set_string("", Character.toString((char) parity.value()));

        return result;
        }

    /**
     * Accesses serial port handshaking setting
     *
     * @return the serial port handshaking setting, or HandshakeValueDPL.Unknown if the value isn't found or not
     *   determinable.
     */
    public HandshakeValueDPL getHandshaking()
        {
        HandshakeValueDPL result = HandshakeValueDPL.Unknown;

        if(containsData("SPAP"))
            {
            String data = parse_string("SPAP");

            for(HandshakeValueDPL handshaking : HandshakeValueDPL.values())
                {
                if(Character.toString((char) handshaking.value()).equals(data))
                    {
                    result = handshaking;
                    break;
                    }
                }
            }

        return result;
        }

    /**
     * Sets the handshaking setting, has no effect if 'value' is <code>Unknown</code>.
     *
     * @param handshaking Handshaking to use
     * @return the index where the name/value was set, or -1 if the value couldn't be set.
     */
    public int setHandshaking(HandshakeValueDPL handshaking)
        {
        int result = -1;

        // Set the value if not 'Unknown'
        if(handshaking != HandshakeValueDPL.Unknown)
            result = set_string("SPAP", Character.toString((char) handshaking.value()));

        return result;
        }

    /**
     * Accesses serial port stop bit value
     *
     * @return the number of stop bits
     */
    public long getStopBit()
        {
        return parse_long("SPAS");
        }

    /**
     * Sets the number of stop bits, has no effect if 'stopBit' is <1 or >2.
     *
     * @param stopBit Stop bit count, must be in range 1..2
     * @return the index where the name/value was set, or -1 if the value couldn't be set or the parameter
     *   was invalid.
     */
    public int setStopBit(long stopBit)
        {
        int result = -1;

        // Set the value if within range
        if((stopBit >= 1) && (stopBit <= 2))
            result = set_long("SPAS", stopBit);

        return result;
        }

    /**
     * Accesses serial port data bits value
     *
     * @return the number of data bits
     */
    public long getDataBits()
        {
        return parse_long("SPAD");
        }

    /**
     * Sets the number of data bits, has no effect if 'data' is <7 or >8.
     *
     * @param data Data bits to use
     * @return the index where the name/value was set, or -1 if the value couldn't be set or the parameter
     *   was invalid.
     */
    public int setDataBits(long data)
        {
        int result = -1;

        // Set the value if within range
        if((data >= 7) && (data <= 8))
            result = set_long("SPAD", data);

        return result;
        }

    /**
     * Prefix is "SPAB". Serial Port A Baud Rate.
     */
    public enum BaudRateValueDPL
    {
        /**
         * No character can be expressed so '999' is arbitrary.
         */
        Unknown(999),

        /**
         * '96' = 9600 Baud
         */
        Baud_9600(96),

        /**
         * '15' = 115200 Baud
         */
        Baud_115200(15),

        /**
         * '19' = 19200 Baud
         */
        Baud_19200(19),

        /**
         * '38' = 38400 Baud
         */
        Baud_38400(38),

        /**
         * '23' = 230400 Baud
         */
        Baud_230400(23),

        /**
         * '46' = 460800 Baud
         */
        Baud_460800(46),

        /**
         * '28' = 28800 Baud
         */
        Baud_28800(28),

        /**
         * '57' = 57600 Baud
         */
        Baud_57600(57);

        /**
         * Initializes the ENUM value so it will known its integer value
         */
        BaudRateValueDPL(int value)
            {
            m_Value = value;
            }

        /** Member variable to hold the enum's integer value */
        private int m_Value;

        /**
         * Value property
         */
        public int value()
            {
            return m_Value;
            }
    }

    /**
     * Serial Port A parity values.
     */
    public enum ParityValueDPL
    {
        /**
         * Unset value.
         */
        Unset(998),

        /**
         * Exception ENUM used when value not found
         */
        Unknown(999),

        /**
         * 'N' = None.
         */
        None(78),

        /**
         * 'E' = Even.
         */
        Even(69),

        /**
         * 'O' = Odd.
         */
        Odd(79);

        /**
         * Initializes the ENUM value so it will known its integer value
         */
        ParityValueDPL(int value)
            {
            m_Value = value;
            }

        /** Member variable to hold the enum's integer value */
        private int m_Value;

        /**
         * Value property
         */
        public int value()
            {
            return m_Value;
            }
    }

    /**
     * The prefix is "SPAP".
     */
    public enum HandshakeValueDPL
    {
        /**
         * Unset value.
         */
        Unset(998),

        /**
         * Exception ENUM used when value not found.
         */
        Unknown(999),

        /**
         * 'N' = None.
         */
        None(78),

        /**
         * 'H' = Hardware.
         */
        Hardware(72),

        /**
         * 'S' = Software.
         */
        Software(83),

        /**
         * 'B' = Both.
         */
        Both(66);

        /**
         * Initializes the ENUM value so it will known its integer value
         */
        HandshakeValueDPL(int value)
            {
            m_Value = value;
            }

        /** Member variable to hold the enum's integer value */
        private int m_Value;

        /**
         * Value property
         */
        public int value()
            {
            return m_Value;
            }
    }
    }
