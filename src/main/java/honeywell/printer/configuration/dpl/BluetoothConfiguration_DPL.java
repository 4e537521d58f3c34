package honeywell.printer.configuration.dpl;

import honeywell.connection.ConnectionBase;

public class BluetoothConfiguration_DPL extends PrinterState_DPL {

    private static final long serialVersionUID = 143571506153217367L;

    ///Bluetooth configuration dataset processing
    public BluetoothConfiguration_DPL(ConnectionBase s)
    {
        super();
        
        m_QueryDescription = "Bluetooth Configuration";
        m_QueryDataType = PrinterData_DPL.QueryDataType.Bluetooth;
        m_ConfigHeader = "\u0002Kc";
        
        m_Connection = s;
        
        addName("BTEN", "Bluetooth Enable");
        addName("BTAD", "Bluetooth Device Address");
        addName("BTDN", "Bluetooth Device Name");
        addName("BTSN", "Bluetooth Service Name");
        addName("BTAT", "Authentication Type");
        addName("BTDI", "Discoverable");
        addName("BTCO", "Connectable");
        addName("BTBO", "Bondable");
        addName("BTEC", "Encryption");
        addName("BTPK", "PassKey");
        addName("BTIT", "Inactive Disconnect Time");
        addName("BTSP", "Simple Secure Pairing Enable");
        addName("BTMF", "MFi Enable");
        addName("BTLE", "Bluetooth Low Energy Enable");
    }

    ///Gets Bluetooth Enable.
    ///<returns>Bluetooth Enable.</returns>
    public boolean getBluetoothEnable()
    {
        return parse_boolean("BTEN", "Y", "N");
    }

    ///Sets Bluetooth Enable.
    ///<param name="value">Bluetooth Enable.</param>
    public int setBluetoothEnable(boolean value)
    {
        return set_boolean("BTEN", value, "Y", "N");
    }

    ///Gets Bluetooth Device Address.
    ///<returns>Bluetooth Device Address.</returns>
    public String getBluetoothDeviceAddress()
    {
        return parse_string("BTAD");
    }

    ///Gets Bluetooth Device Name.
    ///<returns>Bluetooth Device Name.</returns>
    public String getBluetoothDeviceName()
    {
        return parse_string("BTDN");
    }

    ///Sets Bluetooth Device Name.
    ///<param name="value">Bluetooth Device Name.</param>
    public int setBluetoothDeviceName(String value)
    {
        return set_string("BTDN", value);
    }

    ///Gets Bluetooth Service Name.
    ///<returns>Bluetooth Service Name.</returns>
    public String getBluetoothServiceName()
    {
        return parse_string("BTSN");
    }

    ///Bluetooth -> Authentication Type
    public enum AuthenticationTypeValue
    {
        ///Incorrect option.
        Unknown(999),
        CompliantToHost(0),
        ForceAuthentication(1),
        ;

        private int m_Value;

        AuthenticationTypeValue(int value)
        { m_Value = value; }
        public int value()
        { return m_Value; }
    }

    ///Gets Authentication Type.
    ///<returns>Authentication Type.</returns>
    public AuthenticationTypeValue getAuthenticationType()
    {
        AuthenticationTypeValue ret = AuthenticationTypeValue.Unknown;

        if(!containsData("BTAT"))
            return ret;

        for(AuthenticationTypeValue value : AuthenticationTypeValue.values())
        {
            if(value.value() == parse_long("BTAT")) { return value; }
        }

        return ret;
    }

    ///Sets Authentication Type.
    ///<param name="value">Authentication Type.</param>
    public int setAuthenticationType(AuthenticationTypeValue value)
    {
        if(value == AuthenticationTypeValue.Unknown)
        {
            return -1;
        }
        return set_long("BTAT", value.value());
    }

    ///Gets Discoverable.
    ///<returns>Discoverable.</returns>
    public boolean getDiscoverable()
    {
        return parse_boolean("BTDI", "Y", "N");
    }

    ///Sets Discoverable.
    ///<param name="value">Discoverable.</param>
    public int setDiscoverable(boolean value)
    {
        return set_boolean("BTDI", value, "Y", "N");
    }

    ///Gets Connectable.
    ///<returns>Connectable.</returns>
    public boolean getConnectable()
    {
        return parse_boolean("BTCO", "Y", "N");
    }

    ///Sets Connectable.
    ///<param name="value">Connectable.</param>
    public int setConnectable(boolean value)
    {
        return set_boolean("BTCO", value, "Y", "N");
    }

    ///Gets Bondable.
    ///<returns>Bondable.</returns>
    public boolean getBondable()
    {
        return parse_boolean("BTBO", "Y", "N");
    }

    ///Sets Bondable.
    ///<param name="value">Bondable.</param>
    public int setBondable(boolean value)
    {
        return set_boolean("BTBO", value, "Y", "N");
    }

    ///Gets Encryption.
    ///<returns>Encryption.</returns>
    public boolean getEncryption()
    {
        return parse_boolean("BTEC", "Y", "N");
    }

    ///Sets Encryption.
    ///<param name="value">Encryption.</param>
    public int setEncryption(boolean value)
    {
        return set_boolean("BTEC", value, "Y", "N");
    }

    ///Sets PassKey (WRITE-ONLY).
    ///<param name="value">PassKey.</param>
    public int setPassKey(String value)
    {
        return set_string("BTPK", value);
    }

    ///Gets Inactive Disconnect Time.
    ///<returns>Inactive Disconnect Time.</returns>
    public long getInactiveDisconnectTime()
    {
        return parse_long("BTIT");
    }

    ///Sets Inactive Disconnect Time (30..300).
    ///<param name="value">Inactive Disconnect Time.</param>
    public int setInactiveDisconnectTime(long value)
    {
        if ((value >= 30) && (value <= 300))
        {
            return set_long("BTIT", value);
        }

        return -1;
    }

    ///Gets Simple Secure Pairing Enable.
    ///<returns>Simple Secure Pairing Enable.</returns>
    public boolean getSimpleSecurePairingEnable()
    {
        return parse_boolean("BTSP", "Y", "N");
    }

    ///Sets Simple Secure Pairing Enable.
    ///<param name="value">Simple Secure Pairing Enable.</param>
    public int setSimpleSecurePairingEnable(boolean value)
    {
        return set_boolean("BTSP", value, "Y", "N");
    }

    ///Gets MFi Enable.
    ///<returns>MFi Enable.</returns>
    public boolean getMFiEnable()
    {
        return parse_boolean("BTMF", "Y", "N");
    }

    ///Sets MFi Enable.
    ///<param name="value">MFi Enable.</param>
    public int setMFiEnable(boolean value)
    {
        return set_boolean("BTMF", value, "Y", "N");
    }

    ///Gets Bluetooth Low Energy Enable.
    ///<returns>Bluetooth Low Energy Enable.</returns>
    public boolean getBluetoothLowEnergyEnable()
    {
        return parse_boolean("BTLE", "Y", "N");
    }

    ///Sets Bluetooth Low Energy Enable.
    ///<param name="value">Bluetooth Low Energy Enable.</param>
    public int setBluetoothLowEnergyEnable(boolean value)
    {
        return set_boolean("BTLE", value, "Y", "N");
    }
}
