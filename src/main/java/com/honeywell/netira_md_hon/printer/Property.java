package com.honeywell.netira_md_hon.printer;

import android.widget.Button;

import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.AvalancheEnabler_DPL;
import honeywell.printer.configuration.dpl.BluetoothConfiguration_DPL;
import honeywell.printer.configuration.dpl.MediaLabel_DPL;
import honeywell.printer.configuration.dpl.Miscellaneous_DPL;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.SerialPortConfiguration_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;
import honeywell.printer.configuration.ez.AvalancheSettings;
import honeywell.printer.configuration.ez.GeneralConfiguration;
import honeywell.printer.configuration.ez.LabelConfiguration;
import honeywell.printer.configuration.ez.MagneticCardConfiguration;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.UpgradeData;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Lookup maps from printer setting names to their enum values, and the
 * value holders for each kind of printer setting.
 */
public class Property implements Item, Serializable {

    /**
     * LinkedHashMap keeps entries in the order they were put in, so iterating over the keys always
     * gives the same order. A key list built for display therefore keeps that order. Static fields
     * are not part of serialized state, so none of these maps travels with a serialized Property.
     */
    public final static LinkedHashMap<String, Boolean> YES_NO_MAP = new LinkedHashMap<String, Boolean>();

    // The maps below are filled in the static initializer.
    public final static LinkedHashMap<String, SecurityMode> SECURITY_MODE_MAP;

    /**
     * Every map below maps a display name to one enum constant. Because the map is keyed by name,
     * a repeated name replaces the earlier entry and keeps the first entry's place in the order. A
     * lookup with an unknown name returns null, not the Unknown constant.
     */
    public final static LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue> EZ_LANGUAGE_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue> EZ_PAPER_OUT_BEEP_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues> EZ_DARKNESS_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.USBClassType> EZ_USBCLASS_MAP;

    public final static LinkedHashMap<String, AvalancheSettings.UpdateMode> EZ_AVALANCHE_UPDATE_MODE_MAP;

    public final static LinkedHashMap<String, AvalancheSettings.Connection> EZ_AVALANCHE_CONNECTION_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.RadioTypeValues> EZ_RADIO_TYPE_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.NetworkTypeValues> EZ_NETWORK_TYPE_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.Phase2MethodValues> EZ_PHASE2METHOD_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues> EZ_NETWORK_AUTH_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues> EZ_AUTH_KEY_TYPE_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.EAPTypeValues> EZ_EAP_TYPE_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues> EZ_WEP_KEY_SELECTED_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.IPAcquiringValues> EZ_IP_MODE_MAP;

    public final static LinkedHashMap<String, TCPIPStatus.GroupCipherValues> EZ_GROUP_CIPHER_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ> EZ_SERIAL_BAUD_RATE_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.ParityValueEZ> EZ_SERIAL_PARITY_MAP;

    public final static LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ> EZ_SERIAL_HANDSHAKE_MAP;

    public final static LinkedHashMap<String, LabelConfiguration.QMarkValue> EZ_QMARK_MAP;

    public final static LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue> EZ_PAPER_OUT_SENSOR_MAP;

    public final static LinkedHashMap<String, MagneticCardConfiguration.Direction> EZ_MAGNETIC_CARD_DIRECTION_MAP;

    public final static LinkedHashMap<String, UpgradeData.UpgradeDataType> EZ_UPGRADE_DATA_TYPE_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue> DPL_UPGRADE_TYPE_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue> DPL_SECURITY_CRED_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue> DPL_STATUS_MSG_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue> DPL_MSG_DISP_MODE_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue> DPL_MENU_MODE_DISP_MAP;

    public final static LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue> DPL_CONN_MODE_MAP;

    public final static LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue> DPL_AVA_CONN_TYPE_MAP;

    public final static LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue> DPL_AVA_UPDATE_MODE_MAP;

    public final static LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue> DPL_BT_AUTH_TYPE_MAP;

    public final static LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue> DPL_SENSOR_TYPE_MAP;

