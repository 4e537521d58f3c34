/*
 * Holds one printer setting as an editable item tied to an Android Button: its name, a typed
 * current value, the label it was built with and the settings object it came from. Static
 * LinkedHashMaps pair each choice label with a library enum constant for the EZ and DPL setting
 * groups, and their insertion order is the order in which the choices are listed. Each constructor
 * stores one value, sets propertyType and writes the map label for that value into previousValue.
 * setValue then uses propertyType to pick the map or parser for new input, throwing on text or
 * numbers outside their limits, while getDisplayValue turns the stored value back into a label and
 * getPropertyValuesList offers the labels setValue accepts.
 */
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lookup maps from printer setting names to their enum values, and the
 * value holders for each kind of printer setting.
 */
public class Property implements Item, Serializable {

    /**
     * Choices for Boolean properties, filled in the first static block below. The bool constructor
     * and getDisplayValue print these same two strings, and setValue(String) tests for "Enable
     * (Yes)" itself rather than looking the label up here, so within this class the map only
     * supplies the list of choices.
     */
    public final static LinkedHashMap<String, Boolean> YES_NO_MAP = new LinkedHashMap<String, Boolean>();

    // The maps below are filled in the static initializer.
    public final static LinkedHashMap<String, Miscellaneous_DPL.EquippedOptionValue> DPL_EQUIPPED_OPTION_MAP;

    /**
     * Blank final, like the other DPL maps declared here: Java requires each to be assigned
     * exactly once, which the static block that creates it does. Static blocks run in source
     * order, so nothing in an earlier block may read a map whose block comes later. Used for
     * DPL_ControlCode properties, where only Alternate2 has a label, "Alternate-2", that differs
     * from its constant name.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.ControlCodeValue> DPL_CONTROL_CODE_MAP;

    /**
     * Serves DPL_StartOfPrintSignal. Its two labels, "Active Low" and "Active High", are also keys
     * in the end-of-print and GPIO backup maps but resolve to different enum types, so a label
     * must be looked up only in the map its propertyType selects.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.StartOfPrintSignalValue> DPL_START_PRINT_SIGNAL_MAP;

    /**
     * Serves DPL_EndOfPrintSignal with five labels: Standard under its constant name and the pulse
     * and active levels under spaced labels.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.EndOfPrintSignalValue> DPL_END_PRINT_SIGNAL_MAP;

    /**
     * Serves DPL_GPIOBackupLabel: Disable by name plus the two active-level labels.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.GPIOBackupLabelValue> DPL_GPIO_BACKUP_LABEL_MAP;

    /**
     * Serves DPL_USBMode; none of its labels is a constant name, so the USBModeValue constructor
     * spells out a label for each listed mode.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.USBModeValue> DPL_USB_MODE_MAP;

    /**
     * Serves DPL_DisplayModeForIPHostname; three labels are constant names and three are longer
     * phrases written out both here and in the matching constructor.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.DisplayModeForIPHostnameValue> DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP;

    /**
     * Serves DPL_LCDOrientation: Normal by name and Rotate_180 as "Rotate 180 degree", distinct
     * from the "Rotate 180" label of the two rotation maps.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.LCDOrientationValue> DPL_LCD_ORIENTATION_MAP;

    /**
     * Serves DPL_IPAddressMethod; all three labels are constant names, so the constructor can use
     * name() directly.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.IPAddressMethodValue> DPL_IP_ADDR_METHOD_MAP;

    /**
     * Serves DPL_NetworkType with the AdHoc and Infrastructure names; the EZ counterpart uses
     * other constant names in a separate map.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.NetworkTypeValue> DPL_NETWORK_TYPE_MAP;

    /**
     * Serves DPL_NetworkAuthenticationType; its five labels match the EZ network authentication
     * labels word for word but map to the DPL enum.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue> DPL_NET_AUTH_TYPE_MAP;

    /**
     * Serves DPL_WEPKeySelected with the digit labels "1" to "4".
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.WEPKeySelectedValue> DPL_WEP_KEY_SELECTED_MAP;

    /**
     * Full Phase 2 list, the one setValue and getPropertyValuesList use for DPL_Phase2Method. It
     * holds both the "EAP-" prefixed methods and the plain GTC, MSCHAPv2, MSCHAP and CHAP
     * constants, which are separate enum values.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_MAP;

    /**
     * Subset of the Phase 2 labels: None and three "EAP-" prefixed methods. No propertyType
     * selects it, so it reaches a list only through getPropertyValuesList(map).
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_TTLS_MAP;

    /**
     * Second subset: None and the plain GTC, MSCHAPv2, MSCHAP and CHAP names. Like the other
     * subset it is offered only through getPropertyValuesList(map); each label it returns is also
     * a key of the full map, so setValue still resolves it.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.Phase2MethodValue> DPL_PHASE2_MODE_PEAP_FAST_MAP;

    /**
     * Serves DPL_WEPAuthenticationMethod with the two shared-key labels also used by the EZ key
     * type map.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue> DPL_WEP_AUTH_MAP;

    /**
     * Serves DPL_EAPType; all five labels are constant names.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.EAPTypeValue> DPL_EAP_TYPE_MAP;

    /**
     * Serves DPL_RadioMode; none of its labels is a constant name, and the RadioModeValue
     * constructor maps every constant outside its switch to "Default (All)".
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.RadioModeValue> DPL_RADIO_MODE_MAP;

    /**
     * Serves DPL_GroupCipher; "CCMP/AES" and "CKIP/CMIC" are the only labels that differ from
     * constant names.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.GroupCipherValue> DPL_GROUP_CIPHER_MAP;

    /**
     * Serves DPL_RegulatoryDomain; most labels are constant names, the rest replace underscores
     * with spaces or add a qualifier in parentheses, and the RegulatoryDomainValue constructor
     * repeats exactly those exceptions in its switch.
     */
    public final static LinkedHashMap<String, NetworkWirelessSettings_DPL.RegulatoryDomainValue> DPL_REG_DOMAIN_MAP;

    /**
     * Serves DPL_BaudRate; keys are plain decimal rates such as "9600".
     */
    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.BaudRateValueDPL> DPL_SERIAL_BAUD_RATE_MAP;

    /**
     * Serves DPL_Handshake with constant names.
     */
    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.HandshakeValueDPL> DPL_SERIAL_HANDSHAKE_MAP;

    /**
     * Serves DPL_Parity with constant names.
     */
    public final static LinkedHashMap<String, SerialPortConfiguration_DPL.ParityValueDPL> DPL_SERIAL_PARITY_MAP;

    /**
     * Serves DPL_UnitMeasure: Inch and Metric.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.UnitMeasureValue> DPL_UNIT_MEASURE_MAP;

    /**
     * Serves DPL_DoubleSymbolSet; each label is a descriptive phrase, repeated in the
     * DoubleByteSymbolSetValue constructor.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.DoubleByteSymbolSetValue> DPL_DB_SYMBOL_SET_MAP;

    /**
     * Serves DPL_SingleSymbolSet; four labels are constant names and the rest are phrases that the
     * SingleByteSymbolSetValue constructor repeats exactly.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.SingleByteSymbolSetValue> DPL_SB_SYMBOL_SET_MAP;

    /**
     * Serves DPL_MenuMode: User and Advanced.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.MenuModeValue> DPL_MENU_MODE_MAP;

    /**
     * Serves DPL_StartOfPrintEmu; only ProdigyPlus has a spaced label.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.StartOfPrintEmulationValue> DPL_START_PRINT_EMU_MAP;

    /**
     * Serves DPL_MemoryModule; its keys are the constant names themselves.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.MemoryModuleValue> DPL_MEM_MODULE_MAP;

    /**
     * Serves DPL_ImageMode with "Single Label" and "Multiple Label".
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.ImageModeValue> DPL_IMG_MODE_MAP;

    /**
     * Serves DPL_ImageRotation although its enum comes from the miscellaneous group; its four
     * labels are the same strings as DPL_LABEL_ROTATION_MAP, which maps to a different enum.
     */
    public final static LinkedHashMap<String, Miscellaneous_DPL.ImageRotationValue> DPL_IMG_ROTATE_MAP;

    /**
     * Serves DPL_FaultHandlingLevel; Standard is the only label that is a constant name.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.FaultHandlingLevelValue> DPL_FAULT_HANDLE_MAP;

    /**
     * Serves DPL_FontEmulation with three phrase labels.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.FontEmulationValue> DPL_FONT_EMU_MAP;

    /**
     * Serves DPL_InputMode, both for single choices through setValue(String) and for the
     * multi-choice auto input mode list through setValue(List).
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.InputModeValue> DPL_INPUT_MODE_MAP;

    /**
     * Serves DPL_FormatAttribute with constant names.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.FormatAttributeValue> DPL_FMT_ATTR_MAP;

    /**
     * Serves DPL_LabelStoreLevel: Fields by name and "States and Fields".
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.LabelStoreLevelValue> DPL_LBL_STORE_MAP;

    /**
     * Serves DPL_BacklightMode with seven phrase labels.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.BacklightModeValue> DPL_BACKLIGHT_MODE_MAP;

    /**
     * Serves DPL_EncryptedAlgorithm with constant names.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.EncryptedFileAlgorithmValue> DPL_ENC_ALG_MAP;

    /**
     * Serves DPL_LabelRotation with the same four labels as the image rotation map.
     */
    public final static LinkedHashMap<String, SystemSettings_DPL.LabelRotationValue> DPL_LABEL_ROTATION_MAP;

    /**
     * Fixes the serialized form's version so an instance written by one build can be read by
     * another whose fields match; the static maps are not part of that form.
     */
    private static final long serialVersionUID = 7333981847004166771L;

    /******************************************************
     * Member VARIABLEs
     ******************************************************/
    public int intValue = -1;

    /**
     * -1 marks each numeric field as unused: a numeric constructor sets one of int, long, double
     * and float, and setValue and getDisplayValue find the active one as the first field that is
     * not -1, so a stored -1 counts as unset.
     */
    public double doubleValue = -1;

    public long longValue = -1;

    public float floatValue = -1;

    /**
     * Set by the Text constructor with outer quotes removed and replaced by setValue once its
     * checks pass; null means no text value, which lets getDisplayValue skip it.
     */
    public String strValue = null;

    /**
     * A Boolean object rather than a primitive so null can mean the property is not a yes/no
     * setting; getDisplayValue relies on that null.
     */
    public Boolean boolValue = null;

    /**
     * Unknown is the resting value of this and each enum field below; getDisplayValue checks them
     * in a fixed order and prints the first that is not Unknown.
     */
    public SecurityMode securityModeValue = SecurityMode.Unknown;

    public GeneralConfiguration.EmulationProtocolValue ezEmulationProtocolValue = GeneralConfiguration.EmulationProtocolValue.Unknown;

    public GeneralConfiguration.PaperOutBeepValue ezPaperOutBeepValue = GeneralConfiguration.PaperOutBeepValue.Unknown;

    public GeneralConfiguration.DarknessAdjustmentValues ezDarknessValue = GeneralConfiguration.DarknessAdjustmentValues.Unknown;

    public GeneralConfiguration.USBClassType ezUsbClassTypeValue = GeneralConfiguration.USBClassType.Unknown;

    /**
     * This field, not ezAvaConnTypeValue, carries the update mode of EZ_AvaUpdateMode properties;
     * the matching constructor, setValue and getDisplayValue all use it for that type.
     */
    public AvalancheSettings.UpdateMode ezAvaConnectivityTypeValue = AvalancheSettings.UpdateMode.Unknown;

    /**
     * Carries the connection choice of EZ_AvaConnType properties; getDisplayValue tests it before
     * ezAvaConnectivityTypeValue.
     */
    public AvalancheSettings.Connection ezAvaConnTypeValue = AvalancheSettings.Connection.Unknown;

    public TCPIPStatus.RadioTypeValues ezRadioTypeValue = TCPIPStatus.RadioTypeValues.Unknown;

    public TCPIPStatus.NetworkTypeValues ezNetworkTypeValue = TCPIPStatus.NetworkTypeValues.Unknown;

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

    /**
     * DPL fields start here; getDisplayValue tests all EZ fields before any DPL field, following
     * its own if-else chain rather than the order of these declarations.
     */
    public AutoUpdate_DPL.WirelessUpgradeTypeValue dplWirelessUpgradeTypeValue = AutoUpdate_DPL.WirelessUpgradeTypeValue.Unknown;

    public AutoUpdate_DPL.SecurityCredentialFileFormatValue dplSecurityCredentialFileFormatValue = AutoUpdate_DPL.SecurityCredentialFileFormatValue.Unknown;

    public AutoUpdate_DPL.StatusMessagePrintModeValue dplStatusMessagePrintModeValue = AutoUpdate_DPL.StatusMessagePrintModeValue.Unknown;

    public AutoUpdate_DPL.MessageDisplayModeValue dplMessageDisplayModeValue = AutoUpdate_DPL.MessageDisplayModeValue.Unknown;

    public AutoUpdate_DPL.MenuNameDisplayModeValue dplMenuNameDisplayModeValue = AutoUpdate_DPL.MenuNameDisplayModeValue.Unknown;

    public AutoUpdate_DPL.ConnectionModeValue dplConnectionModeValue = AutoUpdate_DPL.ConnectionModeValue.Unknown;

    public AvalancheEnabler_DPL.ConnectivityTypeValue dplAvaConnectivityTypeValue = AvalancheEnabler_DPL.ConnectivityTypeValue.Unknown;

    public AvalancheEnabler_DPL.UpdateModeValue dplAvaUpdateModeValue = AvalancheEnabler_DPL.UpdateModeValue.Unknown;

    public BluetoothConfiguration_DPL.AuthenticationTypeValue dplBtAuthenticationTypeValue = BluetoothConfiguration_DPL.AuthenticationTypeValue.Unknown;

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

    /**
     * Filled by the ImageRotationValue constructor for DPL_ImageRotation properties;
     * getDisplayValue checks it among the system settings, after the image mode.
     */
    public Miscellaneous_DPL.ImageRotationValue dplImageRotationValue = Miscellaneous_DPL.ImageRotationValue.Unknown;

    public NetworkWirelessSettings_DPL.IPAddressMethodValue dplIpAddrMethodValue = NetworkWirelessSettings_DPL.IPAddressMethodValue.Unknown;

    public NetworkWirelessSettings_DPL.NetworkTypeValue dplNetworkTypeValue = NetworkWirelessSettings_DPL.NetworkTypeValue.Unknown;

    public NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Unknown;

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
     * Selections for the multi-choice auto input mode property. The empty default keeps
     * getDisplayValue's length test false, so the other fields decide the text until the array
     * constructor or setValue(List) fills it.
     */
    public SystemSettings_DPL.InputModeValue[] dplEmuationUsedForAutoInputMode = new SystemSettings_DPL.InputModeValue[0];

    /**
     * Local enum for a security choice; WPA_WPA2 is shown as "WPA/WPA2" by SECURITY_MODE_MAP and
     * the matching constructor, the other constants by name. Unknown is the field default and has
     * no label.
     */
    public enum SecurityMode {
        None, WEP, WPA_WPA2, Unknown
    }

    public boolean valueChanged;

    /**
     * transient because a Button is an Android view and not serializable; a Property read back
     * from a stream has null here until setPropertyValueButton is called again.
     */
    private transient Button propertyValueButton;

	
	//static conversion maps from display labels to option values
	static{
		// Insertion order fixes the choice list: "Enable (Yes)" first, then "Disable (No)".
		YES_NO_MAP.put("Enable (Yes)", true); 
		YES_NO_MAP.put("Disable (No)", false);		
	}
	
	/**
	 * Choices for SecurityMode properties; Unknown gets no key, so it is never offered as a
	 * choice.
	 */
	public static final LinkedHashMap<String, SecurityMode> SECURITY_MODE_MAP = new LinkedHashMap<String, SecurityMode>();
	static{
		SECURITY_MODE_MAP.put(SecurityMode.None.name(), SecurityMode.None);
		SECURITY_MODE_MAP.put(SecurityMode.WEP.name(), SecurityMode.WEP);
		// The only key that differs from its constant name, matched by the SecurityMode
		// constructor's switch.
		SECURITY_MODE_MAP.put("WPA/WPA2", SecurityMode.WPA_WPA2);
	}
	

	
	/**
	 * Names the settings group a property belongs to, EZ or DPL; constructors store it in
	 * configType next to configObject, and nothing in this class branches on it.
	 */
	public enum ConfigurationType{
		None,
		EZ_Bluetooth,
		EZ_General,
		EZ_Label_Sensor,
		EZ_TCPIP,
		EZ_MagneticCard,
		EZ_UpgradeData,
		DPL_MediaLabel,
		DPL_PrintControl,
		DPL_SystemSettings,
		DPL_SensorCalibration, 
		DPL_Miscellaneous,
		DPL_AutoUpdate,
		DPL_AvalancheEnabler,
		DPL_SerialPort,
		DPL_Bluetooth,
		DPL_NetworkSettings,
	}
	
	/**
	 * These five DPL system fields are declared after the static blocks above yet work like the
	 * other DPL fields; getDisplayValue checks them last, after the auto input mode array.
	 */
	public SystemSettings_DPL.FormatAttributeValue dplFormatAttributeValue = SystemSettings_DPL.FormatAttributeValue.Unknown;
	public SystemSettings_DPL.LabelStoreLevelValue dplLabelStoreLevelValue = SystemSettings_DPL.LabelStoreLevelValue.Unknown;
	public SystemSettings_DPL.BacklightModeValue dplBacklightModeValue = SystemSettings_DPL.BacklightModeValue.Unknown;
	public SystemSettings_DPL.EncryptedFileAlgorithmValue dplEncryptedFileAlgorithmValue = SystemSettings_DPL.EncryptedFileAlgorithmValue.Unknown;
	public SystemSettings_DPL.LabelRotationValue dplLabelRotationValue = SystemSettings_DPL.LabelRotationValue.Unknown;
	/**
	 * Chooses the branch setValue(String) takes and the map getPropertyValuesList returns;
	 * Unknown, the default, matches no branch in either.
	 */
	public PropertyType propertyType = PropertyType.Unknown;
	/**
	 * Stored for callers; stays None for properties built with only a name.
	 */
	public ConfigurationType configType = ConfigurationType.None;
	/**
	 * The label or text the property was constructed with, in the same form as the choice labels;
	 * setValue never changes it, so it still holds the starting value after edits. Text properties
	 * keep their surrounding quotes here.
	 */
	public String previousValue = null;
	/**
	 * Upper bound for Numeric properties and character limit for Text properties; -1 means none.
	 */
	public double maxValue = -1.0;
	/**
	 * Lower bound for Numeric properties; the range check in setValue runs only when this and
	 * maxValue both differ from -1.
	 */
	public double minValue = -1.0;
	/**
	 * Opaque settings object passed to each typed constructor; this class only stores it.
	 */
	public Object configObject = null;
	/**
	 * Label of the setting. setValue also reads it to pick the WEP key and pass phrase checks, to
	 * gate the EZ key type and auto input mode updates, and to build error messages from the text
	 * before the first " (".
	 */
	public String name;
	