    public final static LinkedHashMap<String, MediaLabel_DPL.StopLocationValue> DPL_STOP_LOCATION_TYPE_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.EquippedOptionValue> DPL_EQUIPPED_OPTION_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.ControlCodeValue> DPL_CONTROL_CODE_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.StartOfPrintSignalValue> DPL_START_PRINT_SIGNAL_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.EndOfPrintSignalValue> DPL_END_PRINT_SIGNAL_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.GPIOBackupLabelValue> DPL_GPIO_BACKUP_LABEL_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.USBModeValue> DPL_USB_MODE_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.DisplayModeForIPHostnameValue> DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP;

    public final static LinkedHashMap<String, Miscellaneous_DPL.LCDOrientationValue> DPL_LCD_ORIENTATION_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.IPAddressMethodValue> DPL_IP_ADDR_METHOD_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.NetworkTypeValue> DPL_NETWORK_TYPE_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue> DPL_NET_AUTH_TYPE_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.WEPKeySelectedValue> DPL_WEP_KEY_SELECTED_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_MAP;

    /**
     * This map and the next one share their value type with DPL_PHASE2_MODE_MAP. A constant looked
     * up in any of the three fits the single dplPhase2MethodValue field.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_TTLS_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_PEAP_FAST_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue> DPL_WEP_AUTH_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.EAPTypeValue> DPL_EAP_TYPE_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.RadioModeValue> DPL_RADIO_MODE_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.GroupCipherValue> DPL_GROUP_CIPHER_MAP;

    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.RegulatoryDomainValue> DPL_REG_DOMAIN_MAP;

    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.BaudRateValueDPL> DPL_SERIAL_BAUD_RATE_MAP;

    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.HandshakeValueDPL> DPL_SERIAL_HANDSHAKE_MAP;

    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.ParityValueDPL> DPL_SERIAL_PARITY_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.UnitMeasureValue> DPL_UNIT_MEASURE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.DoubleByteSymbolSetValue> DPL_DB_SYMBOL_SET_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.SingleByteSymbolSetValue> DPL_SB_SYMBOL_SET_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.MenuModeValue> DPL_MENU_MODE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.StartOfPrintEmulationValue> DPL_START_PRINT_EMU_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.MemoryModuleValue> DPL_MEM_MODULE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.ImageModeValue> DPL_IMG_MODE_MAP;

    /**
     * The value type of this map comes from Miscellaneous_DPL, although its neighbours use
     * SystemSettings_DPL. Its matching field is dplImageRotationValue.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.ImageRotationValue> DPL_IMG_ROTATE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.FaultHandlingLevelValue> DPL_FAULT_HANDLE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.FontEmulationValue> DPL_FONT_EMU_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.InputModeValue> DPL_INPUT_MODE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.FormatAttributeValue> DPL_FMT_ATTR_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.LabelStoreLevelValue> DPL_LBL_STORE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.BacklightModeValue> DPL_BACKLIGHT_MODE_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.EncryptedFileAlgorithmValue> DPL_ENC_ALG_MAP;

    public final static LinkedHashMap<String, SystemSettings_DPL.LabelRotationValue> DPL_LABEL_ROTATION_MAP;

    /**
     * Serialized copies only load back into a class with this same number. Keep it unchanged while
     * the field layout stays compatible; change it only when old serialized copies should be
     * rejected.
     */
    private static final long serialVersionUID = 7333981847004166771L;

    /******************************************************
     * Member VARIABLEs
     ******************************************************/
    public int intValue = -1;

    /**
     * Like intValue, longValue and floatValue, this starts at -1. The field alone cannot tell a
     * value that was never set from a real -1.
     */
    public double doubleValue = -1;

    public long longValue = -1;

    public float floatValue = -1;

    /**
     * This stays null until a string is assigned, so readers must handle null.
     */
    public String strValue = null;

    /**
     * This is boxed so that null can mean "not set", kept apart from a real false. Unboxing it
     * while it is null throws NullPointerException.
     */
    public Boolean boolValue = null;

    /**
     * Each enum holder starts at its Unknown constant rather than null. A reader can therefore
     * compare against Unknown without first checking for null.
     */
    public SecurityMode securityModeValue = SecurityMode.Unknown;

    public GeneralConfiguration.EmulationProtocolValue ezEmulationProtocolValue = GeneralConfiguration.EmulationProtocolValue.Unknown;

    public GeneralConfiguration.PaperOutBeepValue ezPaperOutBeepValue = GeneralConfiguration.PaperOutBeepValue.Unknown;

    public GeneralConfiguration.DarknessAdjustmentValues ezDarknessValue = GeneralConfiguration.DarknessAdjustmentValues.Unknown;

    public GeneralConfiguration.USBClassType ezUsbClassTypeValue = GeneralConfiguration.USBClassType.Unknown;

    /**
     * Despite its name, this field holds an AvalancheSettings.UpdateMode, the type used by
     * EZ_AVALANCHE_UPDATE_MODE_MAP. The connection type goes in ezAvaConnTypeValue below.
     */
    public AvalancheSettings.UpdateMode ezAvaConnectivityTypeValue = AvalancheSettings.UpdateMode.Unknown;

    public AvalancheSettings.Connection ezAvaConnTypeValue = AvalancheSettings.Connection.Unknown;

    public TCPIPStatus.RadioTypeValues ezRadioTypeValue = TCPIPStatus.RadioTypeValues.Unknown;

    public TCPIPStatus.NetworkTypeValues ezNetworkTypeValue = TCPIPStatus.NetworkTypeValues.Unknown;

    /**
     * This pairs with EZ_IP_MODE_MAP, whose value type is IPAcquiringValues.
     */
    public TCPIPStatus.IPAcquiringValues ezIpAddrMethodValue = TCPIPStatus.IPAcquiringValues.Unknown;

    public TCPIPStatus.NetworkAuthenticationValues ezNetworkAuthenticationValue = TCPIPStatus.NetworkAuthenticationValues.Unknown;

    public TCPIPStatus.AuthenticationKeyTypeValues ezAuthenticationKeyTypeValue = TCPIPStatus.AuthenticationKeyTypeValues.Unknown;

    public TCPIPStatus.WEPKeySelectedValues ezWEPKeySelectedValue = TCPIPStatus.WEPKeySelectedValues.Unknown;

    public TCPIPStatus.EAPTypeValues ezEAPTypeValue = TCPIPStatus.EAPTypeValues.Unknown;

    public TCPIPStatus.Phase2MethodValues ezPhase2MethodValue = TCPIPStatus.Phase2MethodValues.Unknown;

    public TCPIPStatus.GroupCipherValues ezGroupCipherValue = TCPIPStatus.GroupCipherValues.Unknown;

    public GeneralConfiguration.BaudRateValueEZ ezBaudRateValue = GeneralConfiguration.BaudRateValueEZ.Unknown;

    public GeneralConfiguration.ParityValueEZ ezParityValue = GeneralConfiguration.ParityValueEZ.Unknown;

    public GeneralConfiguration.HandshakeValueEZ ezHandshakeValue = GeneralConfiguration.HandshakeValueEZ.Unknown;

    public LabelConfiguration.QMarkValue ezQMarkTypeValue = LabelConfiguration.QMarkValue.Unknown;

    public LabelConfiguration.PaperOutSensorValue ezPaperOutSensorValue = LabelConfiguration.PaperOutSensorValue.Unknown;

    public MagneticCardConfiguration.Direction ezMagneticCardDirection = MagneticCardConfiguration.Direction.Unknown;

    public UpgradeData.UpgradeDataType ezUpgradeDataType = UpgradeData.UpgradeDataType.Unknown;

    public AutoUpdate_DPL.WirelessUpgradeTypeValue dplWirelessUpgradeTypeValue = AutoUpdate_DPL.WirelessUpgradeTypeValue.Unknown;

    public AutoUpdate_DPL.SecurityCredentialFileFormatValue dplSecurityCredentialFileFormatValue = AutoUpdate_DPL.SecurityCredentialFileFormatValue.Unknown;