	public static final LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue> EZ_LANGUAGE_MAP = new LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue>();
	static{
		// Keys are the constant names, e.g. "EZ"; the EmulationProtocolValue constructor uses
		// name() for previousValue, so each listed constant round-trips through setValue.
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EZ.name(), GeneralConfiguration.EmulationProtocolValue.EZ);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.ESC.name(), GeneralConfiguration.EmulationProtocolValue.ESC);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMZ1.name(), GeneralConfiguration.EmulationProtocolValue.EMZ1);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMZ2.name(), GeneralConfiguration.EmulationProtocolValue.EMZ2);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMZ3.name(), GeneralConfiguration.EmulationProtocolValue.EMZ3);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMZ4.name(), GeneralConfiguration.EmulationProtocolValue.EMZ4);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMZ5.name(), GeneralConfiguration.EmulationProtocolValue.EMZ5);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMC1.name(), GeneralConfiguration.EmulationProtocolValue.EMC1);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMC2.name(), GeneralConfiguration.EmulationProtocolValue.EMC2);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMC3.name(), GeneralConfiguration.EmulationProtocolValue.EMC3);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMC4.name(), GeneralConfiguration.EmulationProtocolValue.EMC4);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMC6.name(), GeneralConfiguration.EmulationProtocolValue.EMC6);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMP1.name(), GeneralConfiguration.EmulationProtocolValue.EMP1);
		EZ_LANGUAGE_MAP.put(GeneralConfiguration.EmulationProtocolValue.EMM1.name(), GeneralConfiguration.EmulationProtocolValue.EMM1);		
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue> EZ_PAPER_OUT_BEEP_MAP = new LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue>();
	static{
		// Labels are phrases rather than names; the PaperOutBeepValue constructor writes the same
		// phrases, so "Five Beeps", for example, resolves back to FiveBeepsOnce.
		EZ_PAPER_OUT_BEEP_MAP.put("One Beep", GeneralConfiguration.PaperOutBeepValue.OneBeep);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps", GeneralConfiguration.PaperOutBeepValue.FiveBeepsOnce);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 15 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery15Sec);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 30 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery30Sec);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 60 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery60Sec);
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues> EZ_DARKNESS_MAP = new LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues>();
	static{
		// Labels are signed percentages padded to two digits, listed in ascending order from
		// "-25%" to "+35%".
		EZ_DARKNESS_MAP.put("-25%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Twenty_Five);
		EZ_DARKNESS_MAP.put("-20%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Twenty);
		EZ_DARKNESS_MAP.put("-15%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Fifteen);
		EZ_DARKNESS_MAP.put("-10%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Ten);
		EZ_DARKNESS_MAP.put("-05%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Five);
		// The default is keyed " 00%" with a leading space so it lines up with the signed labels;
		// setValue needs that exact string, and "00%" would resolve to null.
		EZ_DARKNESS_MAP.put(" 00%", GeneralConfiguration.DarknessAdjustmentValues.Default);
		EZ_DARKNESS_MAP.put("+05%", GeneralConfiguration.DarknessAdjustmentValues.Five);
		EZ_DARKNESS_MAP.put("+10%", GeneralConfiguration.DarknessAdjustmentValues.Ten);
		EZ_DARKNESS_MAP.put("+15%", GeneralConfiguration.DarknessAdjustmentValues.Fifteen);
		EZ_DARKNESS_MAP.put("+20%", GeneralConfiguration.DarknessAdjustmentValues.Twenty);
		EZ_DARKNESS_MAP.put("+25%", GeneralConfiguration.DarknessAdjustmentValues.Twenty_Five);
		EZ_DARKNESS_MAP.put("+30%", GeneralConfiguration.DarknessAdjustmentValues.Thirty);
		EZ_DARKNESS_MAP.put("+35%", GeneralConfiguration.DarknessAdjustmentValues.Thirty_Five);
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.USBClassType> EZ_USBCLASS_MAP = new LinkedHashMap<String, GeneralConfiguration.USBClassType>();
	static{
		// CDC, Printer and DEX use their names; the two combined classes get descriptive labels
		// that the USBClassType constructor repeats.
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.CDC.name(), GeneralConfiguration.USBClassType.CDC);
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.Printer.name(), GeneralConfiguration.USBClassType.Printer);
		// PrinterCDC is listed as "Both" and PrinterCDC_IAD_Obsolete as "Both (using IAD)".
		EZ_USBCLASS_MAP.put("Both", GeneralConfiguration.USBClassType.PrinterCDC);
		EZ_USBCLASS_MAP.put("Both (using IAD)", GeneralConfiguration.USBClassType.PrinterCDC_IAD_Obsolete);
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.DEX.name(), GeneralConfiguration.USBClassType.DEX);
	}
	
	public static final LinkedHashMap<String, AvalancheSettings.UpdateMode> EZ_AVALANCHE_UPDATE_MODE_MAP = new LinkedHashMap<String, AvalancheSettings.UpdateMode>();
	static{
		// All four labels are constant names, matching the name() that the EZ update mode
		// constructor stores.
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.None.name(), AvalancheSettings.UpdateMode.None);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.Interval.name(), AvalancheSettings.UpdateMode.Interval);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.StartUp.name(), AvalancheSettings.UpdateMode.StartUp);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.Both.name(), AvalancheSettings.UpdateMode.Both);
	}
	
	public static final LinkedHashMap<String, AvalancheSettings.Connection> EZ_AVALANCHE_CONNECTION_MAP = new LinkedHashMap<String, AvalancheSettings.Connection>();	
	static{
		// Two connection choices, both by constant name.
		EZ_AVALANCHE_CONNECTION_MAP.put(AvalancheSettings.Connection.None.name(), AvalancheSettings.Connection.None);
		EZ_AVALANCHE_CONNECTION_MAP.put(AvalancheSettings.Connection.TCP_UDP.name(), AvalancheSettings.Connection.TCP_UDP);	
	}
	
    //-----------------------EZ TCPIP Radio settings
	public static final LinkedHashMap<String, TCPIPStatus.RadioTypeValues> EZ_RADIO_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.RadioTypeValues>();
	static{
		// Radio type choices by constant name, matching the name() the radio type constructor
		// stores.
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.None.name(), TCPIPStatus.RadioTypeValues.None);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Bluetooth.name(), TCPIPStatus.RadioTypeValues.Bluetooth);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.IrDA.name(), TCPIPStatus.RadioTypeValues.IrDA);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Phaser.name(), TCPIPStatus.RadioTypeValues.Phaser);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Silex.name(), TCPIPStatus.RadioTypeValues.Silex);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.NetworkTypeValues> EZ_NETWORK_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.NetworkTypeValues>();
	static{
		// Two network types by constant name.
		EZ_NETWORK_TYPE_MAP.put(TCPIPStatus.NetworkTypeValues.AD_HOC.name(), TCPIPStatus.NetworkTypeValues.AD_HOC);
		EZ_NETWORK_TYPE_MAP.put(TCPIPStatus.NetworkTypeValues.AccessPoint.name(), TCPIPStatus.NetworkTypeValues.AccessPoint);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.Phase2MethodValues> EZ_PHASE2METHOD_MAP = new LinkedHashMap<String, TCPIPStatus.Phase2MethodValues>();
	static{
		// Only two Phase 2 methods are offered for EZ; labels are the constant names with their
		// underscores.
		EZ_PHASE2METHOD_MAP.put(TCPIPStatus.Phase2MethodValues.EAP_GTC.name(), TCPIPStatus.Phase2MethodValues.EAP_GTC);
		EZ_PHASE2METHOD_MAP.put(TCPIPStatus.Phase2MethodValues.EAP_MSCHAPV2.name(), TCPIPStatus.Phase2MethodValues.EAP_MSCHAPV2);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues> EZ_NETWORK_AUTH_MAP = new LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues>();
	static{
		// Labels hide the constant names: LEAP is offered as "LEAP-WEP", WPA as "WPA Enterprise"
		// and so on, and the EZ network authentication constructor maps back to these same
		// strings.
		EZ_NETWORK_AUTH_MAP.put("LEAP-WEP", TCPIPStatus.NetworkAuthenticationValues.LEAP);
		EZ_NETWORK_AUTH_MAP.put("WPA Personal (PSK)", TCPIPStatus.NetworkAuthenticationValues.WPA_PSK);
		EZ_NETWORK_AUTH_MAP.put("WPA Enterprise", TCPIPStatus.NetworkAuthenticationValues.WPA);
		EZ_NETWORK_AUTH_MAP.put("WPA2 Personal (PSK)", TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK);
		EZ_NETWORK_AUTH_MAP.put("WPA2 Enterprise", TCPIPStatus.NetworkAuthenticationValues.WPA2);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues> EZ_AUTH_KEY_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues>();
	static{
		// Two shared key sizes; the AuthenticationKeyTypeValues constructor emits these strings,
		// and setValue applies this map only for properties whose name contains "WEP
		// Authentication Method".
		EZ_AUTH_KEY_TYPE_MAP.put("Shared 40-bit WEP Key", TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits);
		EZ_AUTH_KEY_TYPE_MAP.put("Shared 128-bit WEP Key", TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.EAPTypeValues> EZ_EAP_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.EAPTypeValues>();
	static{
		// EAP types by constant name, including NONE in capitals as the constant is spelled.
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.NONE.name(), TCPIPStatus.EAPTypeValues.NONE);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.LEAP.name(), TCPIPStatus.EAPTypeValues.LEAP);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.TTLS.name(), TCPIPStatus.EAPTypeValues.TTLS);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.PEAP.name(), TCPIPStatus.EAPTypeValues.PEAP);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.FAST.name(), TCPIPStatus.EAPTypeValues.FAST);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues> EZ_WEP_KEY_SELECTED_MAP = new LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues>();
	static{
		// WEP key slots are chosen by digit; Key1 to Key4 map to "1" to "4".
		EZ_WEP_KEY_SELECTED_MAP.put("1", TCPIPStatus.WEPKeySelectedValues.Key1);
		EZ_WEP_KEY_SELECTED_MAP.put("2", TCPIPStatus.WEPKeySelectedValues.Key2);
		EZ_WEP_KEY_SELECTED_MAP.put("3", TCPIPStatus.WEPKeySelectedValues.Key3);
		EZ_WEP_KEY_SELECTED_MAP.put("4", TCPIPStatus.WEPKeySelectedValues.Key4);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.IPAcquiringValues> EZ_IP_MODE_MAP = new LinkedHashMap<String, TCPIPStatus.IPAcquiringValues>();
	static{
		// IP modes by constant name, in the order BOOTP, StaticIP, DHCP.
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.BOOTP.name(), TCPIPStatus.IPAcquiringValues.BOOTP);
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.StaticIP.name(), TCPIPStatus.IPAcquiringValues.StaticIP);
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.DHCP.name(), TCPIPStatus.IPAcquiringValues.DHCP);
	}
	
	public static final LinkedHashMap<String, TCPIPStatus.GroupCipherValues> EZ_GROUP_CIPHER_MAP = new LinkedHashMap<String, TCPIPStatus.GroupCipherValues>();
	static{
		// Most ciphers use their names; the combined constants get slash labels below.
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.None.name(), TCPIPStatus.GroupCipherValues.None);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.WEP40.name(), TCPIPStatus.GroupCipherValues.WEP40);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.WEP104.name(), TCPIPStatus.GroupCipherValues.WEP104);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.TKIP.name(), TCPIPStatus.GroupCipherValues.TKIP);
		// CCMP_AES is listed as "CCMP/AES", the same string the EZ group cipher constructor
		// writes.
		EZ_GROUP_CIPHER_MAP.put("CCMP/AES", TCPIPStatus.GroupCipherValues.CCMP_AES);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.CKIP.name(), TCPIPStatus.GroupCipherValues.CKIP);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.CMIC.name(), TCPIPStatus.GroupCipherValues.CMIC);
		EZ_GROUP_CIPHER_MAP.put("CKIP/CMIC", TCPIPStatus.GroupCipherValues.CKIP_CMIC);
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ> EZ_SERIAL_BAUD_RATE_MAP = new LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ>();
	static{
		// Keys are the rates as decimal text; the EZ baud rate constructor builds previousValue
		// from value() instead, so a rate round-trips only when that number's text equals one of
		// these keys.
		EZ_SERIAL_BAUD_RATE_MAP.put("1200", GeneralConfiguration.BaudRateValueEZ.Baud_1200);
		EZ_SERIAL_BAUD_RATE_MAP.put("2400", GeneralConfiguration.BaudRateValueEZ.Baud_2400);
        EZ_SERIAL_BAUD_RATE_MAP.put("4800", GeneralConfiguration.BaudRateValueEZ.Baud_4800);
        EZ_SERIAL_BAUD_RATE_MAP.put("9600", GeneralConfiguration.BaudRateValueEZ.Baud_9600);
        EZ_SERIAL_BAUD_RATE_MAP.put("19200", GeneralConfiguration.BaudRateValueEZ.Baud_19200);
        EZ_SERIAL_BAUD_RATE_MAP.put("38400", GeneralConfiguration.BaudRateValueEZ.Baud_38400);	 	
        EZ_SERIAL_BAUD_RATE_MAP.put("57600", GeneralConfiguration.BaudRateValueEZ.Baud_57600);
        EZ_SERIAL_BAUD_RATE_MAP.put("115200", GeneralConfiguration.BaudRateValueEZ.Baud_115200);
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.ParityValueEZ> EZ_SERIAL_PARITY_MAP = new LinkedHashMap<String, GeneralConfiguration.ParityValueEZ>();
	static{		
		// Parity choices by constant name.
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.None.name(), GeneralConfiguration.ParityValueEZ.None);
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.Even.name(), GeneralConfiguration.ParityValueEZ.Even);
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.Odd.name(), GeneralConfiguration.ParityValueEZ.Odd);
	}
	
	public static final LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ> EZ_SERIAL_HANDSHAKE_MAP = new LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ>();
	static{
		// Handshake choices by constant name.
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.None.name(), GeneralConfiguration.HandshakeValueEZ.None);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Hardware.name(), GeneralConfiguration.HandshakeValueEZ.Hardware);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Software.name(), GeneralConfiguration.HandshakeValueEZ.Software);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Both.name(), GeneralConfiguration.HandshakeValueEZ.Both);
	}
	
	
	//-----------------------EZ Media/Sensor settings	
	public static final LinkedHashMap<String, LabelConfiguration.QMarkValue> EZ_QMARK_MAP = new LinkedHashMap<String, LabelConfiguration.QMarkValue>();
	static{
		// Mark type choices by constant name; the QMarkValue constructor stores name().
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.BottomQMark.name(), LabelConfiguration.QMarkValue.BottomQMark);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.InterLabelGap.name(), LabelConfiguration.QMarkValue.InterLabelGap);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.PlainPaper.name(), LabelConfiguration.QMarkValue.PlainPaper);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.TopQMark.name(), LabelConfiguration.QMarkValue.TopQMark);
	}
	
	public static final LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue> EZ_PAPER_OUT_SENSOR_MAP = new LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue>();
	static{
		// Two paper-out sensor positions by name.
		EZ_PAPER_OUT_SENSOR_MAP.put(LabelConfiguration.PaperOutSensorValue.Bottom.name(), LabelConfiguration.PaperOutSensorValue.Bottom);
		EZ_PAPER_OUT_SENSOR_MAP.put(LabelConfiguration.PaperOutSensorValue.Top.name(), LabelConfiguration.PaperOutSensorValue.Top);
	}
	
	//----------------EZ Magnetic Card settings
	public static final LinkedHashMap<String, MagneticCardConfiguration.Direction> EZ_MAGNETIC_CARD_DIRECTION_MAP = new LinkedHashMap<String, MagneticCardConfiguration.Direction>();
	static{
		// Magnetic card directions In, Out and Both by name.
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.In.name(), MagneticCardConfiguration.Direction.In);
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.Out.name(), MagneticCardConfiguration.Direction.Out);
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.Both.name(), MagneticCardConfiguration.Direction.Both);
	}
	
	//------EZ Upgrade data settings
	public static final LinkedHashMap<String, UpgradeData.UpgradeDataType> EZ_UPGRADE_DATA_TYPE_MAP = new LinkedHashMap<String, UpgradeData.UpgradeDataType>();
	static{
		// Upgrade data choices by name, with Disable listed last.
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.None.name(), UpgradeData.UpgradeDataType.None);
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.TFTP.name(), UpgradeData.UpgradeDataType.TFTP);
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.Disable.name(), UpgradeData.UpgradeDataType.Disable);
	}
	
	//-----------------Auto Update DPL settings
	public static final LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue> DPL_UPGRADE_TYPE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue>();
	static{
		// TFTP, MSP, FTP and Disable use their names; the other three constants have labels with
		// extra text that the WirelessUpgradeTypeValue constructor writes identically.
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.TFTP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.TFTP);
		DPL_UPGRADE_TYPE_MAP.put("Avalanche-Wavelink", AutoUpdate_DPL.WirelessUpgradeTypeValue.AvalancheWavelink);
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.MSP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.MSP);
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.FTP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.FTP);
		DPL_UPGRADE_TYPE_MAP.put("AirWatch (F/W 18.x or newer)", AutoUpdate_DPL.WirelessUpgradeTypeValue.AirWatch);
		DPL_UPGRADE_TYPE_MAP.put("FTPS (F/W 18.x or newer)", AutoUpdate_DPL.WirelessUpgradeTypeValue.FTPS);
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.Disable.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.Disable);
	}
	
	public static final LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue> DPL_SECURITY_CRED_MAP = new LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue>();
	static{
		// Two credential file formats by name.
		DPL_SECURITY_CRED_MAP.put(AutoUpdate_DPL.SecurityCredentialFileFormatValue.Default.name(), AutoUpdate_DPL.SecurityCredentialFileFormatValue.Default);
		DPL_SECURITY_CRED_MAP.put(AutoUpdate_DPL.SecurityCredentialFileFormatValue.CT.name(), AutoUpdate_DPL.SecurityCredentialFileFormatValue.CT);
	}
	
	public static final LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue> DPL_STATUS_MSG_MAP = new LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue>();
	static{
		// Both labels contain single quotes inside the text; they are plain characters here and
		// have nothing to do with the quote handling of Text properties.
		DPL_STATUS_MSG_MAP.put("Print 'No-Rotate' status message", AutoUpdate_DPL.StatusMessagePrintModeValue.PrintNoRotate);
		DPL_STATUS_MSG_MAP.put("Print 'Rotate' status message", AutoUpdate_DPL.StatusMessagePrintModeValue.PrintRotate);
	}
	
	public static final LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue> DPL_MSG_DISP_MODE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue>();
	static{
		// PrintAlways and PrintOnError get spaced labels and Disable keeps its name; the
		// MessageDisplayModeValue constructor follows the same split.
		DPL_MSG_DISP_MODE_MAP.put("Print Always", AutoUpdate_DPL.MessageDisplayModeValue.PrintAlways);
		DPL_MSG_DISP_MODE_MAP.put("Print On Error", AutoUpdate_DPL.MessageDisplayModeValue.PrintOnError);
		DPL_MSG_DISP_MODE_MAP.put(AutoUpdate_DPL.MessageDisplayModeValue.Disable.name(), AutoUpdate_DPL.MessageDisplayModeValue.Disable);
	}
	
	public static final LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue> DPL_MENU_MODE_DISP_MAP = new LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue>();
	static{
		// Same pattern as the message display map, with "Display" labels for the menu name enum.
		DPL_MENU_MODE_DISP_MAP.put("Display Always", AutoUpdate_DPL.MenuNameDisplayModeValue.DisplayAlways);
		DPL_MENU_MODE_DISP_MAP.put("Display On Error", AutoUpdate_DPL.MenuNameDisplayModeValue.DisplayOnError);
		DPL_MENU_MODE_DISP_MAP.put(AutoUpdate_DPL.MenuNameDisplayModeValue.Disable.name(), AutoUpdate_DPL.MenuNameDisplayModeValue.Disable);
	}
    
	public static final LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue> DPL_CONN_MODE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue>();
	static{
		// HTTP and HTTPS by name.
		DPL_CONN_MODE_MAP.put(AutoUpdate_DPL.ConnectionModeValue.HTTP.name(), AutoUpdate_DPL.ConnectionModeValue.HTTP);
		DPL_CONN_MODE_MAP.put(AutoUpdate_DPL.ConnectionModeValue.HTTPS.name(), AutoUpdate_DPL.ConnectionModeValue.HTTPS);
		
	}
    
	//------AvalancheEnabler
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue> DPL_AVA_CONN_TYPE_MAP = new LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue>();
	static{
		// None by name and TCPIP as "TCP/IP".
		DPL_AVA_CONN_TYPE_MAP.put(AvalancheEnabler_DPL.ConnectivityTypeValue.None.name(), AvalancheEnabler_DPL.ConnectivityTypeValue.None);
		DPL_AVA_CONN_TYPE_MAP.put("TCP/IP", AvalancheEnabler_DPL.ConnectivityTypeValue.TCPIP);
	}
	
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue> DPL_AVA_UPDATE_MODE_MAP = new LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue>();
	static{
		// Three modes by name; the combined mode gets the slash label below.
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.None.name(), AvalancheEnabler_DPL.UpdateModeValue.None);
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.StartUp.name(), AvalancheEnabler_DPL.UpdateModeValue.StartUp);
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.Interval.name(), AvalancheEnabler_DPL.UpdateModeValue.Interval);
		// StartUpInterval is listed as "StartUp/Interval", which the DPL update mode constructor
		// also writes.
		DPL_AVA_UPDATE_MODE_MAP.put("StartUp/Interval", AvalancheEnabler_DPL.UpdateModeValue.StartUpInterval);
	}
	
	//--------Bluetooth
	public static final LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue> DPL_BT_AUTH_TYPE_MAP = new LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue>();
	static{
		// Both authentication choices are spaced phrases of their constant names.
		DPL_BT_AUTH_TYPE_MAP.put("Compliant To Host", BluetoothConfiguration_DPL.AuthenticationTypeValue.CompliantToHost);
		DPL_BT_AUTH_TYPE_MAP.put("Force Authentication", BluetoothConfiguration_DPL.AuthenticationTypeValue.ForceAuthentication);
	}
	
	//Media/Sensor
	public static final LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue> DPL_SENSOR_TYPE_MAP = new LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue>();
	static{
		// Gap and Continuous by name; BlackMark becomes "Black Mark".
		DPL_SENSOR_TYPE_MAP.put(MediaLabel_DPL.SensorTypeValue.Gap.name(), MediaLabel_DPL.SensorTypeValue.Gap);
		DPL_SENSOR_TYPE_MAP.put(MediaLabel_DPL.SensorTypeValue.Continuous.name(), MediaLabel_DPL.SensorTypeValue.Continuous);
		DPL_SENSOR_TYPE_MAP.put("Black Mark", MediaLabel_DPL.SensorTypeValue.BlackMark);
	}
	
	//Stop Location
	public static final LinkedHashMap<String, MediaLabel_DPL.StopLocationValue> DPL_STOP_LOCATION_TYPE_MAP = new LinkedHashMap<String, MediaLabel_DPL.StopLocationValue>();

	static{
		// Stop locations by name except NEXTLABEL, which is listed as "NEXT LABEL".
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.Automatic.name(), MediaLabel_DPL.StopLocationValue.Automatic);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.Host.name(), MediaLabel_DPL.StopLocationValue.Host);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.PEEL.name(), MediaLabel_DPL.StopLocationValue.PEEL);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.CUT.name(), MediaLabel_DPL.StopLocationValue.CUT);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.TEAR.name(), MediaLabel_DPL.StopLocationValue.TEAR);
		DPL_STOP_LOCATION_TYPE_MAP.put("NEXT LABEL", MediaLabel_DPL.StopLocationValue.NEXTLABEL);
	}		
	
	//--------------------------DPL Miscellaneous-----------------
	static{
		// Creates the blank final map before filling it; each DPL block below does the same for
		// its own map, and a second assignment to any of them would not compile.
		DPL_EQUIPPED_OPTION_MAP = new LinkedHashMap<>();
		// Auto and Disabled get labels with a letter in parentheses while Enable keeps its name;
		// the EquippedOptionValue constructor emits the same three strings.
		DPL_EQUIPPED_OPTION_MAP.put("Auto (A)", Miscellaneous_DPL.EquippedOptionValue.Auto);
		DPL_EQUIPPED_OPTION_MAP.put(Miscellaneous_DPL.EquippedOptionValue.Enable.name(), Miscellaneous_DPL.EquippedOptionValue.Enable);
		DPL_EQUIPPED_OPTION_MAP.put("Disabled (N)", Miscellaneous_DPL.EquippedOptionValue.Disabled);
	}
	
	static{
		DPL_CONTROL_CODE_MAP = new LinkedHashMap<>();
		DPL_CONTROL_CODE_MAP.put(Miscellaneous_DPL.ControlCodeValue.Standard.name(), Miscellaneous_DPL.ControlCodeValue.Standard);
		DPL_CONTROL_CODE_MAP.put(Miscellaneous_DPL.ControlCodeValue.Alternate.name(), Miscellaneous_DPL.ControlCodeValue.Alternate);
		// Alternate2 is listed as "Alternate-2".
		DPL_CONTROL_CODE_MAP.put("Alternate-2", Miscellaneous_DPL.ControlCodeValue.Alternate2);
	}
	
	static{
		// Two start-of-print signal levels; Unknown has no entry.
		DPL_START_PRINT_SIGNAL_MAP = new LinkedHashMap<>();
		DPL_START_PRINT_SIGNAL_MAP.put("Active Low", Miscellaneous_DPL.StartOfPrintSignalValue.ActiveLow);
		DPL_START_PRINT_SIGNAL_MAP.put("Active High", Miscellaneous_DPL.StartOfPrintSignalValue.ActiveHigh);
	}
	
	static{
		// Standard keeps its name; pulse and level choices get spaced labels.
		DPL_END_PRINT_SIGNAL_MAP = new LinkedHashMap<>();
		DPL_END_PRINT_SIGNAL_MAP.put(Miscellaneous_DPL.EndOfPrintSignalValue.Standard.name(), Miscellaneous_DPL.EndOfPrintSignalValue.Standard);
		DPL_END_PRINT_SIGNAL_MAP.put("Low Pulse", Miscellaneous_DPL.EndOfPrintSignalValue.LowPulse);
		DPL_END_PRINT_SIGNAL_MAP.put("High Pulse", Miscellaneous_DPL.EndOfPrintSignalValue.HighPulse);
		DPL_END_PRINT_SIGNAL_MAP.put("Active Low", Miscellaneous_DPL.EndOfPrintSignalValue.ActiveLow);
		DPL_END_PRINT_SIGNAL_MAP.put("Active High", Miscellaneous_DPL.EndOfPrintSignalValue.ActiveHigh);
	}
	
	static{
		// Disable plus the two active levels.
		DPL_GPIO_BACKUP_LABEL_MAP = new LinkedHashMap<>();
		DPL_GPIO_BACKUP_LABEL_MAP.put(Miscellaneous_DPL.GPIOBackupLabelValue.Disable.name(), Miscellaneous_DPL.GPIOBackupLabelValue.Disable);
		DPL_GPIO_BACKUP_LABEL_MAP.put("Active Low", Miscellaneous_DPL.GPIOBackupLabelValue.ActiveLow);
		DPL_GPIO_BACKUP_LABEL_MAP.put("Active High", Miscellaneous_DPL.GPIOBackupLabelValue.ActiveHigh);
	}
	
	static{
		// Each USB mode has a descriptive label; none equals a constant name.
		DPL_USB_MODE_MAP = new LinkedHashMap<>();
		DPL_USB_MODE_MAP.put("Printer Class", Miscellaneous_DPL.USBModeValue.Printer);
		DPL_USB_MODE_MAP.put("CDC Class", Miscellaneous_DPL.USBModeValue.CDC);
		DPL_USB_MODE_MAP.put("Composite (CDC/Printer Class)", Miscellaneous_DPL.USBModeValue.CompositeCP);
		DPL_USB_MODE_MAP.put("Mass Storage Class", Miscellaneous_DPL.USBModeValue.MassStorage);
		DPL_USB_MODE_MAP.put("Composite (Mass Storage/CDC/Printer Class)", Miscellaneous_DPL.USBModeValue.CompositeCPM);	
	}
	
	static{
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP = new LinkedHashMap<>();
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.None.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.None);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.IP.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.IP);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.Hostname.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.Hostname);
		// FullyQualifyDomainName, IPHostname and IPFullyQualifyDomainName get phrase labels; the
		// three entries above use their names.
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("Fully Qualify Domain Name", Miscellaneous_DPL.DisplayModeForIPHostnameValue.FullyQualifyDomainName);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("IP/Hostname (Default)", Miscellaneous_DPL.DisplayModeForIPHostnameValue.IPHostname);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("IP/Fully Qualify Domain Name", Miscellaneous_DPL.DisplayModeForIPHostnameValue.IPFullyQualifyDomainName);
	}
	
	static{
		// Normal by name, Rotate_180 as "Rotate 180 degree".
		DPL_LCD_ORIENTATION_MAP = new LinkedHashMap<>();
		DPL_LCD_ORIENTATION_MAP.put(Miscellaneous_DPL.LCDOrientationValue.Normal.name(), Miscellaneous_DPL.LCDOrientationValue.Normal);
		DPL_LCD_ORIENTATION_MAP.put("Rotate 180 degree", Miscellaneous_DPL.LCDOrientationValue.Rotate_180);	
	}
	
	static{
		// IP address methods by constant name.
		DPL_IP_ADDR_METHOD_MAP = new LinkedHashMap<>();
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.Static.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.Static);
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.BootP.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.BootP);
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.DHCP.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.DHCP);
	}
	
	static{
		// DPL network types by constant name.
		DPL_NETWORK_TYPE_MAP = new LinkedHashMap<>();
		DPL_NETWORK_TYPE_MAP.put(NetworkWirelessSettings_DPL.NetworkTypeValue.AdHoc.name(), NetworkWirelessSettings_DPL.NetworkTypeValue.AdHoc);
		DPL_NETWORK_TYPE_MAP.put(NetworkWirelessSettings_DPL.NetworkTypeValue.Infrastructure.name(), NetworkWirelessSettings_DPL.NetworkTypeValue.Infrastructure);
	}
	
	static{
		// Same five labels as the EZ network authentication map, here for the DPL enum.
		DPL_NET_AUTH_TYPE_MAP = new LinkedHashMap<>();
		DPL_NET_AUTH_TYPE_MAP.put("LEAP-WEP", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP);
		DPL_NET_AUTH_TYPE_MAP.put("WPA Personal (PSK)", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK);
		DPL_NET_AUTH_TYPE_MAP.put("WPA Enterprise", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise);
		DPL_NET_AUTH_TYPE_MAP.put("WPA2 Personal (PSK)", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK);
		DPL_NET_AUTH_TYPE_MAP.put("WPA2 Enterprise", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise);
	}
	
	static{
		// WEP key slots by digit for the DPL enum.
		DPL_WEP_KEY_SELECTED_MAP = new LinkedHashMap<>();
		DPL_WEP_KEY_SELECTED_MAP.put("1", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key1);
		DPL_WEP_KEY_SELECTED_MAP.put("2", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key2);
		DPL_WEP_KEY_SELECTED_MAP.put("3", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key3);
		DPL_WEP_KEY_SELECTED_MAP.put("4", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key4);
	}
	
	static{
		// Full Phase 2 list; this map and the two subsets below all start with None.
		DPL_PHASE2_MODE_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		// EAP_GTC and GTC are distinct constants, so "EAP-GTC" and "GTC" are separate choices that
		// resolve to different values.
		DPL_PHASE2_MODE_MAP.put("EAP-GTC", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_GTC);
		DPL_PHASE2_MODE_MAP.put("EAP-MSCHAPv2", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MSCHAPv2);
		DPL_PHASE2_MODE_MAP.put("EAP-MD5", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MD5);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.GTC.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.GTC);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP);
		// EAP_TLS is in the full list only, absent from both subsets.
		DPL_PHASE2_MODE_MAP.put("EAP-TLS", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_TLS);
	}
	
	static{
		// Subset holding None and the "EAP-" prefixed methods except EAP-TLS.
		DPL_PHASE2_MODE_TTLS_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_TTLS_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-GTC", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_GTC);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-MSCHAPv2", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MSCHAPv2);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-MD5", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MD5);		
	}
		
	static{
		// Subset holding None and the plain method names.
		DPL_PHASE2_MODE_PEAP_FAST_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.GTC.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.GTC);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP);
	}
	
	static{
		// Two shared WEP key sizes for the DPL enum.
		DPL_WEP_AUTH_MAP = new LinkedHashMap<>();
		DPL_WEP_AUTH_MAP.put("Shared 40-bit WEP Key", NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey);
		DPL_WEP_AUTH_MAP.put("Shared 128-bit WEP Key", NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey);
	}
	
	static{
		// EAP types by constant name; unlike the EZ map there is no NONE entry, and TLS is listed
		// first.
		DPL_EAP_TYPE_MAP = new LinkedHashMap<>();
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.TLS.name(), NetworkWirelessSettings_DPL.EAPTypeValue.TLS);
        DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.LEAP.name(), NetworkWirelessSettings_DPL.EAPTypeValue.LEAP);
        DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.TTLS.name(), NetworkWirelessSettings_DPL.EAPTypeValue.TTLS);
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.PEAP.name(), NetworkWirelessSettings_DPL.EAPTypeValue.PEAP);
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.FAST.name(), NetworkWirelessSettings_DPL.EAPTypeValue.FAST);
	}
	
	static{
		// Radio modes by descriptive label; Default is offered as "Default (All)", the same string
		// the RadioModeValue constructor falls back to.
		DPL_RADIO_MODE_MAP = new LinkedHashMap<>();
		DPL_RADIO_MODE_MAP.put("Default (All)", NetworkWirelessSettings_DPL.RadioModeValue.Default);
		DPL_RADIO_MODE_MAP.put("802.11a Only", NetworkWirelessSettings_DPL.RadioModeValue.A);
		DPL_RADIO_MODE_MAP.put("802.11b/g", NetworkWirelessSettings_DPL.RadioModeValue.BG);
		DPL_RADIO_MODE_MAP.put("802.11a/b/g", NetworkWirelessSettings_DPL.RadioModeValue.ABG);
		DPL_RADIO_MODE_MAP.put("802.11b Only", NetworkWirelessSettings_DPL.RadioModeValue.B);
		DPL_RADIO_MODE_MAP.put("802.11g Only", NetworkWirelessSettings_DPL.RadioModeValue.G);
	}
	
	static{
		// Same cipher labels as the EZ group cipher map, for the DPL enum.
		DPL_GROUP_CIPHER_MAP = new LinkedHashMap<>();
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.None.name(), NetworkWirelessSettings_DPL.GroupCipherValue.None);
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.WEP40.name(), NetworkWirelessSettings_DPL.GroupCipherValue.WEP40);
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.WEP104.name(), NetworkWirelessSettings_DPL.GroupCipherValue.WEP104);
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.TKIP.name(), NetworkWirelessSettings_DPL.GroupCipherValue.TKIP);
		DPL_GROUP_CIPHER_MAP.put("CCMP/AES", NetworkWirelessSettings_DPL.GroupCipherValue.CCMP_AES);
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.CKIP.name(), NetworkWirelessSettings_DPL.GroupCipherValue.CKIP);
		DPL_GROUP_CIPHER_MAP.put(NetworkWirelessSettings_DPL.GroupCipherValue.CMIC.name(), NetworkWirelessSettings_DPL.GroupCipherValue.CMIC);
		DPL_GROUP_CIPHER_MAP.put("CKIP/CMIC", NetworkWirelessSettings_DPL.GroupCipherValue.CKIP_CMIC);
	}
	
	static{
		DPL_REG_DOMAIN_MAP = new LinkedHashMap<>();
		// Constants whose names contain underscores get labels written out with spaces, an
		// ampersand or a parenthesised code, and the RegulatoryDomainValue constructor matches
		// each of those case by case; the rest use name().
		DPL_REG_DOMAIN_MAP.put("WORLD WIDE ROAMING", NetworkWirelessSettings_DPL.RegulatoryDomainValue.WORLD_WIDE_ROAMING);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ALBANIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ALBANIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ALGERIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ALGERIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ARGENTINA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ARGENTINA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ARMENIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ARMENIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.AUSTRALIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.AUSTRALIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.AUSTRIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.AUSTRIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.AZERBAIJAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.AZERBAIJAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BAHRAIN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BAHRAIN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELARUS.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELARUS);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELGIUM.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELGIUM);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELIZE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BELIZE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BOLIVIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BOLIVIA);
		DPL_REG_DOMAIN_MAP.put("BOSNIA & HERZEGOWANIA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.BOSNIA_HERZEGOWANIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BRAZIL.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BRAZIL);
		DPL_REG_DOMAIN_MAP.put("BRUNEI DARUSSALAM", NetworkWirelessSettings_DPL.RegulatoryDomainValue.BRUNEI_DARUSSALAM);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.BULGARIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.BULGARIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CANADA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CANADA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CHILE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CHILE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CHINA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CHINA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.COLOMBIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.COLOMBIA);
		DPL_REG_DOMAIN_MAP.put("COSTA RICA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.COSTA_RICA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CROATIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CROATIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CYPRUS.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CYPRUS);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.CZECH.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.CZECH);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.DENMARK.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.DENMARK);
		DPL_REG_DOMAIN_MAP.put("DOMINICAN REPUBLIC", NetworkWirelessSettings_DPL.RegulatoryDomainValue.DOMINICAN_REPUBLIC);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ECUADOR.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ECUADOR);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.EGYPT.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.EGYPT);
		DPL_REG_DOMAIN_MAP.put("EL SALVADOR", NetworkWirelessSettings_DPL.RegulatoryDomainValue.EL_SALVADOR);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ESTONIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ESTONIA);
		DPL_REG_DOMAIN_MAP.put("FAEROE ISLANDS", NetworkWirelessSettings_DPL.RegulatoryDomainValue.FAEROE_ISLANDS);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.FINLAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.FINLAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.FRANCE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.FRANCE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.FRANCE2.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.FRANCE2);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GEORGIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.GEORGIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GERMANY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.GERMANY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GREECE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.GREECE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GUATEMALA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.GUATEMALA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.HONDURAS.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.HONDURAS);
		DPL_REG_DOMAIN_MAP.put("HONG KONG", NetworkWirelessSettings_DPL.RegulatoryDomainValue.HONG_KONG);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.HUNGARY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.HUNGARY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ICELAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ICELAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.INDIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.INDIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.INDONESIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.INDONESIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRAQ.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRAQ);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRELAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.IRELAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ISRAEL.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ISRAEL);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ITALY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ITALY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAMAICA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAMAICA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN);
		// The JAPAN variants carry their code in parentheses, after the plain JAPAN entry that
		// uses its constant name.
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP0)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP0);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP1-1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP1_1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JE1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JE1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JE2)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JE2);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP6)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP6);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.JORDAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.JORDAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.KAZAKHSTAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.KAZAKHSTAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.KENYA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.KENYA);
		// KOREA_NORTH is worded "NORTH KOREA" and the three ROC constants get "SOUTH KOREA"
		// labels, so these labels do not follow the constant names.
		DPL_REG_DOMAIN_MAP.put("NORTH KOREA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.KOREA_NORTH);
		DPL_REG_DOMAIN_MAP.put("SOUTH KOREA (ROC)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.KOREA_ROC);
		DPL_REG_DOMAIN_MAP.put("SOUTH KOREA (ROC2)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.KOREA_ROC2);
		DPL_REG_DOMAIN_MAP.put("SOUTH KOREA (ROC3)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.KOREA_ROC3);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.KUWAIT.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.KUWAIT);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LATVIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LATVIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LEBANON.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LEBANON);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LIBYA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LIBYA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LIECHTENSTEIN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LIECHTENSTEIN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LITHUANIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LITHUANIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.LUXEMBOURG.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.LUXEMBOURG);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MACAU.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MACAU);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MACEDONIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MACEDONIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MALAYSIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MALAYSIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MALTA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MALTA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MEXICO.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MEXICO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONACO.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONACO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MOROCCO.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MOROCCO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.NETHERLANDS.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.NETHERLANDS);
		DPL_REG_DOMAIN_MAP.put("NETHERLAND ANTILLES", NetworkWirelessSettings_DPL.RegulatoryDomainValue.NETHERLAND_ANTILLES);
		DPL_REG_DOMAIN_MAP.put("NEW ZEALAND", NetworkWirelessSettings_DPL.RegulatoryDomainValue.NEW_ZEALAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.NICARAGUA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.NICARAGUA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.NORWAY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.NORWAY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.OMAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.OMAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PAKISTAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PAKISTAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PANAMA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PANAMA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PARAGUAY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PARAGUAY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PERU.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PERU);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PHILIPPINES.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PHILIPPINES);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.POLAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.POLAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.PORTUGAL.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.PORTUGAL);
		DPL_REG_DOMAIN_MAP.put("PUERTO RICO", NetworkWirelessSettings_DPL.RegulatoryDomainValue.PUERTO_RICO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.QATAR.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.QATAR);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ROMANIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ROMANIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.RUSSIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.RUSSIA);
		DPL_REG_DOMAIN_MAP.put("SAUDI ARABIA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.SAUDI_ARABIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONTENEGRO.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONTENEGRO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SINGAPORE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SINGAPORE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVAKIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVAKIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVENIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVENIA);
		DPL_REG_DOMAIN_MAP.put("SOUTH AFRICA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.SOUTH_AFRICA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SPAIN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SPAIN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SRILANKA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SRILANKA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWEDEN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWEDEN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWITZERLAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWITZERLAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SYRIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SYRIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TAIWAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TAIWAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.THAILAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.THAILAND);
		DPL_REG_DOMAIN_MAP.put("TRINIDAD Y TOBAGO", NetworkWirelessSettings_DPL.RegulatoryDomainValue.TRINIDAD_Y_TOBAGO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TUNISIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TUNISIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TURKEY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TURKEY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.UAE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.UAE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.UKRAINE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.UKRAINE);
		DPL_REG_DOMAIN_MAP.put("UNITED KINGDOM", NetworkWirelessSettings_DPL.RegulatoryDomainValue.UNITED_KINGDOM);
		DPL_REG_DOMAIN_MAP.put("UNITED STATES", NetworkWirelessSettings_DPL.RegulatoryDomainValue.UNITED_STATES);
		DPL_REG_DOMAIN_MAP.put("UNITED STATES (PUBLIC SAFETY)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.UNITED_STATES_PS);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.URUGUAY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.URUGUAY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.UZBEKISTAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.UZBEKISTAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.VENEZUELA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.VENEZUELA);
		DPL_REG_DOMAIN_MAP.put("VIET NAM", NetworkWirelessSettings_DPL.RegulatoryDomainValue.VIET_NAM);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.YEMEN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.YEMEN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.ZIMBABWE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.ZIMBABWE);
	}
	
	//--------------------------------------------------
	
	//DPL Serial Port Configuration
	static{
		// DPL baud rates as decimal text from "9600" to "460800"; the BaudRateValueDPL constructor
		// writes the same strings.
		DPL_SERIAL_BAUD_RATE_MAP = new LinkedHashMap<>();
		DPL_SERIAL_BAUD_RATE_MAP.put("9600", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_9600);
		DPL_SERIAL_BAUD_RATE_MAP.put("19200", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_19200);
		DPL_SERIAL_BAUD_RATE_MAP.put("28800", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_28800);		
		DPL_SERIAL_BAUD_RATE_MAP.put("38400", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_38400);		
		DPL_SERIAL_BAUD_RATE_MAP.put("57600", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_57600);	
		DPL_SERIAL_BAUD_RATE_MAP.put("115200", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_115200);
		DPL_SERIAL_BAUD_RATE_MAP.put("230400", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_230400);
		DPL_SERIAL_BAUD_RATE_MAP.put("460800", SerialPortConfiguration_DPL.BaudRateValueDPL.Baud_460800);
	}
	
	static{
		// Handshake choices by constant name.
		DPL_SERIAL_HANDSHAKE_MAP = new LinkedHashMap<>();
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.None.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.None);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Hardware.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Hardware);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Software.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Software);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Both.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Both);
	}
	
	static{
		// Parity choices by constant name.
		DPL_SERIAL_PARITY_MAP = new LinkedHashMap<>();
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.None.name(), SerialPortConfiguration_DPL.ParityValueDPL.None);
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.Even.name(), SerialPortConfiguration_DPL.ParityValueDPL.Even);
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.Odd.name(), SerialPortConfiguration_DPL.ParityValueDPL.Odd);
	}
	
	//-----------DPL SystemSetting
	static{
		// Units of measure by name.
		DPL_UNIT_MEASURE_MAP = new LinkedHashMap<>();
		DPL_UNIT_MEASURE_MAP.put(SystemSettings_DPL.UnitMeasureValue.Inch.name(), SystemSettings_DPL.UnitMeasureValue.Inch);
		DPL_UNIT_MEASURE_MAP.put(SystemSettings_DPL.UnitMeasureValue.Metric.name(), SystemSettings_DPL.UnitMeasureValue.Metric);
	}

	static{
		// Double-byte symbol sets by descriptive label; the DoubleByteSymbolSetValue constructor
		// spells out all six.
		DPL_DB_SYMBOL_SET_MAP = new LinkedHashMap<>();
		DPL_DB_SYMBOL_SET_MAP.put("BIG 5 (Taiwan) Encoded", SystemSettings_DPL.DoubleByteSymbolSetValue.BIG5);
		DPL_DB_SYMBOL_SET_MAP.put("EUC (Extended UNIX Code)", SystemSettings_DPL.DoubleByteSymbolSetValue.EUC);
		DPL_DB_SYMBOL_SET_MAP.put("Government Bureau Industry Standard; Chinese (PRC)", SystemSettings_DPL.DoubleByteSymbolSetValue.GovernmentBureau);
		DPL_DB_SYMBOL_SET_MAP.put("JIS (Japanese Industry Standard)", SystemSettings_DPL.DoubleByteSymbolSetValue.JIS);
        DPL_DB_SYMBOL_SET_MAP.put("Shift JIS", SystemSettings_DPL.DoubleByteSymbolSetValue.ShiftJIS);
        DPL_DB_SYMBOL_SET_MAP.put("Unicode (including Korean)", SystemSettings_DPL.DoubleByteSymbolSetValue.Unicode);
	}

	static{
		// Single-byte symbol sets; most labels are descriptive, and the SingleByteSymbolSetValue
		// constructor repeats each one exactly so that previousValue is a listed choice.
		DPL_SB_SYMBOL_SET_MAP = new LinkedHashMap<>();
		DPL_SB_SYMBOL_SET_MAP.put("ISO 60: Danish/Norwegian", SystemSettings_DPL.SingleByteSymbolSetValue.ISO60_Danish);
		// This entry and three others are added by name(); the constructor's switch has no case
		// for those four, and they reach previousValue through its default.
		DPL_SB_SYMBOL_SET_MAP.put(SystemSettings_DPL.SingleByteSymbolSetValue.DeskTop.name(), SystemSettings_DPL.SingleByteSymbolSetValue.DeskTop);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 8859/1 Latin 1", SystemSettings_DPL.SingleByteSymbolSetValue.ISO8859_1_Latin1);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 8859/2 Latin 2", SystemSettings_DPL.SingleByteSymbolSetValue.ISO8859_2_Latin2);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 8859/9 Latin 5", SystemSettings_DPL.SingleByteSymbolSetValue.ISO8859_9_Latin5);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 8859/10 Latin 6", SystemSettings_DPL.SingleByteSymbolSetValue.ISO8859_10_Latin6);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 8859/15 Latin 9", SystemSettings_DPL.SingleByteSymbolSetValue.ISO8859_15_Latin9);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 69: French", SystemSettings_DPL.SingleByteSymbolSetValue.ISO69_French);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 21: German", SystemSettings_DPL.SingleByteSymbolSetValue.ISO21_German);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 15: Italian", SystemSettings_DPL.SingleByteSymbolSetValue.ISO15_Italian);
		DPL_SB_SYMBOL_SET_MAP.put(SystemSettings_DPL.SingleByteSymbolSetValue.Legal.name(), SystemSettings_DPL.SingleByteSymbolSetValue.Legal);
		DPL_SB_SYMBOL_SET_MAP.put("Math-8", SystemSettings_DPL.SingleByteSymbolSetValue.Math_8);
		DPL_SB_SYMBOL_SET_MAP.put(SystemSettings_DPL.SingleByteSymbolSetValue.Macintosh.name(), SystemSettings_DPL.SingleByteSymbolSetValue.Macintosh);
		DPL_SB_SYMBOL_SET_MAP.put("PS Math", SystemSettings_DPL.SingleByteSymbolSetValue.PS_Math);
		DPL_SB_SYMBOL_SET_MAP.put("PC-858 Multilingual", SystemSettings_DPL.SingleByteSymbolSetValue.PC858_Multi);
		DPL_SB_SYMBOL_SET_MAP.put("PC-8 Code Page 437", SystemSettings_DPL.SingleByteSymbolSetValue.PC8_Code437);
		DPL_SB_SYMBOL_SET_MAP.put("PC-8 D/N, Code Page 437N", SystemSettings_DPL.SingleByteSymbolSetValue.PC8_DN_Code437N);
		DPL_SB_SYMBOL_SET_MAP.put("PC-852 Latin 2", SystemSettings_DPL.SingleByteSymbolSetValue.PC852_Latin2);
		DPL_SB_SYMBOL_SET_MAP.put("PC-862 Latin/Hebrew", SystemSettings_DPL.SingleByteSymbolSetValue.PC862_LatinHebrew);
		DPL_SB_SYMBOL_SET_MAP.put("PI Font", SystemSettings_DPL.SingleByteSymbolSetValue.PI_Font);
		DPL_SB_SYMBOL_SET_MAP.put("PC-850 Multilingual (Default)", SystemSettings_DPL.SingleByteSymbolSetValue.PC850_Multi);
		DPL_SB_SYMBOL_SET_MAP.put("PC-864 Latin/Arabic", SystemSettings_DPL.SingleByteSymbolSetValue.PC864_LatinArabic);
		DPL_SB_SYMBOL_SET_MAP.put("PC-8 TK, Code Page 437T", SystemSettings_DPL.SingleByteSymbolSetValue.PC8TK_Code437T);
		DPL_SB_SYMBOL_SET_MAP.put("PC-1004", SystemSettings_DPL.SingleByteSymbolSetValue.PC1004);
		DPL_SB_SYMBOL_SET_MAP.put("PC-775 Baltic", SystemSettings_DPL.SingleByteSymbolSetValue.PC775_Baltic);
		DPL_SB_SYMBOL_SET_MAP.put("Roman-8", SystemSettings_DPL.SingleByteSymbolSetValue.Roman8);
		DPL_SB_SYMBOL_SET_MAP.put("Roman-9", SystemSettings_DPL.SingleByteSymbolSetValue.Roman9);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 17: Spanish", SystemSettings_DPL.SingleByteSymbolSetValue.ISO17_Spanish);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 11: Swedish", SystemSettings_DPL.SingleByteSymbolSetValue.ISO11_Swedish);
		DPL_SB_SYMBOL_SET_MAP.put("PS Text", SystemSettings_DPL.SingleByteSymbolSetValue.PS_Text);
		DPL_SB_SYMBOL_SET_MAP.put("ISO 4: United Kingdom", SystemSettings_DPL.SingleByteSymbolSetValue.ISO4_UK);
        DPL_SB_SYMBOL_SET_MAP.put("ISO 6: ASCII", SystemSettings_DPL.SingleByteSymbolSetValue.ISO6_ASCII);
        DPL_SB_SYMBOL_SET_MAP.put(SystemSettings_DPL.SingleByteSymbolSetValue.UTF8.name(), SystemSettings_DPL.SingleByteSymbolSetValue.UTF8);
        DPL_SB_SYMBOL_SET_MAP.put("Ventura International", SystemSettings_DPL.SingleByteSymbolSetValue.VentInt);
        DPL_SB_SYMBOL_SET_MAP.put("Ventura Math", SystemSettings_DPL.SingleByteSymbolSetValue.VentMath);
        DPL_SB_SYMBOL_SET_MAP.put("Ventura US", SystemSettings_DPL.SingleByteSymbolSetValue.VentUS);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.1 Latin 1", SystemSettings_DPL.SingleByteSymbolSetValue.Windows31_Latin1);
        DPL_SB_SYMBOL_SET_MAP.put("Windows Latin/Arabic", SystemSettings_DPL.SingleByteSymbolSetValue.Windows_LatinArabic);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.1 Latin 2", SystemSettings_DPL.SingleByteSymbolSetValue.Windows31_Latin2);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.1 Baltic", SystemSettings_DPL.SingleByteSymbolSetValue.Windows31_Baltic);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.0 Latin 1", SystemSettings_DPL.SingleByteSymbolSetValue.Windows30_Latin1);
        DPL_SB_SYMBOL_SET_MAP.put("Windows Latin/Cryllic", SystemSettings_DPL.SingleByteSymbolSetValue.Windows_LatinCyrillic);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.1 Latin 5", SystemSettings_DPL.SingleByteSymbolSetValue.Windows31_Latin5);
	}
	
	static{
		// Menu modes User and Advanced by name.
		DPL_MENU_MODE_MAP = new LinkedHashMap<>();
		DPL_MENU_MODE_MAP.put(SystemSettings_DPL.MenuModeValue.User.name(), SystemSettings_DPL.MenuModeValue.User);
		DPL_MENU_MODE_MAP.put(SystemSettings_DPL.MenuModeValue.Advanced.name(), SystemSettings_DPL.MenuModeValue.Advanced);		
	}
	
	static{
		// Start-of-print emulations; only ProdigyPlus gets a spaced label.
		DPL_START_PRINT_EMU_MAP = new LinkedHashMap<>();
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Allegro.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Allegro);
		DPL_START_PRINT_EMU_MAP.put("Prodigy Plus", SystemSettings_DPL.StartOfPrintEmulationValue.ProdigyPlus);
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Prodigy.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Prodigy);
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Disable.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Disable);		
	}
	
	static{
		// Memory module choices keyed by constant name.
		DPL_MEM_MODULE_MAP = new LinkedHashMap<>();
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.D.name(), SystemSettings_DPL.MemoryModuleValue.D);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.G.name(), SystemSettings_DPL.MemoryModuleValue.G);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.X.name(), SystemSettings_DPL.MemoryModuleValue.X);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.Y.name(), SystemSettings_DPL.MemoryModuleValue.Y);
	}
	
	static{
		// Image modes by spaced label.
		DPL_IMG_MODE_MAP = new LinkedHashMap<>();
		DPL_IMG_MODE_MAP.put("Single Label", SystemSettings_DPL.ImageModeValue.SingleLabel);
		DPL_IMG_MODE_MAP.put("Multiple Label", SystemSettings_DPL.ImageModeValue.MultipleLabel);
	}
	
	static{
		// Rotations for the image rotation enum; "No Rotation" stands for Rotate_0.
		DPL_IMG_ROTATE_MAP = new LinkedHashMap<>();
		DPL_IMG_ROTATE_MAP.put("No Rotation", Miscellaneous_DPL.ImageRotationValue.Rotate_0);
		DPL_IMG_ROTATE_MAP.put("Rotate 90", Miscellaneous_DPL.ImageRotationValue.Rotate_90);
		DPL_IMG_ROTATE_MAP.put("Rotate 180", Miscellaneous_DPL.ImageRotationValue.Rotate_180);
		DPL_IMG_ROTATE_MAP.put("Rotate 270", Miscellaneous_DPL.ImageRotationValue.Rotate_270);
	}
	
	static{		
		// Fault handling levels; Standard is by name and the rest by phrase.
		DPL_FAULT_HANDLE_MAP = new LinkedHashMap<>();
		DPL_FAULT_HANDLE_MAP.put("No Re-print", SystemSettings_DPL.FaultHandlingLevelValue.NoReprint);
		DPL_FAULT_HANDLE_MAP.put(SystemSettings_DPL.FaultHandlingLevelValue.Standard.name(), SystemSettings_DPL.FaultHandlingLevelValue.Standard);
		DPL_FAULT_HANDLE_MAP.put("Void and Retry", SystemSettings_DPL.FaultHandlingLevelValue.VoidRetry);
		DPL_FAULT_HANDLE_MAP.put("Delayed Scan Fault", SystemSettings_DPL.FaultHandlingLevelValue.DelayedScanFault);
		DPL_FAULT_HANDLE_MAP.put("Void Retry & Continue", SystemSettings_DPL.FaultHandlingLevelValue.VoidRetryCont);
	}
	
	static{
		// Font emulation choices by phrase.
		DPL_FONT_EMU_MAP = new LinkedHashMap<>();
		DPL_FONT_EMU_MAP.put("No Substitution", SystemSettings_DPL.FontEmulationValue.NoSubstitution);
		DPL_FONT_EMU_MAP.put("Sub CG Times SA0", SystemSettings_DPL.FontEmulationValue.SubCGTimesSA0);
		DPL_FONT_EMU_MAP.put("Sub User S50", SystemSettings_DPL.FontEmulationValue.SubUserS50);
	}
	
	static{
		// Input modes by constant name; these keys are also what setValue(List) expects for the
		// multi-choice auto input mode list.
		DPL_INPUT_MODE_MAP = new LinkedHashMap<>();
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.DPL.name(), SystemSettings_DPL.InputModeValue.DPL);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.Line.name(), SystemSettings_DPL.InputModeValue.Line);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.DTPL.name(), SystemSettings_DPL.InputModeValue.DTPL);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.PLZ.name(), SystemSettings_DPL.InputModeValue.PLZ);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.PLI.name(), SystemSettings_DPL.InputModeValue.PLI);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.PLB.name(), SystemSettings_DPL.InputModeValue.PLB);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.PLE.name(), SystemSettings_DPL.InputModeValue.PLE);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.Auto.name(), SystemSettings_DPL.InputModeValue.Auto);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.CPCL.name(), SystemSettings_DPL.InputModeValue.CPCL);
		DPL_INPUT_MODE_MAP.put(SystemSettings_DPL.InputModeValue.EZPrint.name(), SystemSettings_DPL.InputModeValue.EZPrint);
	}
	
	static{
		// Format attributes by name.
		DPL_FMT_ATTR_MAP = new LinkedHashMap<>();
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.XOR.name(), SystemSettings_DPL.FormatAttributeValue.XOR);
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.Opaque.name(), SystemSettings_DPL.FormatAttributeValue.Opaque);
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.Transparent.name(), SystemSettings_DPL.FormatAttributeValue.Transparent);
	}

	static{
		// Fields by name and StatesFields as "States and Fields".
		DPL_LBL_STORE_MAP = new LinkedHashMap<>();
		DPL_LBL_STORE_MAP.put(SystemSettings_DPL.LabelStoreLevelValue.Fields.name(), SystemSettings_DPL.LabelStoreLevelValue.Fields);
		DPL_LBL_STORE_MAP.put("States and Fields", SystemSettings_DPL.LabelStoreLevelValue.StatesFields);
	}
	
	static{
		// Backlight modes by phrase, including two combined auto-on modes.
		DPL_BACKLIGHT_MODE_MAP = new LinkedHashMap<>();
		DPL_BACKLIGHT_MODE_MAP.put("Always Off", SystemSettings_DPL.BacklightModeValue.AlwaysOff);
		DPL_BACKLIGHT_MODE_MAP.put("Always On", SystemSettings_DPL.BacklightModeValue.AlwaysOn);
		DPL_BACKLIGHT_MODE_MAP.put("On When AC is Present", SystemSettings_DPL.BacklightModeValue.OnWhenACPresent);
		DPL_BACKLIGHT_MODE_MAP.put("On When Charging", SystemSettings_DPL.BacklightModeValue.OnWhenCharging);
		DPL_BACKLIGHT_MODE_MAP.put("Auto On", SystemSettings_DPL.BacklightModeValue.AutoOn);
		DPL_BACKLIGHT_MODE_MAP.put("Auto On, When AC is Present", SystemSettings_DPL.BacklightModeValue.OnWhenACPresentAutoOn);
		DPL_BACKLIGHT_MODE_MAP.put("Auto On, When Charging", SystemSettings_DPL.BacklightModeValue.OnWhenChargingAutoOn);
	}
	
	static{
		// File encryption algorithms by constant name.
		DPL_ENC_ALG_MAP = new LinkedHashMap<>();
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.None.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.None);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.BlowFish.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.BlowFish);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.Des.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.Des);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.Rc4.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.Rc4);
	}
	
	static{
		// Label rotations; same labels as the image rotation map but a different enum, so each
		// property reads only its own map.
		DPL_LABEL_ROTATION_MAP = new LinkedHashMap<>();
		DPL_LABEL_ROTATION_MAP.put("No Rotation", SystemSettings_DPL.LabelRotationValue.Rotate_0);
		DPL_LABEL_ROTATION_MAP.put("Rotate 90", SystemSettings_DPL.LabelRotationValue.Rotate_90);
		DPL_LABEL_ROTATION_MAP.put("Rotate 180", SystemSettings_DPL.LabelRotationValue.Rotate_180);
		DPL_LABEL_ROTATION_MAP.put("Rotate 270", SystemSettings_DPL.LabelRotationValue.Rotate_270);
	}

    /**
     * Bare constructor: only the name is set, so propertyType stays Unknown, every numeric field
     * -1 and every enum field Unknown. setValue(String) then matches no branch and changes
     * nothing, getPropertyValuesList returns an empty list and getDisplayValue returns "".
     */
    public Property(String name) {
        this.name = name;
    }

    /**
     * previousValue gets Double's text form, e.g. 2.5 becomes "2.5" and 3 becomes "3.0". Bounds of
     * -1 disable the range check, which setValue applies only when both bounds differ from -1, and
     * setValue takes the double branch only while longValue and intValue are still -1, as they are
     * here.
     */
    public Property(String name, double dValue, double dMinVal, double dMaxVal, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.doubleValue = dValue;
        this.previousValue = String.valueOf(doubleValue);
        this.minValue = dMinVal;
        this.maxValue = dMaxVal;
        this.configType = configType;
        this.propertyType = PropertyType.Numeric;
        this.configObject = configObject;
    }

    /**
     * Float bounds are widened to double; setValue casts them back to float before comparing, so a
     * bound of 0.1f compares exactly against parsed floats even though an error message prints it
     * as 0.10000000149011612.
     */
    public Property(String name, float fValue, float fMinVal, float fMaxVal, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.floatValue = fValue;
        this.previousValue = String.valueOf(floatValue);
        this.minValue = fMinVal;
        this.maxValue = fMaxVal;
        this.configType = configType;
        this.propertyType = PropertyType.Numeric;
        this.configObject = configObject;
    }

    /**
     * previousValue is the decimal text, e.g. 5 gives "5". The bounds are stored as doubles and
     * cast back to int inside setValue, so error messages show bounds 1 and 10 as 1.0 and 10.0.
     */
    public Property(String name, int iValue, int iMinVal, int iMaxVal, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.intValue = iValue;
        this.previousValue = String.valueOf(intValue);
        this.minValue = iMinVal;
        this.maxValue = iMaxVal;
        this.configType = configType;
        this.propertyType = PropertyType.Numeric;
        this.configObject = configObject;
    }

    /**
     * Long bounds become doubles, which can round past 2^53; setValue casts them back with (long)
     * before comparing. setValue checks longValue first, so this property is parsed with
     * Long.parseLong as long as its value is not -1.
     */
    public Property(String name, long lValue, long lMinVal, long lMaxVal, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.longValue = lValue;
        this.previousValue = String.valueOf(longValue);
        this.minValue = lMinVal;
        this.maxValue = lMaxVal;
        this.configType = configType;
        this.propertyType = PropertyType.Numeric;
        this.configObject = configObject;
    }

    /**
     * Writes the SECURITY_MODE_MAP label: WPA_WPA2 becomes "WPA/WPA2", None and WEP keep their
     * names, and Unknown gives "Unknown", which the map lacks. Here and in each enum constructor
     * below, a null value throws NullPointerException, from the switch or from name().
     */
    public Property(String name, SecurityMode secModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.securityModeValue = secModeValue;
        switch (securityModeValue) {
            case WPA_WPA2:
                this.previousValue = "WPA/WPA2";
                break;
            default:
                this.previousValue = securityModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.SecurityMode;
        this.configObject = configObject;
    }

    /**
     * Connection mode labels are constant names, so name() gives a listed key; Unknown gives
     * "Unknown", which is not a choice.
     */
    public Property(String name, AutoUpdate_DPL.ConnectionModeValue connModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplConnectionModeValue = connModeValue;
        this.previousValue = dplConnectionModeValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_ConnectionMode;
        this.configObject = configObject;
    }

    /**
     * DisplayAlways and DisplayOnError get the spaced labels of DPL_MENU_MODE_DISP_MAP; Disable
     * and any other constant fall to name().
     */
    public Property(String name, AutoUpdate_DPL.MenuNameDisplayModeValue menuNameDisplayModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplMenuNameDisplayModeValue = menuNameDisplayModeValue;
        switch (dplMenuNameDisplayModeValue) {
            case DisplayAlways:
                this.previousValue = "Display Always";
                break;
            case DisplayOnError:
                this.previousValue = "Display On Error";
                break;
            default:
                this.previousValue = dplMenuNameDisplayModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_MenuDisplayMode;
        this.configObject = configObject;
    }

    /**
     * PrintAlways and PrintOnError become "Print Always" and "Print On Error"; Disable keeps its
     * name, matching DPL_MSG_DISP_MODE_MAP.
     */
    public Property(String name, AutoUpdate_DPL.MessageDisplayModeValue messageDisplayModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplMessageDisplayModeValue = messageDisplayModeValue;
        switch (dplMessageDisplayModeValue) {
            case PrintAlways:
                this.previousValue = "Print Always";
                break;
            case PrintOnError:
                this.previousValue = "Print On Error";
                break;
            default:
                this.previousValue = dplMessageDisplayModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_MessageDisplayMode;
        this.configObject = configObject;
    }

    /**
     * Both listed formats are constant names, so name() is enough.
     */
    public Property(String name, AutoUpdate_DPL.SecurityCredentialFileFormatValue securityCredentialFileFormatValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplSecurityCredentialFileFormatValue = securityCredentialFileFormatValue;
        this.previousValue = dplSecurityCredentialFileFormatValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_SecurityCredentialFileFormat;
        this.configObject = configObject;
    }

    /**
     * The two print modes get the quoted phrases of DPL_STATUS_MSG_MAP; the inner quotes are part
     * of the label.
     */
    public Property(String name, AutoUpdate_DPL.StatusMessagePrintModeValue statusMessagePrintModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStatusMessagePrintModeValue = statusMessagePrintModeValue;
        switch (dplStatusMessagePrintModeValue) {
            case PrintNoRotate:
                this.previousValue = "Print 'No-Rotate' status message";
                break;
            case PrintRotate:
                this.previousValue = "Print 'Rotate' status message";
                break;
            default:
                this.previousValue = dplStatusMessagePrintModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_StatusMessagePrintMode;
        this.configObject = configObject;
    }

    /**
     * Three upgrade types need literal labels that must equal the DPL_UPGRADE_TYPE_MAP keys
     * character for character for previousValue to be a listed choice; the rest use name().
     */
    public Property(String name, AutoUpdate_DPL.WirelessUpgradeTypeValue wirelessUpgradeTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplWirelessUpgradeTypeValue = wirelessUpgradeTypeValue;
        switch (dplWirelessUpgradeTypeValue) {
            case AvalancheWavelink:
                this.previousValue = "Avalanche-Wavelink";
                break;
            case AirWatch:
                this.previousValue = "AirWatch (F/W 18.x or newer)";
                break;
            case FTPS:
                this.previousValue = "FTPS (F/W 18.x or newer)";
                break;
            default:
                this.previousValue = dplWirelessUpgradeTypeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_WirelessUpgradeType;
        this.configObject = configObject;
    }

    /**
     * TCPIP is written as "TCP/IP"; None uses its name.
     */
    public Property(String name, AvalancheEnabler_DPL.ConnectivityTypeValue connectivityTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplAvaConnectivityTypeValue = connectivityTypeValue;
        switch (dplAvaConnectivityTypeValue) {
            case TCPIP:
                this.previousValue = "TCP/IP";
                break;
            default:
                this.previousValue = dplAvaConnectivityTypeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_AvaConnType;
        this.configObject = configObject;
    }

    /**
     * Only the combined mode needs a literal label; the others are their names.
     */
    public Property(String name, AvalancheEnabler_DPL.UpdateModeValue updateModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplAvaUpdateModeValue = updateModeValue;
        switch (dplAvaUpdateModeValue) {
            case StartUpInterval:
                this.previousValue = "StartUp/Interval";
                break;
            default:
                this.previousValue = dplAvaUpdateModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_AvaUpdateMode;
        this.configObject = configObject;
    }

    /**
     * Both listed constants get literal labels; the default branch covers Unknown.
     */
    public Property(String name, BluetoothConfiguration_DPL.AuthenticationTypeValue authenticationTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplBtAuthenticationTypeValue = authenticationTypeValue;
        switch (dplBtAuthenticationTypeValue) {
            case CompliantToHost:
                this.previousValue = "Compliant To Host";
                break;
            case ForceAuthentication:
                this.previousValue = "Force Authentication";
                break;
            default:
                this.previousValue = dplBtAuthenticationTypeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_BtAuthType;
        this.configObject = configObject;
    }

    /**
     * BlackMark becomes "Black Mark"; Gap and Continuous use name().
     */
    public Property(String name, MediaLabel_DPL.SensorTypeValue sensorTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplSensorTypeValue = sensorTypeValue;
        switch (dplSensorTypeValue) {
            case BlackMark:
                this.previousValue = "Black Mark";
                break;
            default:
                this.previousValue = dplSensorTypeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_SensorType;
        this.configObject = configObject;
    }

    /**
     * NEXTLABEL becomes "NEXT LABEL"; the other stop locations use name().
     */
    public Property(String name, MediaLabel_DPL.StopLocationValue stopLocationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStopLocationValue = stopLocationValue;
        switch (dplStopLocationValue) {
            case NEXTLABEL:
                this.previousValue = "NEXT LABEL";
                break;
            default:
                this.previousValue = dplStopLocationValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_StopLocation;
        this.configObject = configObject;
    }

    /**
     * Alternate2 becomes "Alternate-2"; Standard and Alternate use name().
     */
    public Property(String name, Miscellaneous_DPL.ControlCodeValue controlCodeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplControlCodeValue = controlCodeValue;
        switch (dplControlCodeValue) {
            case Alternate2:
                this.previousValue = "Alternate-2";
                break;
            default:
                this.previousValue = dplControlCodeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_ControlCode;
        this.configObject = configObject;
    }

    /**
     * Three modes get phrase labels and None, IP and Hostname use name(), matching
     * DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP; e.g. IPHostname yields "IP/Hostname (Default)", which
     * setValue turns back into IPHostname.
     */
    public Property(String name, Miscellaneous_DPL.DisplayModeForIPHostnameValue displayModeForIPHostnameValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplDisplayModeForIPHostnameValue = displayModeForIPHostnameValue;
        switch (dplDisplayModeForIPHostnameValue) {
            case FullyQualifyDomainName:
                this.previousValue = "Fully Qualify Domain Name";
                break;
            case IPHostname:
                this.previousValue = "IP/Hostname (Default)";
                break;
            case IPFullyQualifyDomainName:
                this.previousValue = "IP/Fully Qualify Domain Name";
                break;
            default:
                this.previousValue = dplDisplayModeForIPHostnameValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_DisplayModeForIPHostname;
        this.configObject = configObject;
    }

    /**
     * Four constants get spaced labels; Standard takes the default branch and matches its map key
     * by name.
     */
    public Property(String name, Miscellaneous_DPL.EndOfPrintSignalValue endOfPrintSignalValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEndOfPrintSignalValue = endOfPrintSignalValue;
        switch (dplEndOfPrintSignalValue) {
            case LowPulse:
                this.previousValue = "Low Pulse";
                break;
            case HighPulse:
                this.previousValue = "High Pulse";
                break;
            case ActiveLow:
                this.previousValue = "Active Low";
                break;
            case ActiveHigh:
                this.previousValue = "Active High";
                break;
            default:
                this.previousValue = dplEndOfPrintSignalValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_EndOfPrintSignal;
        this.configObject = configObject;
    }

    /**
     * Auto gives "Auto (A)", Disabled gives "Disabled (N)" and Enable keeps its name.
     */
    public Property(String name, Miscellaneous_DPL.EquippedOptionValue equippedOptionValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEquippedOptionValue = equippedOptionValue;
        switch (dplEquippedOptionValue) {
            case Auto:
                this.previousValue = "Auto (A)";
                break;
            case Disabled:
                this.previousValue = "Disabled (N)";
                break;
            default:
                this.previousValue = dplEquippedOptionValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_EquippedOption;
        this.configObject = configObject;
    }

    /**
     * Active levels get spaced labels; Disable uses name().
     */
    public Property(String name, Miscellaneous_DPL.GPIOBackupLabelValue gpioBackupLabelValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplGPIOBackupLabelValue = gpioBackupLabelValue;
        switch (dplGPIOBackupLabelValue) {
            case ActiveLow:
                this.previousValue = "Active Low";
                break;
            case ActiveHigh:
                this.previousValue = "Active High";
                break;
            default:
                this.previousValue = dplGPIOBackupLabelValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_GPIOBackupLabel;
        this.configObject = configObject;
    }

    /**
     * Writes the rotation labels of DPL_IMG_ROTATE_MAP, e.g. Rotate_90 gives "Rotate 90"; only
     * Unknown or an unlisted constant reaches name().
     */
    public Property(String name, Miscellaneous_DPL.ImageRotationValue imageRotationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplImageRotationValue = imageRotationValue;
        switch (dplImageRotationValue) {
            case Rotate_0:
                this.previousValue = "No Rotation";
                break;
            case Rotate_90:
                this.previousValue = "Rotate 90";
                break;
            case Rotate_180:
                this.previousValue = "Rotate 180";
                break;
            case Rotate_270:
                this.previousValue = "Rotate 270";
                break;
            default:
                this.previousValue = dplImageRotationValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_ImageRotation;
        this.configObject = configObject;
    }

    /**
     * Rotate_180 gives "Rotate 180 degree"; Normal uses name().
     */
    public Property(String name, Miscellaneous_DPL.LCDOrientationValue LcdOrientationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplLCDOrientationValue = LcdOrientationValue;
        switch (dplLCDOrientationValue) {
            case Rotate_180:
                this.previousValue = "Rotate 180 degree";
                break;
            default:
                this.previousValue = dplLCDOrientationValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_LCDOrientation;
        this.configObject = configObject;
    }

    /**
     * Both listed levels get spaced labels.
     */
    public Property(String name, Miscellaneous_DPL.StartOfPrintSignalValue startOfPrintSignalValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStartOfPrintSignalValue = startOfPrintSignalValue;
        switch (dplStartOfPrintSignalValue) {
            case ActiveLow:
                this.previousValue = "Active Low";
                break;
            case ActiveHigh:
                this.previousValue = "Active High";
                break;
            default:
                this.previousValue = dplStartOfPrintSignalValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_StartOfPrintSignal;
        this.configObject = configObject;
    }

    /**
     * Each of the five USB modes has a literal label here because none of DPL_USB_MODE_MAP's keys
     * is a constant name.
     */
    public Property(String name, Miscellaneous_DPL.USBModeValue usbModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplUSBModeValue = usbModeValue;
        switch (dplUSBModeValue) {
            case Printer:
                this.previousValue = "Printer Class";
                break;
            case CDC:
                this.previousValue = "CDC Class";
                break;
            case CompositeCP:
                this.previousValue = "Composite (CDC/Printer Class)";
                break;
            case MassStorage:
                this.previousValue = "Mass Storage Class";
                break;
            case CompositeCPM:
                this.previousValue = "Composite (Mass Storage/CDC/Printer Class)";
                break;
            default:
                this.previousValue = dplUSBModeValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_USBMode;
        this.configObject = configObject;
    }

    /**
     * EAP type labels are constant names.
     */
    public Property(String name, NetworkWirelessSettings_DPL.EAPTypeValue eapTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEAPTypeValue = eapTypeValue;
        this.previousValue = dplEAPTypeValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_EAPType;
        this.configObject = configObject;
    }

    /**
     * CCMP_AES and CKIP_CMIC get slash labels; the other ciphers use name().
     */
    public Property(String name, NetworkWirelessSettings_DPL.GroupCipherValue groupCipherValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplGroupCipherValue = groupCipherValue;
        switch (dplGroupCipherValue) {
            case CCMP_AES:
                this.previousValue = "CCMP/AES";
                break;
            case CKIP_CMIC:
                this.previousValue = "CKIP/CMIC";
                break;
            default:
                this.previousValue = dplGroupCipherValue.name();
        }
        this.configType = configType;
        this.propertyType = PropertyType.DPL_GroupCipher;
        this.configObject = configObject;
    }

    /**
     * IP address method labels are constant names.
     */
    public Property(String name, NetworkWirelessSettings_DPL.IPAddressMethodValue ipAddressMethodValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplIpAddrMethodValue = ipAddressMethodValue;
        this.previousValue = dplIpAddrMethodValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_IPAddressMethod;
        this.configObject = configObject;
    }

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue, ConfigurationType configType, Object o) {
		// Five authentication types map to the phrase labels of DPL_NET_AUTH_TYPE_MAP, e.g.
		// WPA2_PSK gives "WPA2 Personal (PSK)"; any other constant falls to name().
		this.name = name;
		this.dplNetworkAuthenticationTypeValue = dplNetworkAuthenticationTypeValue;
		switch(dplNetworkAuthenticationTypeValue) {
			case LEAP_WEP:
				this.previousValue = "LEAP-WEP";
				break;
			case WPA_PSK:
				this.previousValue = "WPA Personal (PSK)";
				break;
			case WPA_Enterprise:
				this.previousValue = "WPA Enterprise";
				break;
			case WPA2_PSK:
				this.previousValue = "WPA2 Personal (PSK)";
				break;
			case WPA2_Enterprise:
				this.previousValue = "WPA2 Enterprise";
				break;


			default:
				this.previousValue = dplNetworkAuthenticationTypeValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_NetworkAuthenticationType;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.NetworkTypeValue dplNetworkTypeValue, ConfigurationType configType, Object o) {
		// Network type labels are constant names.
		this.name = name;
		this.dplNetworkTypeValue = dplNetworkTypeValue;
		this.previousValue = dplNetworkTypeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_NetworkType;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.Phase2MethodValue dplPhase2MethodValue, ConfigurationType configType, Object o) {
		// The four "EAP-" methods get hyphenated labels and plain methods such as GTC and None use
		// name(); either way the result is a key of the full Phase 2 map that setValue uses.
		this.name = name;
		this.dplPhase2MethodValue = dplPhase2MethodValue;
		switch(dplPhase2MethodValue) {
			case EAP_GTC:
				this.previousValue = "EAP-GTC";
				break;
			case EAP_MD5:
				this.previousValue = "EAP-MD5";
				break;
			case EAP_MSCHAPv2:
				this.previousValue = "EAP-MSCHAPv2";
				break;
			case EAP_TLS:
				this.previousValue = "EAP-TLS";
				break;
			default:
				this.previousValue = dplPhase2MethodValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_Phase2Method;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.RadioModeValue dplRadioModeValue, ConfigurationType configType, Object o) {
		// Five modes get 802.11 labels; unlike the other constructors the default writes "Default
		// (All)" rather than name(), so both Default and Unknown show as the default choice.
		this.name = name;
		this.dplRadioModeValue = dplRadioModeValue;
		switch(dplRadioModeValue) {
			case A:
				this.previousValue = "802.11a Only";
				break;
			case BG:
				this.previousValue = "802.11b/g";
				break;
			case ABG:
				this.previousValue = "802.11a/b/g";
				break;
			case B:
				this.previousValue = "802.11b Only";
				break;
			case G:
				this.previousValue = "802.11g Only";
				break;
			default:
				this.previousValue = "Default (All)";
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_RadioMode;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.RegulatoryDomainValue dplRegulatoryDomainValue, ConfigurationType configType, Object o) {
		// Only constants whose labels differ from their names are cased here, and each must match
		// its DPL_REG_DOMAIN_MAP key exactly, e.g. UNITED_STATES_PS gives "UNITED STATES (PUBLIC
		// SAFETY)"; all others, such as CANADA, take name().
		this.name = name;
		this.dplRegulatoryDomainValue = dplRegulatoryDomainValue;
		switch(dplRegulatoryDomainValue) {
			case WORLD_WIDE_ROAMING:
				this.previousValue = "WORLD WIDE ROAMING";
				break;
			case BOSNIA_HERZEGOWANIA:
				this.previousValue = "BOSNIA & HERZEGOWANIA";
				break;
			case BRUNEI_DARUSSALAM:
				this.previousValue = "BRUNEI DARUSSALAM";
				break;
			case COSTA_RICA:
				this.previousValue = "COSTA RICA";
				break;
			case DOMINICAN_REPUBLIC:
				this.previousValue = "DOMINICAN REPUBLIC";
				break;
			case EL_SALVADOR:
				this.previousValue = "EL SALVADOR";
				break;
			case FAEROE_ISLANDS:
				this.previousValue = "FAEROE ISLANDS";
				break;
			case HONG_KONG:
				this.previousValue = "HONG KONG";
				break;
			case JAPAN_JP1:
				this.previousValue = "JAPAN (JP1)";
				break;
			case JAPAN_JP0:
				this.previousValue = "JAPAN (JP0)";
				break;
			case JAPAN_JP1_1:
				this.previousValue = "JAPAN (JP1-1)";
				break;
			case JAPAN_JE1:
				this.previousValue = "JAPAN (JE1)";
				break;
			case JAPAN_JE2:
				this.previousValue = "JAPAN (JE2)";
				break;
			case JAPAN_JP6:
				this.previousValue = "JAPAN (JP6)";
				break;
			case KOREA_NORTH:
				this.previousValue = "NORTH KOREA";
				break;
			case KOREA_ROC:
				this.previousValue = "SOUTH KOREA (ROC)";
				break;
			case KOREA_ROC2:
				this.previousValue = "SOUTH KOREA (ROC2)";
				break;
			case KOREA_ROC3:
				this.previousValue = "SOUTH KOREA (ROC3)";
				break;
			case NETHERLAND_ANTILLES:
				this.previousValue = "NETHERLAND ANTILLES";
				break;
			case NEW_ZEALAND:
				this.previousValue = "NEW ZEALAND";
				break;
			case PUERTO_RICO:
				this.previousValue = "PUERTO RICO";
				break;
			case SAUDI_ARABIA:
				this.previousValue = "SAUDI ARABIA";
				break;
			case SOUTH_AFRICA:
				this.previousValue = "SOUTH AFRICA";
				break;
			case TRINIDAD_Y_TOBAGO:
				this.previousValue = "TRINIDAD Y TOBAGO";
				break;
			case UNITED_KINGDOM:
				this.previousValue = "UNITED KINGDOM";
				break;
			case UNITED_STATES:
				this.previousValue = "UNITED STATES";
				break;
			case UNITED_STATES_PS:
				this.previousValue = "UNITED STATES (PUBLIC SAFETY)";
				break;
			case VIET_NAM:
				this.previousValue = "VIET NAM";
				break;


			default:
				this.previousValue = dplRegulatoryDomainValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_RegulatoryDomain;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue dplWEPAuthMethodValue, ConfigurationType configType, Object o) {
		// The two shared key sizes get their labels; the default covers Unknown.
		this.name = name;
		this.dplWEPAuthMethodValue = dplWEPAuthMethodValue;
		switch(dplWEPAuthMethodValue) {
			case WEP40_SharedKey:
				this.previousValue = "Shared 40-bit WEP Key";
				break;
			case WEP128_SharedKey:
				this.previousValue = "Shared 128-bit WEP Key";
				break;


			default:
				this.previousValue = dplWEPAuthMethodValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_WEPAuthenticationMethod;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.WEPKeySelectedValue dplWEPKeySelectedValue, ConfigurationType configType, Object o) {
		// Key1 to Key4 become "1" to "4"; the field is assigned after the switch, which reads only
		// the parameter.
		this.name = name;
		switch(dplWEPKeySelectedValue) {
			case Key1:
				this.previousValue = "1";
				break;
			case Key2:
				this.previousValue = "2";
				break;
			case Key3:
				this.previousValue = "3";
				break;
			case Key4:
				this.previousValue = "4";
				break;

			default:
				this.previousValue = dplWEPKeySelectedValue.name();
		}
		this.dplWEPKeySelectedValue = dplWEPKeySelectedValue;
		this.configType = configType;
		propertyType = PropertyType.DPL_WEPKeySelected;
		this.configObject = o;
	}

	// Serial constructor available to display strings with values decoded
	public Property(String name, SerialPortConfiguration_DPL.BaudRateValueDPL dplSerialBaudRateValue, ConfigurationType configType, Object o) {
		// Writes the rate digits for each listed rate, e.g. Baud_115200 gives "115200"; Unknown
		// falls to name().
		this.name = name;
		this.dplSerialBaudRateValue = dplSerialBaudRateValue;
		switch(dplSerialBaudRateValue) {
			case Baud_9600:
				this.previousValue = "9600";
				break;
			case Baud_19200:
				this.previousValue = "19200";
				break;
			case Baud_28800:
				this.previousValue = "28800";
				break;
			case Baud_38400:
				this.previousValue = "38400";
				break;
			case Baud_57600:
				this.previousValue = "57600";
				break;
			case Baud_115200:
				this.previousValue = "115200";
				break;
			case Baud_230400:
				this.previousValue = "230400";
				break;
			case Baud_460800:
				this.previousValue = "460800";
				break;
			default:
				this.previousValue  = dplSerialBaudRateValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_BaudRate;
		this.configObject = o;
	}

	// Serial constructor available to display strings with values decoded
	public Property(String name, SerialPortConfiguration_DPL.HandshakeValueDPL dplSerialHandshakeValue, ConfigurationType configType, Object o) {
		// Handshake labels are constant names.
		this.name = name;
		this.dplSerialHandshakeValue = dplSerialHandshakeValue;
		this.previousValue  = dplSerialHandshakeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_Handshake;
		this.configObject = o;
	}

	// Serial constructor available to display strings with values decoded
	public Property(String name, SerialPortConfiguration_DPL.ParityValueDPL dplSerialParityValue, ConfigurationType configType, Object o) {
		// Parity labels are constant names.
		this.name = name;
		this.dplSerialParityValue = dplSerialParityValue;
		this.previousValue  = dplSerialParityValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_Parity;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.BacklightModeValue dplBacklightModeValue, ConfigurationType configType, Object o) {
		// Seven backlight modes get the phrases of DPL_BACKLIGHT_MODE_MAP, e.g.
		// OnWhenChargingAutoOn gives "Auto On, When Charging".
		this.name = name;
		this.dplBacklightModeValue = dplBacklightModeValue;
		switch(dplBacklightModeValue) {
			case AlwaysOff:
				this.previousValue = "Always Off";
			    break;
			case AlwaysOn:
				this.previousValue = "Always On";
			    break;
			case OnWhenACPresent:
				this.previousValue = "On When AC is Present";
			    break;
			case OnWhenCharging:
				this.previousValue = "On When Charging";
			    break;
			case AutoOn:
				this.previousValue = "Auto On";
			    break;
			case OnWhenACPresentAutoOn:
				this.previousValue = "Auto On, When AC is Present";
			    break;
			case OnWhenChargingAutoOn:
				this.previousValue = "Auto On, When Charging";
			    break;
			default:
				this.previousValue  = dplBacklightModeValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_BacklightMode;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.DoubleByteSymbolSetValue dplDoubleByteSymbolSetValue, ConfigurationType configType, Object o) {
		// All six symbol sets get their descriptive labels.
		this.name = name;
		this.dplDoubleByteSymbolSetValue = dplDoubleByteSymbolSetValue;
		switch(dplDoubleByteSymbolSetValue) {
			case BIG5:
				this.previousValue = "BIG 5 (Taiwan) Encoded";
			    break;
			case EUC:
				this.previousValue = "EUC (Extended UNIX Code)";
			    break;
			case GovernmentBureau:
				this.previousValue = "Government Bureau Industry Standard; Chinese (PRC)";
			    break;
			case ShiftJIS:
				this.previousValue = "Shift JIS";
			    break;
			case JIS:
				this.previousValue = "JIS (Japanese Industry Standard)";
			    break;
			case Unicode:
				this.previousValue = "Unicode (including Korean)";
			    break;
			default:
				this.previousValue = dplDoubleByteSymbolSetValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_DoubleSymbolSet;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.EncryptedFileAlgorithmValue dplEncryptedFileAlgorithmValue, ConfigurationType configType, Object o) {
		// Encryption algorithm labels are constant names.
		this.name = name;
		this.dplEncryptedFileAlgorithmValue = dplEncryptedFileAlgorithmValue;
		this.previousValue  = dplEncryptedFileAlgorithmValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_EncryptedAlgorithm;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.FaultHandlingLevelValue dplFaultHandlingLevelValue, ConfigurationType configType, Object o) {
		// Four levels get phrase labels; Standard takes the default branch and its name is the map
		// key.
		this.name = name;
		this.dplFaultHandlingLevelValue = dplFaultHandlingLevelValue;
		switch(dplFaultHandlingLevelValue) {
			case NoReprint:
				this.previousValue  = "No Re-print";
			    break;
			case VoidRetry:
				this.previousValue  = "Void and Retry";
			    break;
			case DelayedScanFault:
				this.previousValue  = "Delayed Scan Fault";
			    break;
			case VoidRetryCont:
				this.previousValue  = "Void Retry & Continue";
			    break;
			default:
				this.previousValue = dplFaultHandlingLevelValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_FaultHandlingLevel;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.FontEmulationValue dplFontEmulationValue, ConfigurationType configType, Object o) {
		// The three font emulation choices get phrase labels.
		this.name = name;
		this.dplFontEmulationValue = dplFontEmulationValue;
		switch(dplFontEmulationValue) {
			case NoSubstitution:
				this.previousValue  = "No Substitution";
			    break;
			case SubCGTimesSA0:
				this.previousValue  = "Sub CG Times SA0";
			    break;
			case SubUserS50:
				this.previousValue  = "Sub User S50";
			    break;
			default:
				this.previousValue = dplFontEmulationValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_FontEmulation;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.FormatAttributeValue dplFormatAttributeValue, ConfigurationType configType, Object o) {
		// Format attribute labels are constant names.
		this.name = name;
		this.dplFormatAttributeValue = dplFormatAttributeValue;
		this.previousValue  = dplFormatAttributeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_FormatAttribute;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.ImageModeValue dplImageModeValue, ConfigurationType configType, Object o) {
		// Image modes get spaced labels.
		this.name = name;
		this.dplImageModeValue = dplImageModeValue;
		switch(dplImageModeValue) {
			case SingleLabel:
				this.previousValue  = "Single Label";
			    break;
			case MultipleLabel:
				this.previousValue = "Multiple Label";
			    break;
			default:
				this.previousValue = dplImageModeValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_ImageMode;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.InputModeValue dplInputModeValue, ConfigurationType configType, Object o) {
		// Single input mode choice labelled by constant name. The multi-choice auto input mode
		// property shares DPL_InputMode but is built by the array constructor.
		this.name = name;
		this.dplInputModeValue = dplInputModeValue;
		this.previousValue  = dplInputModeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_InputMode;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.LabelRotationValue dplLabelRotationValue, ConfigurationType configType, Object o) {
		// Writes the same rotation labels as the image rotation constructor, for the label
		// rotation enum.
		this.name = name;
		this.dplLabelRotationValue = dplLabelRotationValue;
		switch(dplLabelRotationValue) {
			case Rotate_0:
				this.previousValue = "No Rotation";
			    break;
			case Rotate_90:
				this.previousValue = "Rotate 90";
			    break;
			case Rotate_180:
				this.previousValue = "Rotate 180";
			    break;
			case Rotate_270:
				this.previousValue = "Rotate 270";
			    break;
			default:
				this.previousValue = dplLabelRotationValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_LabelRotation;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.LabelStoreLevelValue dplLabelStoreLevelValue, ConfigurationType configType, Object o) {
		// StatesFields becomes "States and Fields"; Fields uses name().
		this.name = name;
		this.dplLabelStoreLevelValue = dplLabelStoreLevelValue;
		switch(dplLabelStoreLevelValue) {
			case StatesFields:
				this.previousValue = "States and Fields";
			    break;
			default:
				this.previousValue  = dplLabelStoreLevelValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_LabelStoreLevel;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.MemoryModuleValue dplMemoryModuleValue, ConfigurationType configType, Object o) {
		// Memory module labels are constant names.
		this.name = name;
		this.dplMemoryModuleValue = dplMemoryModuleValue;
		this.previousValue  = dplMemoryModuleValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_MemoryModule;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.MenuModeValue dplMenuModeValue, ConfigurationType configType, Object o) {
		// Menu mode labels are constant names.
		this.name = name;
		this.dplMenuModeValue = dplMenuModeValue;
		this.previousValue  = dplMenuModeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_MenuMode;
		this.configObject = o;
	}
	
	/**
	 * maxValue holds the character limit: setValue rejects longer text, and -1 turns the limit off
	 * and enables the WEP key and hex pass phrase checks instead. A null argument is stored as
	 * null, so getDisplayValue skips the text branch.
	 */
	public Property(String name, String strValue, int max, ConfigurationType configType, Object configObject) {
		this.name = name;
		// strip surrounding single quotes
		if (strValue != null && strValue.length() >= 2 && strValue.startsWith("'") && strValue.endsWith("'")) {
			// E.g. "'Printer1'" becomes "Printer1" and "''" becomes the empty string; the length
			// test keeps a lone "'" from serving as both opening and closing quote.
			this.strValue = strValue.substring(strValue.indexOf("'") + 1, strValue.lastIndexOf("'"));
		} else {
			this.strValue = strValue;
		}
		// previousValue keeps the argument as given, quotes included, and getDisplayValue tests it
		// to wrap strValue in quotes again: "'Printer1'" comes back as "'Printer1'" while plain
		// "abc" comes back unchanged.
		previousValue = strValue;
		maxValue = max;
		this.configType = configType;
		this.propertyType = PropertyType.Text;
		this.configObject = configObject;
	}

	/**
	 * previousValue is the YES_NO_MAP label for the flag, e.g. true gives "Enable (Yes)", the
	 * exact string setValue tests for.
	 */
	public Property(String name, boolean boolValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.boolValue = boolValue;
		previousValue = this.boolValue ? "Enable (Yes)" : "Disable (No)";
		this.configType = configType;
		this.propertyType = PropertyType.Boolean;
		this.configObject = configObject;
	}

	/**
	 * name() output such as "EMZ1" is an EZ_LANGUAGE_MAP key for each listed protocol.
	 */
	public Property(String name, GeneralConfiguration.EmulationProtocolValue emulationProtocolValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezEmulationProtocolValue = emulationProtocolValue;
		previousValue = emulationProtocolValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_EmulationProtocol;
		this.configObject = configObject;
	}
	
	/**
	 * Upgrade data labels are constant names.
	 */
	public Property(String name, UpgradeData.UpgradeDataType upgradeDataType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezUpgradeDataType = upgradeDataType;
		previousValue = upgradeDataType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_UpgradeDataType;
		this.configObject = configObject;
	}

	/**
	 * The five beep settings get their phrase labels; for Unknown or any other constant the
	 * default does nothing, so previousValue stays null.
	 */
	public Property(String name, GeneralConfiguration.PaperOutBeepValue paperOutBeepValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPaperOutBeepValue = paperOutBeepValue;
		switch (paperOutBeepValue) {
		case FiveBeepsEvery15Sec:
			previousValue = "Five Beeps Every 15 seconds";
			break;
		case FiveBeepsEvery30Sec:
			previousValue = "Five Beeps Every 30 seconds";
			break;
		case FiveBeepsEvery60Sec:
			previousValue = "Five Beeps Every 60 seconds";
			break;
		case FiveBeepsOnce:
			previousValue = "Five Beeps";
			break;
		case OneBeep:
			previousValue = "One Beep";
			break;
		default:
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_PaperOutBeep;
		this.configObject = configObject;
	}

	/**
	 * Writes the signed percent label, e.g. Negative_Five gives "-05%" and Default gives " 00%"
	 * with the leading space of its map key; Unknown and any other constant leave previousValue
	 * null.
	 */
	public Property(String name, GeneralConfiguration.DarknessAdjustmentValues darknessAdjustmentValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezDarknessValue = darknessAdjustmentValue;
		switch (darknessAdjustmentValue) {
		case Default:
			previousValue = " 00%";
			break;
		case Fifteen:
			previousValue = "+15%";
			break;
		case Five:
			previousValue = "+05%";
			break;
		case Negative_Fifteen:
			previousValue = "-15%";
			break;
		case Negative_Five:
			previousValue = "-05%";
			break;
		case Negative_Ten:
			previousValue = "-10%";
			break;
		case Negative_Twenty:
			previousValue = "-20%";
			break;
		case Negative_Twenty_Five:
			previousValue = "-25%";
			break;
		case Ten:
			previousValue = "+10%";
			break;
		case Thirty:
			previousValue = "+30%";
			break;
		case Thirty_Five:
			previousValue = "+35%";
			break;
		case Twenty:
			previousValue = "+20%";
			break;
		case Twenty_Five:
			previousValue = "+25%";
			break;
		default:
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_DarknessValue;
		this.configObject = configObject;
	}	

	/**
	 * PrinterCDC gives "Both" and PrinterCDC_IAD_Obsolete gives "Both (using IAD)"; the others use
	 * name().
	 */
	public Property(String name, GeneralConfiguration.USBClassType usbClassTypeValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezUsbClassTypeValue = usbClassTypeValue;
		switch (usbClassTypeValue) {
		case PrinterCDC:
			previousValue = "Both";
			break;
		case PrinterCDC_IAD_Obsolete:
			previousValue = "Both (using IAD)";
			break;
		default:
			previousValue = usbClassTypeValue.name();
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_UsbClassType;
		this.configObject = configObject;
	}	
	
	/**
	 * Stores the update mode in ezAvaConnectivityTypeValue, the field setValue and getDisplayValue
	 * use for EZ_AvaUpdateMode; labels are constant names.
	 */
	public Property(String name, AvalancheSettings.UpdateMode updateModeValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAvaConnectivityTypeValue = updateModeValue;
		previousValue = updateModeValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_AvaUpdateMode;
		this.configObject = configObject;
	}	

	/**
	 * Connection labels are constant names; the value goes in ezAvaConnTypeValue.
	 */
	public Property(String name, AvalancheSettings.Connection ConnectionValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAvaConnTypeValue = ConnectionValue;
		previousValue = ConnectionValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_AvaConnType;
		this.configObject = configObject;
	}	
	
	/**
	 * Sensor position labels are constant names.
	 */
	public Property(String name, LabelConfiguration.PaperOutSensorValue paperOutSensorValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPaperOutSensorValue = paperOutSensorValue;
		previousValue = paperOutSensorValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_PaperOutSensor;
		this.configObject = configObject;
	}	

	/**
	 * Direction labels are constant names.
	 */
	public Property(String name, MagneticCardConfiguration.Direction direction, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezMagneticCardDirection = direction;
		previousValue = direction.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_MagneticCardDirection;
		this.configObject = configObject;
	}	

	/**
	 * Unknown and Unset print their names; every other rate prints String.valueOf(value()), which
	 * matches an EZ_SERIAL_BAUD_RATE_MAP key such as "9600" only if value() returns that rate.
	 */
	public Property(String name, GeneralConfiguration.BaudRateValueEZ baudRate, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezBaudRateValue = baudRate;
		switch(baudRate){
		case Unknown:
			this.previousValue = "Unknown";
			break;
		case Unset:
			this.previousValue = "Unset";
			break;
		default:
			this.previousValue = String.valueOf(baudRate.value());
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_BaudRate;
		this.configObject = configObject;
	}	

	/**
	 * Parity labels are constant names.
	 */
	public Property(String name, GeneralConfiguration.ParityValueEZ parityValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezParityValue = parityValue;
		previousValue = parityValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Parity;
		this.configObject = configObject;
	}
	
	/**
	 * Handshake labels are constant names.
	 */
	public Property(String name, GeneralConfiguration.HandshakeValueEZ handshakeValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezHandshakeValue = handshakeValue;
		previousValue = handshakeValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Handshake;
		this.configObject = configObject;
	}	
	
	/**
	 * Radio type labels are constant names.
	 */
	public Property(String name, TCPIPStatus.RadioTypeValues radioType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezRadioTypeValue = radioType;
		previousValue = radioType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_RadioType;
		this.configObject = configObject;
	}	

	/**
	 * Network type labels are constant names.
	 */
	public Property(String name, TCPIPStatus.NetworkTypeValues networkType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezNetworkTypeValue = networkType;
		previousValue = networkType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_NetworkType;
		this.configObject = configObject;
	}	

	/**
	 * IP mode labels are constant names.
	 */
	public Property(String name, TCPIPStatus.IPAcquiringValues ipMethod, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezIpAddrMethodValue = ipMethod;
		previousValue = ipMethod.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_IpAddrMethod;
		this.configObject = configObject;
	}	

	/**
	 * The EZ enum uses shorter names than its labels: LEAP gives "LEAP-WEP", WPA gives "WPA
	 * Enterprise", WPA_PSK gives "WPA Personal (PSK)".
	 */
	public Property(String name, TCPIPStatus.NetworkAuthenticationValues networkAuthentication, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezNetworkAuthenticationValue = networkAuthentication;
		switch (networkAuthentication) {
			case LEAP:
				previousValue = "LEAP-WEP";
				break;
			case WPA:
				previousValue = "WPA Enterprise";
				break;
			case WPA2:
				previousValue = "WPA2 Enterprise";
				break;
			case WPA2_PSK:
				previousValue = "WPA2 Personal (PSK)";
				break;
			case WPA_PSK:
				previousValue = "WPA Personal (PSK)";
				break;
			default:
				previousValue = networkAuthentication.name();
				break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_NetworkAuthentication;
		this.configObject = configObject;
	}	
	
	/**
	 * PSK_128Bits and PSK_40Bits get the shared key labels of EZ_AUTH_KEY_TYPE_MAP.
	 */
	public Property(String name, TCPIPStatus.AuthenticationKeyTypeValues authKeyType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAuthenticationKeyTypeValue = authKeyType;
		switch(authKeyType){
		case PSK_128Bits:
			previousValue = "Shared 128-bit WEP Key";
			break;
		case PSK_40Bits:
			previousValue = "Shared 40-bit WEP Key";
			break;
		default:
			previousValue = authKeyType.name();
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_AuthKeyType;
		this.configObject = configObject;
	}	

	/**
	 * Key slots become digits; the field is set after the switch.
	 */
	public Property(String name, TCPIPStatus.WEPKeySelectedValues wepKey, ConfigurationType configType, Object configObject) {
		this.name = name;
		switch(wepKey){
		case Key1:
			previousValue = "1";
			break;
		case Key2:
			previousValue = "2";
			break;
		case Key3:
			previousValue = "3";
			break;
		case Key4:
			previousValue = "4";
			break;
		default:
			previousValue = wepKey.name();
			break;
		}
		this.ezWEPKeySelectedValue = wepKey;
		this.configType = configType;
		this.propertyType = PropertyType.EZ_WEPKeySelected;
		this.configObject = configObject;
	}	

	/**
	 * EAP type labels are constant names, NONE included.
	 */
	public Property(String name, TCPIPStatus.EAPTypeValues eapType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezEAPTypeValue = eapType;
		previousValue = eapType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_EAPType;
		this.configObject = configObject;
	}	

	/**
	 * Phase 2 labels are constant names such as "EAP_GTC", unlike the hyphenated DPL labels.
	 */
	public Property(String name, TCPIPStatus.Phase2MethodValues phase2Method, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPhase2MethodValue = phase2Method;
		previousValue = phase2Method.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Phase2Method;
		this.configObject = configObject;
	}	

	/**
	 * The two combined ciphers get slash labels.
	 */
	public Property(String name, TCPIPStatus.GroupCipherValues groupCipher, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezGroupCipherValue = groupCipher;
		switch (groupCipher) {
			case CCMP_AES:
				previousValue = "CCMP/AES";
				break;
			case CKIP_CMIC:
				previousValue = "CKIP/CMIC";
				break;
			default:
				previousValue = groupCipher.name();
				break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_GroupCipher;
		this.configObject = configObject;
	}	

	/**
	 * Mark type labels are constant names.
	 */
	public Property(String name, LabelConfiguration.QMarkValue qMark, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezQMarkTypeValue = qMark;
		previousValue = qMark.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_QMarkType;
		this.configObject = configObject;
	}		

	/**
	 * Unit labels are constant names.
	 */
	public Property(String name, SystemSettings_DPL.UnitMeasureValue unitMeasureValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplUnitMeasureValue = unitMeasureValue;
		previousValue = unitMeasureValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.DPL_UnitMeasure;
		this.configObject = configObject;
	}	

	/**
	 * ProdigyPlus gives "Prodigy Plus"; the others use name().
	 */
	public Property(String name, SystemSettings_DPL.StartOfPrintEmulationValue startOfPrintEmulationValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplStartOfPrintEmulationValue = startOfPrintEmulationValue;
		switch (startOfPrintEmulationValue) {
			case ProdigyPlus:
				previousValue = "Prodigy Plus";
				break;
			default:
				previousValue = startOfPrintEmulationValue.name();
				break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.DPL_StartOfPrintEmu;
		this.configObject = configObject;
	}	
	
	/**
	 * Each descriptive label in DPL_SB_SYMBOL_SET_MAP is written out here; the four entries listed
	 * by name() fall to the default branch.
	 */
	public Property(String name, SystemSettings_DPL.SingleByteSymbolSetValue singleByteSymbolSetValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplSingleByteSymbolSetValue = singleByteSymbolSetValue;
		switch (singleByteSymbolSetValue) {
			case ISO60_Danish:
				previousValue = "ISO 60: Danish/Norwegian";
				break;
			case ISO8859_1_Latin1:
				previousValue = "ISO 8859/1 Latin 1";
				break;
			case ISO8859_2_Latin2:
				previousValue = "ISO 8859/2 Latin 2";
				break;
			case ISO8859_9_Latin5:
				previousValue = "ISO 8859/9 Latin 5";
				break;
			case ISO8859_10_Latin6:
				previousValue = "ISO 8859/10 Latin 6";
				break;
			case ISO8859_15_Latin9:
				previousValue = "ISO 8859/15 Latin 9";
				break;
			case ISO69_French:
				previousValue = "ISO 69: French";
				break;
			case ISO21_German:
				previousValue = "ISO 21: German";
				break;
			case ISO15_Italian:
				previousValue = "ISO 15: Italian";
				break;
			case Math_8:
				previousValue = "Math-8";
				break;
			case PS_Math:
				previousValue = "PS Math";
				break;
			case PC858_Multi:
				previousValue = "PC-858 Multilingual";
				break;
			case PC8_Code437:
				previousValue = "PC-8 Code Page 437";
				break;
			case PC8_DN_Code437N:
				previousValue = "PC-8 D/N, Code Page 437N";
				break;
			case PC852_Latin2:
				previousValue = "PC-852 Latin 2";
				break;
			case PI_Font:
				previousValue = "PI Font";
				break;
			case PC862_LatinHebrew:
				previousValue = "PC-862 Latin/Hebrew";
				break;
			case PC850_Multi:
				previousValue = "PC-850 Multilingual (Default)";
				break;
			case PC864_LatinArabic:
				previousValue = "PC-864 Latin/Arabic";
				break;
			case PC8TK_Code437T:
				previousValue = "PC-8 TK, Code Page 437T";
				break;
			case PC1004:
				previousValue = "PC-1004";
				break;
			case PC775_Baltic:
				previousValue = "PC-775 Baltic";
				break;
			case Roman8:
				previousValue = "Roman-8";
				break;
			case Roman9:
				previousValue = "Roman-9";
				break;
			case ISO17_Spanish:
				previousValue = "ISO 17: Spanish";
				break;
			case ISO11_Swedish:
				previousValue = "ISO 11: Swedish";
				break;
			case PS_Text:
				previousValue = "PS Text";
				break;
			case ISO4_UK:
				previousValue = "ISO 4: United Kingdom";
				break;
			case ISO6_ASCII:
				previousValue = "ISO 6: ASCII";
				break;
			case VentInt:
				previousValue = "Ventura International";
				break;
			case VentMath:
				previousValue = "Ventura Math";
				break;
			case VentUS:
				previousValue = "Ventura US";
				break;
			case Windows31_Latin1:
				previousValue = "Windows 3.1 Latin 1";
				break;
			case Windows_LatinArabic:
				previousValue = "Windows Latin/Arabic";
				break;
			case Windows31_Latin2:
				previousValue = "Windows 3.1 Latin 2";
				break;
			case Windows31_Baltic:
				previousValue = "Windows 3.1 Baltic";
				break;
			case Windows30_Latin1:
				previousValue = "Windows 3.0 Latin 1";
				break;
			case Windows_LatinCyrillic:
				previousValue = "Windows Latin/Cryllic";
				break;
			case Windows31_Latin5:
				previousValue = "Windows 3.1 Latin 5";
				break;
			default:
				previousValue = singleByteSymbolSetValue.name();
				break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.DPL_SingleSymbolSet;
		this.configObject = configObject;
	}	

	/**
	 * Builds the multi-choice auto input mode property: previousValue is the joined names plus
	 * mask text, and the array must be non-null because that text is built from its length. It
	 * shares DPL_InputMode with the single choice, so setValue(List) tells them apart by the name
	 * "Emulations Used For Auto Input Mode".
	 */
	public Property(String name, SystemSettings_DPL.InputModeValue[] dplEmuationUsedForAutoInputMode,
			ConfigurationType configType, Object configObject)
	{
		this.name = name;
		this.dplEmuationUsedForAutoInputMode = dplEmuationUsedForAutoInputMode;
		previousValue = getSelectedInputModeValueString(dplEmuationUsedForAutoInputMode);
		this.configType = configType;
		propertyType = PropertyType.DPL_InputMode;
		this.configObject = configObject;
	}
	
	/**
	 * Returns the Button last passed to setPropertyValueButton, or null, which is also what a
	 * deserialized instance returns because the field is transient.
	 */
	public Button getPropertyValueButton()
	{
		return propertyValueButton;
	}
	/**
	 * Stores the view only; nothing here writes the property value into it.
	 */
	public void setPropertyValueButton(Button propertyValueButton)
	{
		this.propertyValueButton = propertyValueButton;
	}
	public void setValue(List<String> value) throws Exception
	{
		// A null or empty list leaves the selection unchanged rather than clearing it.
		if(value != null && value.size() > 0)
		{
			// Only the multi-choice auto input mode property is matched, by both type and exact
			// name; other properties ignore this call.
			if(propertyType == PropertyType.DPL_InputMode &&
					this.name.equals("Emulations Used For Auto Input Mode"))
			{
				List<SystemSettings_DPL.InputModeValue> valueList = new ArrayList<SystemSettings_DPL.InputModeValue>();
				for (int i = 0; i < value.size(); i++) 
				{
					String anItem = value.get(i);					
					// A label missing from DPL_INPUT_MODE_MAP adds null to the list.
					SystemSettings_DPL.InputModeValue aValue =
						DPL_INPUT_MODE_MAP.get(anItem);
					valueList.add(aValue);
				}
				// Replaces the whole selection, so the caller passes every chosen label, e.g.
				// ["DPL", "Auto"] gives {DPL, Auto}.
				dplEmuationUsedForAutoInputMode = 
					valueList.toArray(new SystemSettings_DPL.InputModeValue[valueList.size()]);				
			}
		}
	}
	
	
	/**
	 * Converts a label or typed text into this property's value, branching on propertyType. For
	 * map-backed types the label is looked up in the matching map, and a label that is not a key
	 * stores null, since LinkedHashMap.get returns null on a miss. Only Text and Numeric input is
	 * checked, and each check throws before the field changes; previousValue is never touched, and
	 * a propertyType with no branch, such as Unknown, changes nothing.
	 */
	public void setValue(String value) throws Exception
	{
		if(propertyType == PropertyType.EZ_EmulationProtocol)
		{
			// E.g. "EMZ1" stores EMZ1; a label taken from getPropertyValuesList always resolves
			// because both read the same map.
			ezEmulationProtocolValue = EZ_LANGUAGE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_PaperOutBeep)
		{
			ezPaperOutBeepValue = EZ_PAPER_OUT_BEEP_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_DarknessValue)
		{
			// Needs the padded key, e.g. " 00%" with its leading space for the default darkness.
			ezDarknessValue = EZ_DARKNESS_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_UsbClassType)
		{
			// The labels "Both" and "Both (using IAD)" resolve to the combined USB classes.
			ezUsbClassTypeValue = EZ_USBCLASS_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AvaConnType)
		{
			ezAvaConnTypeValue = EZ_AVALANCHE_CONNECTION_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AvaUpdateMode)
		{
			// Update mode choices land in ezAvaConnectivityTypeValue, the field the matching
			// constructor and getDisplayValue use.
			ezAvaConnectivityTypeValue = EZ_AVALANCHE_UPDATE_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_RadioType)
		{
			ezRadioTypeValue = EZ_RADIO_TYPE_MAP.get(value);
		}

		else if(propertyType == PropertyType.EZ_NetworkType)
		{
			ezNetworkTypeValue = EZ_NETWORK_TYPE_MAP.get(value);
		}								
		else if(propertyType == PropertyType.EZ_IpAddrMethod)
		{
			ezIpAddrMethodValue = EZ_IP_MODE_MAP.get(value);
		}							
		else if(propertyType == PropertyType.EZ_NetworkAuthentication)
		{
			// Takes the phrase labels, e.g. "WPA Enterprise" stores WPA.
			ezNetworkAuthenticationValue = EZ_NETWORK_AUTH_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AuthKeyType)
		{
			// Applies the label only when the property name contains "WEP Authentication Method";
			// for any other EZ_AuthKeyType property the call returns without change.
			if(this.name.contains("WEP Authentication Method"))
			ezAuthenticationKeyTypeValue= EZ_AUTH_KEY_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_WEPKeySelected)
		{
			// Digits "1" to "4" choose Key1 to Key4.
			ezWEPKeySelectedValue = EZ_WEP_KEY_SELECTED_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_GroupCipher)
		{
			ezGroupCipherValue = EZ_GROUP_CIPHER_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_EAPType)
		{
			ezEAPTypeValue=EZ_EAP_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_Phase2Method)
		{
			ezPhase2MethodValue= EZ_PHASE2METHOD_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_BaudRate)
		{
			// Keys are decimal rates, e.g. "19200" stores Baud_19200.
			ezBaudRateValue =EZ_SERIAL_BAUD_RATE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_Parity)
		{
			ezParityValue =EZ_SERIAL_PARITY_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_Handshake)
		{
			ezHandshakeValue = EZ_SERIAL_HANDSHAKE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_QMarkType)
		{
			ezQMarkTypeValue=EZ_QMARK_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_PaperOutSensor)
		{
			ezPaperOutSensorValue = EZ_PAPER_OUT_SENSOR_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_MagneticCardDirection)
		{
			ezMagneticCardDirection = EZ_MAGNETIC_CARD_DIRECTION_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_UpgradeDataType)
		{
			ezUpgradeDataType = EZ_UPGRADE_DATA_TYPE_MAP.get(value);
		}
		
		else if(propertyType == PropertyType.DPL_WirelessUpgradeType)
		{
			// Labels with extra text must be passed exactly as listed, e.g. the full FTPS label
			// rather than "FTPS".
			dplWirelessUpgradeTypeValue = DPL_UPGRADE_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_SecurityCredentialFileFormat)
		{
			dplSecurityCredentialFileFormatValue = DPL_SECURITY_CRED_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_StatusMessagePrintMode)
		{
			dplStatusMessagePrintModeValue = DPL_STATUS_MSG_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_MessageDisplayMode)
		{
			dplMessageDisplayModeValue = DPL_MSG_DISP_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_MenuDisplayMode)
		{
			dplMenuNameDisplayModeValue = DPL_MENU_MODE_DISP_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_ConnectionMode)
		{
			dplConnectionModeValue = DPL_CONN_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_AvaConnType)
		{
			dplAvaConnectivityTypeValue = DPL_AVA_CONN_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_AvaUpdateMode)
		{
			dplAvaUpdateModeValue = DPL_AVA_UPDATE_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_BtAuthType)
		{
			dplBtAuthenticationTypeValue = DPL_BT_AUTH_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_SensorType)
		{
			dplSensorTypeValue = DPL_SENSOR_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_StopLocation)
		{
			dplStopLocationValue = DPL_STOP_LOCATION_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_EquippedOption)
		{
			dplEquippedOptionValue = DPL_EQUIPPED_OPTION_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_ControlCode)
		{
			dplControlCodeValue = DPL_CONTROL_CODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_StartOfPrintSignal)
		{
			dplStartOfPrintSignalValue = DPL_START_PRINT_SIGNAL_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_EndOfPrintSignal)
		{
			dplEndOfPrintSignalValue = DPL_END_PRINT_SIGNAL_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_GPIOBackupLabel)
		{
			dplGPIOBackupLabelValue = DPL_GPIO_BACKUP_LABEL_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_USBMode)
		{
			dplUSBModeValue = DPL_USB_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_DisplayModeForIPHostname)
		{
			dplDisplayModeForIPHostnameValue = DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_LCDOrientation)
		{
			dplLCDOrientationValue = DPL_LCD_ORIENTATION_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_IPAddressMethod)
		{
			dplIpAddrMethodValue = DPL_IP_ADDR_METHOD_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_NetworkType)
		{
			dplNetworkTypeValue = DPL_NETWORK_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_NetworkAuthenticationType)
		{
			dplNetworkAuthenticationTypeValue = DPL_NET_AUTH_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_Phase2Method)
		{
			// Uses the full Phase 2 map, so labels offered from either subset still resolve.
			dplPhase2MethodValue = DPL_PHASE2_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_WEPAuthenticationMethod)
		{
			dplWEPAuthMethodValue = DPL_WEP_AUTH_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_WEPKeySelected)
		{
			// Digits select the DPL WEP key slot.
			dplWEPKeySelectedValue = DPL_WEP_KEY_SELECTED_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_EAPType)
		{
			dplEAPTypeValue = DPL_EAP_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_RadioMode)
		{
			dplRadioModeValue = DPL_RADIO_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_GroupCipher)
		{
			dplGroupCipherValue = DPL_GROUP_CIPHER_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_RegulatoryDomain)
		{
			// Spaced labels such as "UNITED KINGDOM" are required; the constant name
			// "UNITED_KINGDOM" would resolve to null.
			dplRegulatoryDomainValue = DPL_REG_DOMAIN_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_BaudRate)
		{
			dplSerialBaudRateValue = DPL_SERIAL_BAUD_RATE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_Handshake)
		{
			dplSerialHandshakeValue = DPL_SERIAL_HANDSHAKE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_Parity)
		{
			dplSerialParityValue = DPL_SERIAL_PARITY_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_UnitMeasure)
		{
			dplUnitMeasureValue =DPL_UNIT_MEASURE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_DoubleSymbolSet)
		{
			dplDoubleByteSymbolSetValue = DPL_DB_SYMBOL_SET_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_SingleSymbolSet)
		{
			dplSingleByteSymbolSetValue = DPL_SB_SYMBOL_SET_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_MenuMode)
		{
			dplMenuModeValue = DPL_MENU_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_StartOfPrintEmu)
		{
			dplStartOfPrintEmulationValue = DPL_START_PRINT_EMU_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_MemoryModule)
		{
			dplMemoryModuleValue = DPL_MEM_MODULE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_ImageMode)
		{
			dplImageModeValue = DPL_IMG_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_ImageRotation)
		{
			dplImageRotationValue = DPL_IMG_ROTATE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_FaultHandlingLevel)
		{
			dplFaultHandlingLevelValue = DPL_FAULT_HANDLE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_FontEmulation)
		{
			dplFontEmulationValue = DPL_FONT_EMU_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_InputMode)
		{
			// Reached for the multi-choice auto input mode property too, since it shares
			// DPL_InputMode; there it sets the single dplInputModeValue, which getDisplayValue
			// checks before the array.
			dplInputModeValue = DPL_INPUT_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_FormatAttribute)
		{
			dplFormatAttributeValue = DPL_FMT_ATTR_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_LabelStoreLevel)
		{
			dplLabelStoreLevelValue = DPL_LBL_STORE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_BacklightMode)
		{
			dplBacklightModeValue = DPL_BACKLIGHT_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_EncryptedAlgorithm)
		{
			dplEncryptedFileAlgorithmValue = DPL_ENC_ALG_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_LabelRotation)
		{
			dplLabelRotationValue = DPL_LABEL_ROTATION_MAP.get(value);
		}
		else if(propertyType == PropertyType.SecurityMode)
		{
			// Accepts "None", "WEP" and "WPA/WPA2".
			securityModeValue = SECURITY_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.Boolean)
		{
			// Only the exact string "Enable (Yes)" gives true; "Disable (No)" or any other text
			// gives false, and a null value makes equals throw NullPointerException.
			boolValue = (value.equals("Enable (Yes)"));
		}
		else if(propertyType == PropertyType.Text)
		{
			// A set maxValue makes this a plain length check and skips the WEP key and pass phrase
			// format checks in the else branch.
			if(this.maxValue != -1)
			{
				// E.g. with maxValue 32 a 33-character value throws and strValue keeps its old
				// text; the message prints the limit as a double, 32.0.
				if(value.length() > (int) this.maxValue)
				{
					throw new Exception(name + ": Value must be at most " + this.maxValue + 
							" characters long");
				}
				
			}
			else
			{
				// Fields named as WEP keys 1 to 4 accept only 10 or 26 hex digits. An empty value
				// skips the check, so a key can be cleared.
				if((this.name.contains("Key 1 (") || this.name.contains("Key 2 (") ||
					this.name.contains("Key 3 (") || this.name.contains("Key 4 (")) &&
					value.length() > 0)
				{
					// The pattern accepts exactly 10 or 26 hex digits, the two lengths the
					// message names.
					Pattern pattern = Pattern.compile("^([A-Fa-f0-9]{10}|[A-Fa-f0-9]{26})$");
					// E.g. "0123456789" and any 26 hex digits pass; 12 digits, or a "g" anywhere,
					// fail.
					Matcher matcher = pattern.matcher(value);
					if (!matcher.matches()) 
					{
						// The message uses the name up to its first " (", which the name test
						// above guarantees occurs, so a name such as "Key 1 (hex)" reports as "Key
						// 1".
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be 10 hexadecimal" +
								"(40-bit) or 26 hexadecimal digits(128-bit) long");
					}
				}
				// Applies to names containing "Hex Pass Phrase ("; an empty value skips it, as
				// with the WEP key check.
				if(this.name.contains("Hex Pass Phrase (") && value.length() > 0)
				{
					// Exactly 64 hex digits, no more and no fewer; upper and lower case both pass.
					Pattern pattern = Pattern.compile("^[A-Fa-f0-9]{64}$");
					Matcher matcher = pattern.matcher(value);
					if (!matcher.matches()) 
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be 64 hexadecimal chars long");
					}
					
				}					
			}
				
			// Reached only when no check threw, so a rejected entry never replaces the stored
			// text.
			this.strValue = value;
		}
		else if(propertyType == PropertyType.Numeric)
		{
			// The field to update is the first of long, int and double that is not -1, with float
			// taking the remaining case; the numeric constructor that built the property set only
			// one of them.
			if(this.longValue != -1)
			{
				// Text that is not a valid long makes Long.parseLong throw NumberFormatException,
				// which leaves the call as its declared Exception with longValue unchanged.
				long l = Long.parseLong(value);
						
				// Bounds apply only when both are set; a property with either bound at -1 accepts
				// any parsed value.
				if(this.minValue != -1 && this.maxValue != -1)
				{
					// Bounds are stored as doubles and cast back, e.g. bounds 1 and 10 reject 0
					// and 11 but accept 1 and 10 themselves.
					if(l < (long) this.minValue || l > (long) this.maxValue)
					{
						// The label is cut at the name's first " (", so names reaching this
						// message are expected to contain one; String.substring throws for an
						// index of -1.
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be between " + 
								this.minValue + " and " + this.maxValue);
					}
				}
				this.longValue = l;	
			}
			else if(this.intValue != -1)
			{
				// Integer.parseInt rejects text such as "5.0" with NumberFormatException.
				int i  = Integer.parseInt(value);
				if(this.minValue != -1 && this.maxValue != -1)
				{
					// E.g. with bounds 1 and 10, "12" throws "...: Value must be between 1.0 and
					// 10.0" because the bounds print as doubles.
					if(i < (int) this.minValue || i > (int) this.maxValue)
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be between " + 
								this.minValue + " and " + this.maxValue);
					}
				}
				intValue = i;   //set this to the entered Value
			}
			else if(this.doubleValue != -1)
			{
				// Double.parseDouble accepts forms such as "2.5" or "1e3"; the comparison uses the
				// double bounds directly.
				double d = Double.parseDouble(value);
				
				if(this.minValue != -1 && this.maxValue != -1)
				{
					if(d < this.minValue || d > this.maxValue)
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
							": Value must be between " + this.minValue + " and " + this.maxValue);
					}
				}
				doubleValue = d;   
			}
			else
			{
				// Fallback branch: floats are compared against bounds cast to float, matching how
				// the float constructor widened them.
				float f = Float.parseFloat(value);
				if(this.minValue != -1 && this.maxValue != -1)
				{
					if(f < (float) this.minValue || f > (float) this.maxValue)
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be between " + this.minValue + " and " + this.maxValue);
					}
				}
				floatValue = f;   //set this to the entered Value
			}
		}
	}

	/**
	 * Lists the choice labels for this property's propertyType in map insertion order, so the list
	 * follows the order of the put calls in the static blocks. Numeric, Text and Unknown
	 * properties have no map and get an empty list. DPL_Phase2Method always lists the full map;
	 * the two Phase 2 subsets are offered only through the overload that takes a map.
	 */
	public List<String> getPropertyValuesList() 
	{
		// A fresh list on each call, so callers may change it without touching the static map.
		List<String> list = new ArrayList<String>();

		// Stays null when propertyType selects no map, which leaves the list empty.
		LinkedHashMap<String, ?> map = null;

		//
		// EZPL
		//

		if (propertyType == PropertyType.EZ_EmulationProtocol)
			map = EZ_LANGUAGE_MAP;

		else if (propertyType == PropertyType.EZ_PaperOutBeep)
			map = EZ_PAPER_OUT_BEEP_MAP;

		else if (propertyType == PropertyType.EZ_DarknessValue)
			map = EZ_DARKNESS_MAP;

		else if (propertyType == PropertyType.EZ_UsbClassType)
			map = EZ_USBCLASS_MAP;

		else if (propertyType == PropertyType.EZ_AvaConnType)
			map = EZ_AVALANCHE_CONNECTION_MAP;

		else if (propertyType == PropertyType.EZ_AvaUpdateMode)
			map = EZ_AVALANCHE_UPDATE_MODE_MAP;
		
		else if (propertyType == PropertyType.EZ_RadioType)
			map = EZ_RADIO_TYPE_MAP;
		
		else if (propertyType == PropertyType.EZ_NetworkType)
			map = EZ_NETWORK_TYPE_MAP;
		
		else if (propertyType == PropertyType.EZ_IpAddrMethod)
			map = EZ_IP_MODE_MAP;
		
		else if (propertyType == PropertyType.EZ_NetworkAuthentication)
			map = EZ_NETWORK_AUTH_MAP;
		
		else if (propertyType == PropertyType.EZ_AuthKeyType)
			map = EZ_AUTH_KEY_TYPE_MAP;
		
		else if (propertyType == PropertyType.EZ_WEPKeySelected)
			map = EZ_WEP_KEY_SELECTED_MAP;
		
		else if (propertyType == PropertyType.EZ_EAPType)
			map = EZ_EAP_TYPE_MAP;
		
		else if (propertyType == PropertyType.EZ_Phase2Method)
			map = EZ_PHASE2METHOD_MAP;
		
		else if (propertyType == PropertyType.EZ_BaudRate)
			map = EZ_SERIAL_BAUD_RATE_MAP;

		else if (propertyType == PropertyType.EZ_GroupCipher)
			map = EZ_GROUP_CIPHER_MAP;

		else if (propertyType == PropertyType.EZ_Parity)
			map = EZ_SERIAL_PARITY_MAP;
		
		else if (propertyType == PropertyType.EZ_Handshake)
			map = EZ_SERIAL_HANDSHAKE_MAP;
		
		else if (propertyType == PropertyType.EZ_QMarkType)
			map = EZ_QMARK_MAP;
		
		else if (propertyType == PropertyType.EZ_PaperOutSensor)
			map = EZ_PAPER_OUT_SENSOR_MAP;
		
		else if (propertyType == PropertyType.EZ_UpgradeDataType)
			map = EZ_UPGRADE_DATA_TYPE_MAP;
		
		else if (propertyType == PropertyType.EZ_MagneticCardDirection)
			map = EZ_MAGNETIC_CARD_DIRECTION_MAP;
		
		//
		// DPL
		//

		else if (propertyType == PropertyType.DPL_WirelessUpgradeType)
			map = DPL_UPGRADE_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_SecurityCredentialFileFormat)
			map = DPL_SECURITY_CRED_MAP;

		else if (propertyType == PropertyType.DPL_StatusMessagePrintMode)
			map = DPL_STATUS_MSG_MAP;

		else if (propertyType == PropertyType.DPL_MessageDisplayMode)
			map = DPL_MSG_DISP_MODE_MAP;

		else if (propertyType == PropertyType.DPL_MenuDisplayMode)
			map = DPL_MENU_MODE_DISP_MAP;

		else if (propertyType == PropertyType.DPL_ConnectionMode)
			map = DPL_CONN_MODE_MAP;

		else if (propertyType == PropertyType.DPL_AvaConnType)
			map = DPL_AVA_CONN_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_AvaUpdateMode)
			map = DPL_AVA_UPDATE_MODE_MAP;

		else if (propertyType == PropertyType.DPL_BtAuthType)
			map = DPL_BT_AUTH_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_SensorType)
			map = DPL_SENSOR_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_StopLocation)
			map = DPL_STOP_LOCATION_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_EquippedOption)
			map = DPL_EQUIPPED_OPTION_MAP;
		
		else if (propertyType == PropertyType.DPL_ControlCode)
			map = DPL_CONTROL_CODE_MAP;
		
		else if (propertyType == PropertyType.DPL_StartOfPrintSignal)
			map = DPL_START_PRINT_SIGNAL_MAP;
		
		else if (propertyType == PropertyType.DPL_EndOfPrintSignal)
			map = DPL_END_PRINT_SIGNAL_MAP;
		
		else if (propertyType == PropertyType.DPL_GPIOBackupLabel)
			map = DPL_GPIO_BACKUP_LABEL_MAP;
		
		else if (propertyType == PropertyType.DPL_USBMode)
			map = DPL_USB_MODE_MAP;
		
		else if (propertyType == PropertyType.DPL_DisplayModeForIPHostname)
			map = DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP;
		
		else if (propertyType == PropertyType.DPL_LCDOrientation)
			map = DPL_LCD_ORIENTATION_MAP;

		else if (propertyType == PropertyType.DPL_IPAddressMethod)
			map = DPL_IP_ADDR_METHOD_MAP;

		else if (propertyType == PropertyType.DPL_NetworkType)
			map = DPL_NETWORK_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_NetworkAuthenticationType)
			map = DPL_NET_AUTH_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_WEPKeySelected)
			map = DPL_WEP_KEY_SELECTED_MAP;

		else if (propertyType == PropertyType.DPL_Phase2Method)
			map = DPL_PHASE2_MODE_MAP;

		else if (propertyType == PropertyType.DPL_WEPAuthenticationMethod)
			map = DPL_WEP_AUTH_MAP;

		else if (propertyType == PropertyType.DPL_EAPType)
			map = DPL_EAP_TYPE_MAP;

		else if (propertyType == PropertyType.DPL_RadioMode)
			map = DPL_RADIO_MODE_MAP;

		else if (propertyType == PropertyType.DPL_GroupCipher)
			map = DPL_GROUP_CIPHER_MAP;

		else if (propertyType == PropertyType.DPL_RegulatoryDomain)
			map = DPL_REG_DOMAIN_MAP;

		else if (propertyType == PropertyType.DPL_BaudRate)
			map = DPL_SERIAL_BAUD_RATE_MAP;
		
		else if (propertyType == PropertyType.DPL_Handshake)
			map = DPL_SERIAL_HANDSHAKE_MAP;

		else if (propertyType == PropertyType.DPL_Parity)
			map = DPL_SERIAL_PARITY_MAP;
		
		else if (propertyType == PropertyType.DPL_UnitMeasure)
			map = DPL_UNIT_MEASURE_MAP;

		else if (propertyType == PropertyType.DPL_DoubleSymbolSet)
			map = DPL_DB_SYMBOL_SET_MAP;

		else if (propertyType == PropertyType.DPL_SingleSymbolSet)
			map = DPL_SB_SYMBOL_SET_MAP;

		else if (propertyType == PropertyType.DPL_MenuMode)
			map = DPL_MENU_MODE_MAP;

		else if (propertyType == PropertyType.DPL_StartOfPrintEmu)
			map = DPL_START_PRINT_EMU_MAP;

		else if (propertyType == PropertyType.DPL_MemoryModule)
			map = DPL_MEM_MODULE_MAP;

		else if (propertyType == PropertyType.DPL_ImageMode)
			map = DPL_IMG_MODE_MAP;

		else if (propertyType == PropertyType.DPL_ImageRotation)
			map = DPL_IMG_ROTATE_MAP;

		else if (propertyType == PropertyType.DPL_FaultHandlingLevel)
			map = DPL_FAULT_HANDLE_MAP;

		else if (propertyType == PropertyType.DPL_FontEmulation)
			map = DPL_FONT_EMU_MAP;

		else if (propertyType == PropertyType.DPL_InputMode)
			map = DPL_INPUT_MODE_MAP;

		else if (propertyType == PropertyType.DPL_FormatAttribute)
			map = DPL_FMT_ATTR_MAP;

		else if (propertyType == PropertyType.DPL_LabelStoreLevel)
			map = DPL_LBL_STORE_MAP;

		else if (propertyType == PropertyType.DPL_BacklightMode)
			map = DPL_BACKLIGHT_MODE_MAP;

		else if (propertyType == PropertyType.DPL_EncryptedAlgorithm)
			map = DPL_ENC_ALG_MAP;

		else if (propertyType == PropertyType.DPL_LabelRotation)
			map = DPL_LABEL_ROTATION_MAP;

		//
		// Local
		//

		else if (propertyType == PropertyType.Boolean)
			map = YES_NO_MAP;

		else if (propertyType == PropertyType.SecurityMode)
			map = SECURITY_MODE_MAP;

		if(map != null)
		{
			// Copies keys only; the enum values stay inside the map and are reached again through
			// setValue.
			for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext(); ) {
				String key = iter.next();
				list.add(key);
			}
		}

		return list;
	}

	/**
	 * Returns the keys of any given map in insertion order, e.g. DPL_PHASE2_MODE_TTLS_MAP gives
	 * None, EAP-GTC, EAP-MSCHAPv2 and EAP-MD5; a null map gives an empty list. It reads no
	 * instance state.
	 */
	public List<String> getPropertyValuesList(LinkedHashMap<String, ?> map) 
	{
		List<String> list = new ArrayList<String>();

		if(map != null)
		{
			for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext(); ) {
				String key = iter.next();
				list.add(key);
			}
		}

		return list;
	}

    // Returns the first value that is set as text; enum values are shown by their key in the matching map.
    public String getDisplayValue() {
        // Scalars come first, in the order int, long, double, float, Boolean, text: a number
        // prints through String.valueOf, e.g. 5 as "5" and 2.5 as "2.5", a Boolean prints its
        // YES_NO_MAP label, and text is wrapped in single quotes again whenever previousValue was
        // quoted, so a property built from "'abc'" and later set to "xyz" prints "'xyz'".
        if (intValue != -1)
            return String.valueOf(intValue);
        else if (longValue != -1)
            return String.valueOf(longValue);
        else if (doubleValue != -1)
            return String.valueOf(doubleValue);
        else if (floatValue != -1)
            return String.valueOf(floatValue);
        else if (boolValue != null)
            return (boolValue) ? "Enable (Yes)" : "Disable (No)";
        else if (strValue != null)
            return (previousValue != null && previousValue.startsWith("'") && previousValue.endsWith("'")) ? "'" + strValue + "'" : strValue;

        // Enum fields are tested in this fixed order and only the first that is not Unknown is
        // used: its map is scanned in insertion order for an entry with the same constant and that
        // key is returned. If none matches, including when setValue stored null after an unlisted
        // label, the chain ends and "" is returned without trying later fields.
        if (securityModeValue != SecurityMode.Unknown) {
            for (Map.Entry<String, SecurityMode> entry : SECURITY_MODE_MAP.entrySet()) {
                if (securityModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezEmulationProtocolValue != GeneralConfiguration.EmulationProtocolValue.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.EmulationProtocolValue> entry : EZ_LANGUAGE_MAP.entrySet()) {
                if (ezEmulationProtocolValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezPaperOutBeepValue != GeneralConfiguration.PaperOutBeepValue.Unknown) {
            // Paper out beep values come back as phrases, e.g. FiveBeepsEvery30Sec as "Five Beeps
            // Every 30 seconds".
            for (Map.Entry<String, GeneralConfiguration.PaperOutBeepValue> entry : EZ_PAPER_OUT_BEEP_MAP.entrySet()) {
                if (ezPaperOutBeepValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezDarknessValue != GeneralConfiguration.DarknessAdjustmentValues.Unknown) {
            // A Default darkness returns " 00%" with its leading space, the same label
            // previousValue holds.
            for (Map.Entry<String, GeneralConfiguration.DarknessAdjustmentValues> entry : EZ_DARKNESS_MAP.entrySet()) {
                if (ezDarknessValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezUsbClassTypeValue != GeneralConfiguration.USBClassType.Unknown) {
            // PrinterCDC comes back as "Both".
            for (Map.Entry<String, GeneralConfiguration.USBClassType> entry : EZ_USBCLASS_MAP.entrySet()) {
                if (ezUsbClassTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezAvaConnTypeValue != AvalancheSettings.Connection.Unknown) {
            for (Map.Entry<String, AvalancheSettings.Connection> entry : EZ_AVALANCHE_CONNECTION_MAP.entrySet()) {
                if (ezAvaConnTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezAvaConnectivityTypeValue != AvalancheSettings.UpdateMode.Unknown) {
            // EZ update modes are read from ezAvaConnectivityTypeValue and looked up in the update
            // mode map.
            for (Map.Entry<String, AvalancheSettings.UpdateMode> entry : EZ_AVALANCHE_UPDATE_MODE_MAP.entrySet()) {
                if (ezAvaConnectivityTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezRadioTypeValue != TCPIPStatus.RadioTypeValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.RadioTypeValues> entry : EZ_RADIO_TYPE_MAP.entrySet()) {
                if (ezRadioTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezNetworkTypeValue != TCPIPStatus.NetworkTypeValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.NetworkTypeValues> entry : EZ_NETWORK_TYPE_MAP.entrySet()) {
                if (ezNetworkTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezIpAddrMethodValue != TCPIPStatus.IPAcquiringValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.IPAcquiringValues> entry : EZ_IP_MODE_MAP.entrySet()) {
                if (ezIpAddrMethodValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezNetworkAuthenticationValue != TCPIPStatus.NetworkAuthenticationValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.NetworkAuthenticationValues> entry : EZ_NETWORK_AUTH_MAP.entrySet()) {
                if (ezNetworkAuthenticationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezAuthenticationKeyTypeValue != TCPIPStatus.AuthenticationKeyTypeValues.Unknown) {
            // The EZ key type is shown whether or not setValue was allowed to change it, since
            // this branch does not look at the name.
            for (Map.Entry<String, TCPIPStatus.AuthenticationKeyTypeValues> entry : EZ_AUTH_KEY_TYPE_MAP.entrySet()) {
                if (ezAuthenticationKeyTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezWEPKeySelectedValue != TCPIPStatus.WEPKeySelectedValues.Unknown) {
            // EZ WEP key slots show as their digits.
            for (Map.Entry<String, TCPIPStatus.WEPKeySelectedValues> entry : EZ_WEP_KEY_SELECTED_MAP.entrySet()) {
                if (ezWEPKeySelectedValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezEAPTypeValue != TCPIPStatus.EAPTypeValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.EAPTypeValues> entry : EZ_EAP_TYPE_MAP.entrySet()) {
                if (ezEAPTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezPhase2MethodValue != TCPIPStatus.Phase2MethodValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.Phase2MethodValues> entry : EZ_PHASE2METHOD_MAP.entrySet()) {
                if (ezPhase2MethodValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezGroupCipherValue != TCPIPStatus.GroupCipherValues.Unknown) {
            for (Map.Entry<String, TCPIPStatus.GroupCipherValues> entry : EZ_GROUP_CIPHER_MAP.entrySet()) {
                if (ezGroupCipherValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezBaudRateValue != GeneralConfiguration.BaudRateValueEZ.Unknown) {
            // EZ baud rates come back as the map's decimal keys rather than through value().
            for (Map.Entry<String, GeneralConfiguration.BaudRateValueEZ> entry : EZ_SERIAL_BAUD_RATE_MAP.entrySet()) {
                if (ezBaudRateValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezParityValue != GeneralConfiguration.ParityValueEZ.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.ParityValueEZ> entry : EZ_SERIAL_PARITY_MAP.entrySet()) {
                if (ezParityValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezHandshakeValue != GeneralConfiguration.HandshakeValueEZ.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.HandshakeValueEZ> entry : EZ_SERIAL_HANDSHAKE_MAP.entrySet()) {
                if (ezHandshakeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezQMarkTypeValue != LabelConfiguration.QMarkValue.Unknown) {
            for (Map.Entry<String, LabelConfiguration.QMarkValue> entry : EZ_QMARK_MAP.entrySet()) {
                if (ezQMarkTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezPaperOutSensorValue != LabelConfiguration.PaperOutSensorValue.Unknown) {
            for (Map.Entry<String, LabelConfiguration.PaperOutSensorValue> entry : EZ_PAPER_OUT_SENSOR_MAP.entrySet()) {
                if (ezPaperOutSensorValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezMagneticCardDirection != MagneticCardConfiguration.Direction.Unknown) {
            for (Map.Entry<String, MagneticCardConfiguration.Direction> entry : EZ_MAGNETIC_CARD_DIRECTION_MAP.entrySet()) {
                if (ezMagneticCardDirection == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezUpgradeDataType != UpgradeData.UpgradeDataType.Unknown) {
            for (Map.Entry<String, UpgradeData.UpgradeDataType> entry : EZ_UPGRADE_DATA_TYPE_MAP.entrySet()) {
                if (ezUpgradeDataType == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplWirelessUpgradeTypeValue != AutoUpdate_DPL.WirelessUpgradeTypeValue.Unknown) {
            // Upgrade types with extra label text are returned with that text, the same strings
            // the constructor wrote.
            for (Map.Entry<String, AutoUpdate_DPL.WirelessUpgradeTypeValue> entry : DPL_UPGRADE_TYPE_MAP.entrySet()) {
                if (dplWirelessUpgradeTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSecurityCredentialFileFormatValue != AutoUpdate_DPL.SecurityCredentialFileFormatValue.Unknown) {
            for (Map.Entry<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue> entry : DPL_SECURITY_CRED_MAP.entrySet()) {
                if (dplSecurityCredentialFileFormatValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplStatusMessagePrintModeValue != AutoUpdate_DPL.StatusMessagePrintModeValue.Unknown) {
            for (Map.Entry<String, AutoUpdate_DPL.StatusMessagePrintModeValue> entry : DPL_STATUS_MSG_MAP.entrySet()) {
                if (dplStatusMessagePrintModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplMessageDisplayModeValue != AutoUpdate_DPL.MessageDisplayModeValue.Unknown) {
            for (Map.Entry<String, AutoUpdate_DPL.MessageDisplayModeValue> entry : DPL_MSG_DISP_MODE_MAP.entrySet()) {
                if (dplMessageDisplayModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplMenuNameDisplayModeValue != AutoUpdate_DPL.MenuNameDisplayModeValue.Unknown) {
            // Menu name display modes map back to the "Display" phrases.
            for (Map.Entry<String, AutoUpdate_DPL.MenuNameDisplayModeValue> entry : DPL_MENU_MODE_DISP_MAP.entrySet()) {
                if (dplMenuNameDisplayModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplConnectionModeValue != AutoUpdate_DPL.ConnectionModeValue.Unknown) {
            for (Map.Entry<String, AutoUpdate_DPL.ConnectionModeValue> entry : DPL_CONN_MODE_MAP.entrySet()) {
                if (dplConnectionModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplAvaConnectivityTypeValue != AvalancheEnabler_DPL.ConnectivityTypeValue.Unknown) {
            for (Map.Entry<String, AvalancheEnabler_DPL.ConnectivityTypeValue> entry : DPL_AVA_CONN_TYPE_MAP.entrySet()) {
                if (dplAvaConnectivityTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplAvaUpdateModeValue != AvalancheEnabler_DPL.UpdateModeValue.Unknown) {
            for (Map.Entry<String, AvalancheEnabler_DPL.UpdateModeValue> entry : DPL_AVA_UPDATE_MODE_MAP.entrySet()) {
                if (dplAvaUpdateModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplBtAuthenticationTypeValue != BluetoothConfiguration_DPL.AuthenticationTypeValue.Unknown) {
            for (Map.Entry<String, BluetoothConfiguration_DPL.AuthenticationTypeValue> entry : DPL_BT_AUTH_TYPE_MAP.entrySet()) {
                if (dplBtAuthenticationTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSensorTypeValue != MediaLabel_DPL.SensorTypeValue.Unknown) {
            for (Map.Entry<String, MediaLabel_DPL.SensorTypeValue> entry : DPL_SENSOR_TYPE_MAP.entrySet()) {
                if (dplSensorTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplStopLocationValue != MediaLabel_DPL.StopLocationValue.Unknown) {
            for (Map.Entry<String, MediaLabel_DPL.StopLocationValue> entry : DPL_STOP_LOCATION_TYPE_MAP.entrySet()) {
                if (dplStopLocationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEquippedOptionValue != Miscellaneous_DPL.EquippedOptionValue.Unknown) {
            // Equipped options come back with the lettered labels, e.g. Auto as "Auto (A)".
            for (Map.Entry<String, Miscellaneous_DPL.EquippedOptionValue> entry : DPL_EQUIPPED_OPTION_MAP.entrySet()) {
                if (dplEquippedOptionValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplControlCodeValue != Miscellaneous_DPL.ControlCodeValue.Unknown) {
            for (Map.Entry<String, Miscellaneous_DPL.ControlCodeValue> entry : DPL_CONTROL_CODE_MAP.entrySet()) {
                if (dplControlCodeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplStartOfPrintSignalValue != Miscellaneous_DPL.StartOfPrintSignalValue.Unknown) {
            for (Map.Entry<String, Miscellaneous_DPL.StartOfPrintSignalValue> entry : DPL_START_PRINT_SIGNAL_MAP.entrySet()) {
                if (dplStartOfPrintSignalValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEndOfPrintSignalValue != Miscellaneous_DPL.EndOfPrintSignalValue.Unknown) {
            // End-of-print values look only in their own map, so "Active Low" here stands for the
            // end-of-print ActiveLow.
            for (Map.Entry<String, Miscellaneous_DPL.EndOfPrintSignalValue> entry : DPL_END_PRINT_SIGNAL_MAP.entrySet()) {
                if (dplEndOfPrintSignalValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplGPIOBackupLabelValue != Miscellaneous_DPL.GPIOBackupLabelValue.Unknown) {
            for (Map.Entry<String, Miscellaneous_DPL.GPIOBackupLabelValue> entry : DPL_GPIO_BACKUP_LABEL_MAP.entrySet()) {
                if (dplGPIOBackupLabelValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplUSBModeValue != Miscellaneous_DPL.USBModeValue.Unknown) {
            // USB modes always come back as class phrases, never constant names.
            for (Map.Entry<String, Miscellaneous_DPL.USBModeValue> entry : DPL_USB_MODE_MAP.entrySet()) {
                if (dplUSBModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplDisplayModeForIPHostnameValue != Miscellaneous_DPL.DisplayModeForIPHostnameValue.Unknown) {
            for (Map.Entry<String, Miscellaneous_DPL.DisplayModeForIPHostnameValue> entry : DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.entrySet()) {
                if (dplDisplayModeForIPHostnameValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplLCDOrientationValue != Miscellaneous_DPL.LCDOrientationValue.Unknown) {
            for (Map.Entry<String, Miscellaneous_DPL.LCDOrientationValue> entry : DPL_LCD_ORIENTATION_MAP.entrySet()) {
                if (dplLCDOrientationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplIpAddrMethodValue != NetworkWirelessSettings_DPL.IPAddressMethodValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.IPAddressMethodValue> entry : DPL_IP_ADDR_METHOD_MAP.entrySet()) {
                if (dplIpAddrMethodValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplNetworkTypeValue != NetworkWirelessSettings_DPL.NetworkTypeValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.NetworkTypeValue> entry : DPL_NETWORK_TYPE_MAP.entrySet()) {
                if (dplNetworkTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplNetworkAuthenticationTypeValue != NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue> entry : DPL_NET_AUTH_TYPE_MAP.entrySet()) {
                if (dplNetworkAuthenticationTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplPhase2MethodValue != NetworkWirelessSettings_DPL.Phase2MethodValue.Unknown) {
            // Phase 2 values are looked up in the full map, so constants offered through either
            // subset still find their label.
            for (Map.Entry<String, NetworkWirelessSettings_DPL.Phase2MethodValue> entry : DPL_PHASE2_MODE_MAP.entrySet()) {
                if (dplPhase2MethodValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplWEPAuthMethodValue != NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue> entry : DPL_WEP_AUTH_MAP.entrySet()) {
                if (dplWEPAuthMethodValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplWEPKeySelectedValue != NetworkWirelessSettings_DPL.WEPKeySelectedValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.WEPKeySelectedValue> entry : DPL_WEP_KEY_SELECTED_MAP.entrySet()) {
                if (dplWEPKeySelectedValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEAPTypeValue != NetworkWirelessSettings_DPL.EAPTypeValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.EAPTypeValue> entry : DPL_EAP_TYPE_MAP.entrySet()) {
                if (dplEAPTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplRadioModeValue != NetworkWirelessSettings_DPL.RadioModeValue.Unknown) {
            // A Default radio mode returns "Default (All)", the same text the constructor falls
            // back to.
            for (Map.Entry<String, NetworkWirelessSettings_DPL.RadioModeValue> entry : DPL_RADIO_MODE_MAP.entrySet()) {
                if (dplRadioModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplGroupCipherValue != NetworkWirelessSettings_DPL.GroupCipherValue.Unknown) {
            for (Map.Entry<String, NetworkWirelessSettings_DPL.GroupCipherValue> entry : DPL_GROUP_CIPHER_MAP.entrySet()) {
                if (dplGroupCipherValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplRegulatoryDomainValue != NetworkWirelessSettings_DPL.RegulatoryDomainValue.Unknown) {
            // A regulatory domain is found by a linear scan of the whole map, at most one
            // comparison per listed domain.
            for (Map.Entry<String, NetworkWirelessSettings_DPL.RegulatoryDomainValue> entry : DPL_REG_DOMAIN_MAP.entrySet()) {
                if (dplRegulatoryDomainValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSerialBaudRateValue != SerialPortConfiguration_DPL.BaudRateValueDPL.Unknown) {
            for (Map.Entry<String, SerialPortConfiguration_DPL.BaudRateValueDPL> entry : DPL_SERIAL_BAUD_RATE_MAP.entrySet()) {
                if (dplSerialBaudRateValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSerialHandshakeValue != SerialPortConfiguration_DPL.HandshakeValueDPL.Unknown) {
            for (Map.Entry<String, SerialPortConfiguration_DPL.HandshakeValueDPL> entry : DPL_SERIAL_HANDSHAKE_MAP.entrySet()) {
                if (dplSerialHandshakeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSerialParityValue != SerialPortConfiguration_DPL.ParityValueDPL.Unknown) {
            for (Map.Entry<String, SerialPortConfiguration_DPL.ParityValueDPL> entry : DPL_SERIAL_PARITY_MAP.entrySet()) {
                if (dplSerialParityValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplUnitMeasureValue != SystemSettings_DPL.UnitMeasureValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.UnitMeasureValue> entry : DPL_UNIT_MEASURE_MAP.entrySet()) {
                if (dplUnitMeasureValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplDoubleByteSymbolSetValue != SystemSettings_DPL.DoubleByteSymbolSetValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.DoubleByteSymbolSetValue> entry : DPL_DB_SYMBOL_SET_MAP.entrySet()) {
                if (dplDoubleByteSymbolSetValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplSingleByteSymbolSetValue != SystemSettings_DPL.SingleByteSymbolSetValue.Unknown) {
            // Single-byte symbol sets are matched by scanning that long map in order.
            for (Map.Entry<String, SystemSettings_DPL.SingleByteSymbolSetValue> entry : DPL_SB_SYMBOL_SET_MAP.entrySet()) {
                if (dplSingleByteSymbolSetValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplMenuModeValue != SystemSettings_DPL.MenuModeValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.MenuModeValue> entry : DPL_MENU_MODE_MAP.entrySet()) {
                if (dplMenuModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplStartOfPrintEmulationValue != SystemSettings_DPL.StartOfPrintEmulationValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.StartOfPrintEmulationValue> entry : DPL_START_PRINT_EMU_MAP.entrySet()) {
                if (dplStartOfPrintEmulationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplMemoryModuleValue != SystemSettings_DPL.MemoryModuleValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.MemoryModuleValue> entry : DPL_MEM_MODULE_MAP.entrySet()) {
                if (dplMemoryModuleValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplImageModeValue != SystemSettings_DPL.ImageModeValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.ImageModeValue> entry : DPL_IMG_MODE_MAP.entrySet()) {
                if (dplImageModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplImageRotationValue != Miscellaneous_DPL.ImageRotationValue.Unknown) {
            // Image rotation uses its own map; label rotation is handled separately at the end of
            // the chain.
            for (Map.Entry<String, Miscellaneous_DPL.ImageRotationValue> entry : DPL_IMG_ROTATE_MAP.entrySet()) {
                if (dplImageRotationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplFaultHandlingLevelValue != SystemSettings_DPL.FaultHandlingLevelValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.FaultHandlingLevelValue> entry : DPL_FAULT_HANDLE_MAP.entrySet()) {
                if (dplFaultHandlingLevelValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplFontEmulationValue != SystemSettings_DPL.FontEmulationValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.FontEmulationValue> entry : DPL_FONT_EMU_MAP.entrySet()) {
                if (dplFontEmulationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplInputModeValue != SystemSettings_DPL.InputModeValue.Unknown) {
            // The single input mode is tested before the multi-choice array, so a property holding
            // both shows the single mode.
            for (Map.Entry<String, SystemSettings_DPL.InputModeValue> entry : DPL_INPUT_MODE_MAP.entrySet()) {
                if (dplInputModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEmuationUsedForAutoInputMode != null && dplEmuationUsedForAutoInputMode.length > 0) {
            return getSelectedInputModeValueString(dplEmuationUsedForAutoInputMode);
        } else if (dplFormatAttributeValue != SystemSettings_DPL.FormatAttributeValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.FormatAttributeValue> entry : DPL_FMT_ATTR_MAP.entrySet()) {
                if (dplFormatAttributeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplLabelStoreLevelValue != SystemSettings_DPL.LabelStoreLevelValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.LabelStoreLevelValue> entry : DPL_LBL_STORE_MAP.entrySet()) {
                if (dplLabelStoreLevelValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplBacklightModeValue != SystemSettings_DPL.BacklightModeValue.Unknown) {
            // Backlight values return their phrases, e.g. AutoOn as "Auto On".
            for (Map.Entry<String, SystemSettings_DPL.BacklightModeValue> entry : DPL_BACKLIGHT_MODE_MAP.entrySet()) {
                if (dplBacklightModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEncryptedFileAlgorithmValue != SystemSettings_DPL.EncryptedFileAlgorithmValue.Unknown) {
            for (Map.Entry<String, SystemSettings_DPL.EncryptedFileAlgorithmValue> entry : DPL_ENC_ALG_MAP.entrySet()) {
                if (dplEncryptedFileAlgorithmValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplLabelRotationValue != SystemSettings_DPL.LabelRotationValue.Unknown) {
            // Label rotation is the last enum tested; its labels coincide with the image rotation
            // labels but come from a separate map.
            for (Map.Entry<String, SystemSettings_DPL.LabelRotationValue> entry : DPL_LABEL_ROTATION_MAP.entrySet()) {
                if (dplLabelRotationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        }

        // Returned when no value is set or the first set enum field has no label in its map.
        return "";
    }

    /**
     * Turns the selected input modes into a bit mask in which each mode sets the bit numbered by
     * its value(), skipping Unknown entries. The mask is returned only when it lies in 1..0xFFF,
     * meaning at least one bit set and none at position 12 or above; otherwise, and for a null or
     * empty array, the result is -1.
     */
    public static int getSelectedInputModeValues(SystemSettings_DPL.InputModeValue[] values) {
        if(values != null) {
            if(values.length > 0) {

                //  Each selected mode sets the bit at its value
                int value = 0;
                for (int i = 0; i < values.length; i++) {
                    SystemSettings_DPL.InputModeValue modeValue = values[i];
                    if (modeValue != SystemSettings_DPL.InputModeValue.Unknown) {
                        // E.g. modes whose value() is 0 and 3 give 1 | 8 = 9 (0x9); a repeated
                        // mode sets the same bit again and changes nothing.
                        value |= (1 << modeValue.value());
                    }
                }

                // A bit at position 12 or more pushes the mask past 0xFFF and a bit at position 31
                // makes it negative; both cases yield -1.
                if (value > 0 && value <= 0xFFF)
                    return value;
            }
        }
        return -1;
    }

    /**
     * Builds the auto input mode text from the constant names followed by the mask in decimal and
     * hex. values must be non-null, as its length is read directly.
     */
    public static String getSelectedInputModeValueString(SystemSettings_DPL.InputModeValue[] values) {
        StringBuilder stringBuilder = new StringBuilder();
        //  Build string
        for(int i = 0; i < values.length; i++) {
            SystemSettings_DPL.InputModeValue inputModeValue = values[i];
            if(inputModeValue != SystemSettings_DPL.InputModeValue.Unknown) {

                // Separators depend on array position, not on how many names were kept: the last
                // element gets none, the one before it ", or " and earlier ones a bare comma, so
                // {DPL, Line, PLZ} gives "DPL,Line, or PLZ". An Unknown in last place is skipped,
                // leaving the names ending in ", or ".
                if(i == values.length - 1) {
                    stringBuilder.append(inputModeValue.name());
                } else if(i == values.length - 2) {
                    stringBuilder.append(inputModeValue.name());
                    stringBuilder.append(", or ");
                } else {
                    stringBuilder.append(inputModeValue.name());
                    stringBuilder.append(",");
                }
            }
        }

        // The same mask getSelectedInputModeValues returns, -1 when the selection is empty or out
        // of range.
        int value = getSelectedInputModeValues(values);
        // With the mask 9 the suffix reads " (9 : 0x9)"; with -1 it reads " (-1 : 0xffffffff)"
        // because %x prints the int's two's complement bits. Locale.getDefault() governs how %d
        // renders its digits.
        stringBuilder.append(
                String.format(
                        Locale.getDefault(),
                        " (%d : 0x%x)",
                        value, value
                )
        );

        return stringBuilder.toString();
    }

    /**
     * A Property always reports itself as a setting row rather than a section header of the Item
     * list.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Properties carry no id; the Item contract is met with null.
     */
    @Override
    public String getId() {
        return null;
    }

    /**
     * Tags which value field and lookup map a property uses. The four numeric constructors all set
     * Numeric whatever the primitive type, and setValue tells them apart by which numeric field is
     * not -1.
     */
    public enum PropertyType {
        Unknown, Numeric, Text, Boolean, Double, SecurityMode, EZ_EmulationProtocol,
        EZ_PaperOutBeep, EZ_DarknessValue, EZ_UsbClassType, EZ_AvaUpdateMode, EZ_AvaConnType,
        EZ_RadioType, EZ_NetworkType, EZ_IpAddrMethod, EZ_NetworkAuthentication, EZ_AuthKeyType,
        EZ_WEPKeySelected, EZ_EAPType, EZ_Phase2Method, EZ_GroupCipher, EZ_BaudRate, EZ_Parity,
        EZ_Handshake, EZ_QMarkType, EZ_PaperOutSensor, EZ_MagneticCardDirection, EZ_UpgradeDataType,
        DPL_WirelessUpgradeType, DPL_SecurityCredentialFileFormat, DPL_StatusMessagePrintMode,
        DPL_MessageDisplayMode, DPL_MenuDisplayMode, DPL_ConnectionMode, DPL_AvaConnType,
        DPL_AvaUpdateMode, DPL_BtAuthType, DPL_SensorType, DPL_StopLocation, DPL_EquippedOption,
        DPL_ControlCode, DPL_StartOfPrintSignal, DPL_EndOfPrintSignal, DPL_GPIOBackupLabel,
        DPL_USBMode, DPL_DisplayModeForIPHostname, DPL_LCDOrientation, DPL_IPAddressMethod,
        DPL_NetworkType, DPL_NetworkAuthenticationType, DPL_Phase2Method, DPL_WEPAuthenticationMethod,
        DPL_WEPKeySelected, DPL_EAPType, DPL_RadioMode, DPL_GroupCipher, DPL_RegulatoryDomain,
        DPL_BaudRate, DPL_Handshake, DPL_Parity, DPL_UnitMeasure, DPL_DoubleSymbolSet,
        DPL_SingleSymbolSet, DPL_MenuMode, DPL_StartOfPrintEmu, DPL_MemoryModule, DPL_ImageMode,
        DPL_ImageRotation, DPL_FaultHandlingLevel, DPL_FontEmulation, DPL_InputMode,
        DPL_FormatAttribute, DPL_LabelStoreLevel, DPL_BacklightMode, DPL_EncryptedAlgorithm,
        DPL_LabelRotation
    }
}