    public AutoUpdate_DPL.StatusMessagePrintModeValue dplStatusMessagePrintModeValue = AutoUpdate_DPL.StatusMessagePrintModeValue.Unknown;

    public AutoUpdate_DPL.MessageDisplayModeValue dplMessageDisplayModeValue = AutoUpdate_DPL.MessageDisplayModeValue.Unknown;

    public AutoUpdate_DPL.MenuNameDisplayModeValue dplMenuNameDisplayModeValue = AutoUpdate_DPL.MenuNameDisplayModeValue.Unknown;

    public AutoUpdate_DPL.ConnectionModeValue dplConnectionModeValue = AutoUpdate_DPL.ConnectionModeValue.Unknown;

    /**
     * This pairs with DPL_AVA_CONN_TYPE_MAP, and the next field pairs with
     * DPL_AVA_UPDATE_MODE_MAP.
     */
    public AvalancheEnabler_DPL.ConnectivityTypeValue dplAvaConnectivityTypeValue = AvalancheEnabler_DPL.ConnectivityTypeValue.Unknown;

    public AvalancheEnabler_DPL.UpdateModeValue dplAvaUpdateModeValue = AvalancheEnabler_DPL.UpdateModeValue.Unknown;

    public BluetoothConfiguration_DPL.AuthenticationTypeValue dplBtAuthenticationTypeValue = BluetoothConfiguration_DPL.AuthenticationTypeValue.Unknown;

    /**
     * The field order here differs from the map order. The stop location pairs with
     * DPL_STOP_LOCATION_TYPE_MAP and the sensor type with DPL_SENSOR_TYPE_MAP.
     */
    public MediaLabel_DPL.StopLocationValue dplStopLocationValue = MediaLabel_DPL.StopLocationValue.Unknown;

    public MediaLabel_DPL.SensorTypeValue dplSensorTypeValue = MediaLabel_DPL.SensorTypeValue.Unknown;

    public Miscellaneous_DPL.EquippedOptionValue dplEquippedOptionValue = Miscellaneous_DPL.EquippedOptionValue.Unknown;

    public Miscellaneous_DPL.ControlCodeValue dplControlCodeValue = Miscellaneous_DPL.ControlCodeValue.Unknown;

    public Miscellaneous_DPL.StartOfPrintSignalValue dplStartOfPrintSignalValue = Miscellaneous_DPL.StartOfPrintSignalValue.Unknown;

    public Miscellaneous_DPL.EndOfPrintSignalValue dplEndOfPrintSignalValue = Miscellaneous_DPL.EndOfPrintSignalValue.Unknown;

    public Miscellaneous_DPL.GPIOBackupLabelValue dplGPIOBackupLabelValue = Miscellaneous_DPL.GPIOBackupLabelValue.Unknown;

    public Miscellaneous_DPL.USBModeValue dplUSBModeValue = Miscellaneous_DPL.USBModeValue.Unknown;

    public Miscellaneous_DPL.DisplayModeForIPHostnameValue dplDisplayModeForIPHostnameValue = Miscellaneous_DPL.DisplayModeForIPHostnameValue.Unknown;

    public Miscellaneous_DPL.LCDOrientationValue dplLCDOrientationValue = Miscellaneous_DPL.LCDOrientationValue.Unknown;

    public Miscellaneous_DPL.ImageRotationValue dplImageRotationValue = Miscellaneous_DPL.ImageRotationValue.Unknown;

    public NetworkWirelessSettings_DPL.IPAddressMethodValue dplIpAddrMethodValue = NetworkWirelessSettings_DPL.IPAddressMethodValue.Unknown;

    public NetworkWirelessSettings_DPL.NetworkTypeValue dplNetworkTypeValue = NetworkWirelessSettings_DPL.NetworkTypeValue.Unknown;

    public NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Unknown;

    /**
     * This one field takes values from DPL_PHASE2_MODE_MAP, DPL_PHASE2_MODE_TTLS_MAP and
     * DPL_PHASE2_MODE_PEAP_FAST_MAP, since all three share this value type.
     */
    public NetworkWirelessSettings_DPL.Phase2MethodValue dplPhase2MethodValue = NetworkWirelessSettings_DPL.Phase2MethodValue.Unknown;

    public NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue dplWEPAuthMethodValue = NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Unknown;

    public NetworkWirelessSettings_DPL.WEPKeySelectedValue dplWEPKeySelectedValue = NetworkWirelessSettings_DPL.WEPKeySelectedValue.Unknown;

    public NetworkWirelessSettings_DPL.EAPTypeValue dplEAPTypeValue = NetworkWirelessSettings_DPL.EAPTypeValue.Unknown;

    public NetworkWirelessSettings_DPL.RadioModeValue dplRadioModeValue = NetworkWirelessSettings_DPL.RadioModeValue.Unknown;

    public NetworkWirelessSettings_DPL.GroupCipherValue dplGroupCipherValue = NetworkWirelessSettings_DPL.GroupCipherValue.Unknown;

    public NetworkWirelessSettings_DPL.RegulatoryDomainValue dplRegulatoryDomainValue = NetworkWirelessSettings_DPL.RegulatoryDomainValue.Unknown;

    public SerialPortConfiguration_DPL.BaudRateValueDPL dplSerialBaudRateValue = SerialPortConfiguration_DPL.BaudRateValueDPL.Unknown;

    public SerialPortConfiguration_DPL.ParityValueDPL dplSerialParityValue = SerialPortConfiguration_DPL.ParityValueDPL.Unknown;

    public SerialPortConfiguration_DPL.HandshakeValueDPL dplSerialHandshakeValue = SerialPortConfiguration_DPL.HandshakeValueDPL.Unknown;

    public SystemSettings_DPL.UnitMeasureValue dplUnitMeasureValue = SystemSettings_DPL.UnitMeasureValue.Unknown;

    public SystemSettings_DPL.DoubleByteSymbolSetValue dplDoubleByteSymbolSetValue = SystemSettings_DPL.DoubleByteSymbolSetValue.Unknown;

    public SystemSettings_DPL.SingleByteSymbolSetValue dplSingleByteSymbolSetValue = SystemSettings_DPL.SingleByteSymbolSetValue.Unknown;

    public SystemSettings_DPL.MenuModeValue dplMenuModeValue = SystemSettings_DPL.MenuModeValue.Unknown;

    public SystemSettings_DPL.StartOfPrintEmulationValue dplStartOfPrintEmulationValue = SystemSettings_DPL.StartOfPrintEmulationValue.Unknown;

    public SystemSettings_DPL.MemoryModuleValue dplMemoryModuleValue = SystemSettings_DPL.MemoryModuleValue.Unknown;

    public SystemSettings_DPL.ImageModeValue dplImageModeValue = SystemSettings_DPL.ImageModeValue.Unknown;

    public SystemSettings_DPL.FaultHandlingLevelValue dplFaultHandlingLevelValue = SystemSettings_DPL.FaultHandlingLevelValue.Unknown;

    public SystemSettings_DPL.FontEmulationValue dplFontEmulationValue = SystemSettings_DPL.FontEmulationValue.Unknown;

    public SystemSettings_DPL.InputModeValue dplInputModeValue = SystemSettings_DPL.InputModeValue.Unknown;

    /**
     * This starts as an empty array rather than null, so reading its length or looping over it
     * needs no null check. An empty array holds no Unknown entry, so "none listed" shows only as a
     * length of zero.
     */
    public SystemSettings_DPL.InputModeValue[] dplEmuationUsedForAutoInputMode = new SystemSettings_DPL.InputModeValue[0];

    /**
     * This is the value type of SECURITY_MODE_MAP and securityModeValue. Unknown serves as the
     * default before any mode is assigned.
     */
    public enum SecurityMode {
        None, WEP, WPA_WPA2, Unknown
    }

    /**
     * This starts false. As a plain field it is carried along when the object is serialized,
     * unlike the button below.
     */
    public boolean valueChanged;

    /**
     * The button is an Android view and is not serializable, so it is marked transient. After this
     * object is deserialized the field is null until a view is attached again, and any code that
     * reads it must allow for that.
     */
    private transient Button propertyValueButton;

}
