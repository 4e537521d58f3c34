package com.honeywell.netira_md_hon.printer;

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

/*
 * Static lookup tables that map display labels to configuration values for the EZ and DPL
 * printer settings, plus the related enums and instance fields.
 */
public class Property implements Item, Serializable{

	/**
	 * Wireless security choices; Unknown has no label in SECURITY_MODE_MAP, so no label lookup can
	 * return it.
	 */
	public enum SecurityMode {
		None,
		WEP,
		WPA_WPA2,
		Unknown
	}
	
	//static conversion maps from display labels to option values
	public static final LinkedHashMap<String, Boolean> YES_NO_MAP = new LinkedHashMap<String, Boolean>();
	static{
		// Insertion order is the order shown to the user because LinkedHashMap keeps it, so the
		// enabled choice comes first. A label not in the map gives null from get(), which fails if
		// unboxed into a boolean.
		YES_NO_MAP.put("Enable (Yes)", true); 
		YES_NO_MAP.put("Disable (No)", false);		
	}
	
	/**
	 * Keys must match the shown labels exactly. get() is case-sensitive and returns null for any
	 * other spelling, and Unknown is never a key.
	 */
	public static final LinkedHashMap<String, SecurityMode> SECURITY_MODE_MAP = new LinkedHashMap<String, SecurityMode>();
	static{
		// Most keys are the enum's own name(), so renaming an enum constant changes the label the
		// user sees and the key a lookup needs.
		SECURITY_MODE_MAP.put(SecurityMode.None.name(), SecurityMode.None);
		SECURITY_MODE_MAP.put(SecurityMode.WEP.name(), SecurityMode.WEP);
		// The constant name WPA_WPA2 is not used as the key, so looking it up by name() returns
		// null; only "WPA/WPA2" matches.
		SECURITY_MODE_MAP.put("WPA/WPA2", SecurityMode.WPA_WPA2);
	}
	

	
	/**
	 * Identifies which settings group a Property belongs to; None is the default until a group is
	 * assigned.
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
	 * These SystemSettings_DPL values start as Unknown. Unknown is not a key in the matching DPL_*
	 * maps, so it stays unset until one of those maps supplies a value.
	 */
	public SystemSettings_DPL.FormatAttributeValue dplFormatAttributeValue = SystemSettings_DPL.FormatAttributeValue.Unknown;
	public SystemSettings_DPL.LabelStoreLevelValue dplLabelStoreLevelValue = SystemSettings_DPL.LabelStoreLevelValue.Unknown;
	public SystemSettings_DPL.BacklightModeValue dplBacklightModeValue = SystemSettings_DPL.BacklightModeValue.Unknown;
	public SystemSettings_DPL.EncryptedFileAlgorithmValue dplEncryptedFileAlgorithmValue = SystemSettings_DPL.EncryptedFileAlgorithmValue.Unknown;
	public SystemSettings_DPL.LabelRotationValue dplLabelRotationValue = SystemSettings_DPL.LabelRotationValue.Unknown;
	/**
	 * Defaults to Unknown until the owner of this Property sets it.
	 */
	public PropertyType propertyType = PropertyType.Unknown;
	public ConfigurationType configType = ConfigurationType.None;
	/**
	 * Null until a value is recorded. As a String it stays independent of the enum maps and holds
	 * the label or text as shown.
	 */
	public String previousValue = null;
	/**
	 * Both bounds start at -1.0, the same value for min and max. Code that reads them cannot tell
	 * a real -1.0 limit from "not set" by this value alone.
	 */
	public double maxValue = -1.0;
	public double minValue = -1.0;
	/**
	 * Serialization writes this field with the rest of the instance, so the object held here must
	 * itself be Serializable. Otherwise writing a Property throws NotSerializableException. The
	 * static maps are not serialized at all.
	 */
	public Object configObject = null;
	/**
	 * Left null by default; nothing in this class assigns it.
	 */
	public String name;
	
	/**
	 * Each label equals its constant's name(), listed in the order the choices should appear.
	 * Adding a constant to EmulationProtocolValue does not add it here, and get() returns null for
	 * it.
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue> EZ_LANGUAGE_MAP = new LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue>();
	static{
		// Every put here uses name() as both source of the key and the value, so key and value
		// cannot drift apart for these entries.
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
	
	/**
	 * Labels are descriptive, not enum names. The value sent is the constant, so the wording can
	 * change without affecting the printer; only the key used for lookup changes.
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue> EZ_PAPER_OUT_BEEP_MAP = new LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue>();
	static{
		// "One Beep" maps to OneBeep and "Five Beeps" to FiveBeepsOnce. The shorter label is the
		// single five-beep burst, not a repeating one.
		EZ_PAPER_OUT_BEEP_MAP.put("One Beep", GeneralConfiguration.PaperOutBeepValue.OneBeep);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps", GeneralConfiguration.PaperOutBeepValue.FiveBeepsOnce);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 15 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery15Sec);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 30 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery30Sec);
		EZ_PAPER_OUT_BEEP_MAP.put("Five Beeps Every 60 seconds", GeneralConfiguration.PaperOutBeepValue.FiveBeepsEvery60Sec);
	}
	
	/**
	 * Labels run from -25% to +35% in steps of 5, thirteen entries in all. The list is asymmetric:
	 * there is +30% and +35% but nothing below -25%.
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues> EZ_DARKNESS_MAP = new LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues>();
	static{
		EZ_DARKNESS_MAP.put("-25%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Twenty_Five);
		EZ_DARKNESS_MAP.put("-20%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Twenty);
		EZ_DARKNESS_MAP.put("-15%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Fifteen);
		EZ_DARKNESS_MAP.put("-10%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Ten);
		// The zero-padded "-05%" keeps every label four characters wide, so a lookup with "-5%"
		// returns null.
		EZ_DARKNESS_MAP.put("-05%", GeneralConfiguration.DarknessAdjustmentValues.Negative_Five);
		// The key starts with a space, " 00%", not "00%". A trimmed label will not match and get()
		// returns null.
		EZ_DARKNESS_MAP.put(" 00%", GeneralConfiguration.DarknessAdjustmentValues.Default);
		// Positive steps carry an explicit plus sign, so "5%" or "05%" will not match "+05%".
		EZ_DARKNESS_MAP.put("+05%", GeneralConfiguration.DarknessAdjustmentValues.Five);
		EZ_DARKNESS_MAP.put("+10%", GeneralConfiguration.DarknessAdjustmentValues.Ten);
		EZ_DARKNESS_MAP.put("+15%", GeneralConfiguration.DarknessAdjustmentValues.Fifteen);
		EZ_DARKNESS_MAP.put("+20%", GeneralConfiguration.DarknessAdjustmentValues.Twenty);
		EZ_DARKNESS_MAP.put("+25%", GeneralConfiguration.DarknessAdjustmentValues.Twenty_Five);
		EZ_DARKNESS_MAP.put("+30%", GeneralConfiguration.DarknessAdjustmentValues.Thirty);
		EZ_DARKNESS_MAP.put("+35%", GeneralConfiguration.DarknessAdjustmentValues.Thirty_Five);
	}
	
	/**
	 * Mixes name()-based keys with custom ones. PrinterCDC is shown as "Both" and
	 * PrinterCDC_IAD_Obsolete as "Both (using IAD)".
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.USBClassType> EZ_USBCLASS_MAP = new LinkedHashMap<String, GeneralConfiguration.USBClassType>();
	static{
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.CDC.name(), GeneralConfiguration.USBClassType.CDC);
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.Printer.name(), GeneralConfiguration.USBClassType.Printer);
		// "Both" here selects PrinterCDC. The same word is a separate key in other maps with
		// unrelated values, so each map must be looked up on its own.
		EZ_USBCLASS_MAP.put("Both", GeneralConfiguration.USBClassType.PrinterCDC);
		EZ_USBCLASS_MAP.put("Both (using IAD)", GeneralConfiguration.USBClassType.PrinterCDC_IAD_Obsolete);
		EZ_USBCLASS_MAP.put(GeneralConfiguration.USBClassType.DEX.name(), GeneralConfiguration.USBClassType.DEX);
	}
	
	/**
	 * The four update modes keep declaration order here: None, Interval, StartUp, Both.
	 */
	public static final LinkedHashMap<String, AvalancheSettings.UpdateMode> EZ_AVALANCHE_UPDATE_MODE_MAP = new LinkedHashMap<String, AvalancheSettings.UpdateMode>();
	static{
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.None.name(), AvalancheSettings.UpdateMode.None);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.Interval.name(), AvalancheSettings.UpdateMode.Interval);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.StartUp.name(), AvalancheSettings.UpdateMode.StartUp);
		EZ_AVALANCHE_UPDATE_MODE_MAP.put(AvalancheSettings.UpdateMode.Both.name(), AvalancheSettings.UpdateMode.Both);
	}
	
	/**
	 * Only two connection choices are offered; any other Connection constant has no label.
	 */
	public static final LinkedHashMap<String, AvalancheSettings.Connection> EZ_AVALANCHE_CONNECTION_MAP = new LinkedHashMap<String, AvalancheSettings.Connection>();	
	static{
		EZ_AVALANCHE_CONNECTION_MAP.put(AvalancheSettings.Connection.None.name(), AvalancheSettings.Connection.None);
		EZ_AVALANCHE_CONNECTION_MAP.put(AvalancheSettings.Connection.TCP_UDP.name(), AvalancheSettings.Connection.TCP_UDP);	
	}
	
    //-----------------------EZ TCPIP Radio settings
	public static final LinkedHashMap<String, TCPIPStatus.RadioTypeValues> EZ_RADIO_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.RadioTypeValues>();
	static{
		// Radio types are keyed by name(). Order here is the display order, not alphabetical or
		// enum order.
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.None.name(), TCPIPStatus.RadioTypeValues.None);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Bluetooth.name(), TCPIPStatus.RadioTypeValues.Bluetooth);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.IrDA.name(), TCPIPStatus.RadioTypeValues.IrDA);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Phaser.name(), TCPIPStatus.RadioTypeValues.Phaser);
		EZ_RADIO_TYPE_MAP.put(TCPIPStatus.RadioTypeValues.Silex.name(), TCPIPStatus.RadioTypeValues.Silex);
	}
	
	/**
	 * AD_HOC keeps its underscore in the label because name() is used directly.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.NetworkTypeValues> EZ_NETWORK_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.NetworkTypeValues>();
	static{
		EZ_NETWORK_TYPE_MAP.put(TCPIPStatus.NetworkTypeValues.AD_HOC.name(), TCPIPStatus.NetworkTypeValues.AD_HOC);
		EZ_NETWORK_TYPE_MAP.put(TCPIPStatus.NetworkTypeValues.AccessPoint.name(), TCPIPStatus.NetworkTypeValues.AccessPoint);
	}
	
	/**
	 * Only two phase-2 methods exist for EZ, unlike the longer DPL phase-2 lists below.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.Phase2MethodValues> EZ_PHASE2METHOD_MAP = new LinkedHashMap<String, TCPIPStatus.Phase2MethodValues>();
	static{
		EZ_PHASE2METHOD_MAP.put(TCPIPStatus.Phase2MethodValues.EAP_GTC.name(), TCPIPStatus.Phase2MethodValues.EAP_GTC);
		EZ_PHASE2METHOD_MAP.put(TCPIPStatus.Phase2MethodValues.EAP_MSCHAPV2.name(), TCPIPStatus.Phase2MethodValues.EAP_MSCHAPV2);
	}
	
	/**
	 * Labels name the WPA variant while the constants are shorter. "WPA Enterprise" is WPA and
	 * "WPA Personal (PSK)" is WPA_PSK, so do not infer the value from the label.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues> EZ_NETWORK_AUTH_MAP = new LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues>();
	static{
		// "LEAP-WEP" maps to the constant LEAP; no EZ constant is named LEAP_WEP.
		EZ_NETWORK_AUTH_MAP.put("LEAP-WEP", TCPIPStatus.NetworkAuthenticationValues.LEAP);
		EZ_NETWORK_AUTH_MAP.put("WPA Personal (PSK)", TCPIPStatus.NetworkAuthenticationValues.WPA_PSK);
		EZ_NETWORK_AUTH_MAP.put("WPA Enterprise", TCPIPStatus.NetworkAuthenticationValues.WPA);
		EZ_NETWORK_AUTH_MAP.put("WPA2 Personal (PSK)", TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK);
		EZ_NETWORK_AUTH_MAP.put("WPA2 Enterprise", TCPIPStatus.NetworkAuthenticationValues.WPA2);
	}
	
	/**
	 * Only shared-key WEP lengths appear: the 40-bit and 128-bit options.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues> EZ_AUTH_KEY_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues>();
	static{
		EZ_AUTH_KEY_TYPE_MAP.put("Shared 40-bit WEP Key", TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits);
		EZ_AUTH_KEY_TYPE_MAP.put("Shared 128-bit WEP Key", TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits);
	}
	
	/**
	 * NONE is upper case here because it is this enum's name(), unlike the None of other enums.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.EAPTypeValues> EZ_EAP_TYPE_MAP = new LinkedHashMap<String, TCPIPStatus.EAPTypeValues>();
	static{
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.NONE.name(), TCPIPStatus.EAPTypeValues.NONE);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.LEAP.name(), TCPIPStatus.EAPTypeValues.LEAP);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.TTLS.name(), TCPIPStatus.EAPTypeValues.TTLS);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.PEAP.name(), TCPIPStatus.EAPTypeValues.PEAP);
		EZ_EAP_TYPE_MAP.put(TCPIPStatus.EAPTypeValues.FAST.name(), TCPIPStatus.EAPTypeValues.FAST);
	}
	
	/**
	 * WEP key slots are labelled "1" to "4" and map to Key1 to Key4. A numeric index must be
	 * turned into its string form before lookup.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues> EZ_WEP_KEY_SELECTED_MAP = new LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues>();
	static{
		EZ_WEP_KEY_SELECTED_MAP.put("1", TCPIPStatus.WEPKeySelectedValues.Key1);
		EZ_WEP_KEY_SELECTED_MAP.put("2", TCPIPStatus.WEPKeySelectedValues.Key2);
		EZ_WEP_KEY_SELECTED_MAP.put("3", TCPIPStatus.WEPKeySelectedValues.Key3);
		EZ_WEP_KEY_SELECTED_MAP.put("4", TCPIPStatus.WEPKeySelectedValues.Key4);
	}
	
	/**
	 * Order shown is BOOTP, StaticIP, DHCP. These are the name() spellings, so "Static" or "Bootp"
	 * will not match.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.IPAcquiringValues> EZ_IP_MODE_MAP = new LinkedHashMap<String, TCPIPStatus.IPAcquiringValues>();
	static{
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.BOOTP.name(), TCPIPStatus.IPAcquiringValues.BOOTP);
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.StaticIP.name(), TCPIPStatus.IPAcquiringValues.StaticIP);
		EZ_IP_MODE_MAP.put(TCPIPStatus.IPAcquiringValues.DHCP.name(), TCPIPStatus.IPAcquiringValues.DHCP);
	}
	
	/**
	 * CCMP_AES and CKIP_CMIC use a slash label; the other constants use name(). Both kinds of key
	 * sit in one map in one fixed order.
	 */
	public static final LinkedHashMap<String, TCPIPStatus.GroupCipherValues> EZ_GROUP_CIPHER_MAP = new LinkedHashMap<String, TCPIPStatus.GroupCipherValues>();
	static{
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.None.name(), TCPIPStatus.GroupCipherValues.None);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.WEP40.name(), TCPIPStatus.GroupCipherValues.WEP40);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.WEP104.name(), TCPIPStatus.GroupCipherValues.WEP104);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.TKIP.name(), TCPIPStatus.GroupCipherValues.TKIP);
		// The slash form is the only key for CCMP_AES; "CCMP_AES" returns null.
		EZ_GROUP_CIPHER_MAP.put("CCMP/AES", TCPIPStatus.GroupCipherValues.CCMP_AES);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.CKIP.name(), TCPIPStatus.GroupCipherValues.CKIP);
		EZ_GROUP_CIPHER_MAP.put(TCPIPStatus.GroupCipherValues.CMIC.name(), TCPIPStatus.GroupCipherValues.CMIC);
		// Combined CKIP/CMIC is a separate constant from CKIP and CMIC listed just above.
		EZ_GROUP_CIPHER_MAP.put("CKIP/CMIC", TCPIPStatus.GroupCipherValues.CKIP_CMIC);
	}
	
	/**
	 * Keys are plain digit strings with no separators. For example, "9600" matches but "9,600"
	 * returns null.
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ> EZ_SERIAL_BAUD_RATE_MAP = new LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ>();
	static{
		// The EZ list starts at 1200 and ends at 115200, eight rates. It differs from the DPL list
		// further down.
		EZ_SERIAL_BAUD_RATE_MAP.put("1200", GeneralConfiguration.BaudRateValueEZ.Baud_1200);
		EZ_SERIAL_BAUD_RATE_MAP.put("2400", GeneralConfiguration.BaudRateValueEZ.Baud_2400);
        EZ_SERIAL_BAUD_RATE_MAP.put("4800", GeneralConfiguration.BaudRateValueEZ.Baud_4800);
        EZ_SERIAL_BAUD_RATE_MAP.put("9600", GeneralConfiguration.BaudRateValueEZ.Baud_9600);
        EZ_SERIAL_BAUD_RATE_MAP.put("19200", GeneralConfiguration.BaudRateValueEZ.Baud_19200);
        EZ_SERIAL_BAUD_RATE_MAP.put("38400", GeneralConfiguration.BaudRateValueEZ.Baud_38400);	 	
        EZ_SERIAL_BAUD_RATE_MAP.put("57600", GeneralConfiguration.BaudRateValueEZ.Baud_57600);
        EZ_SERIAL_BAUD_RATE_MAP.put("115200", GeneralConfiguration.BaudRateValueEZ.Baud_115200);
	}
	
	/**
	 * Parity keys are name() values: None, Even, Odd.
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.ParityValueEZ> EZ_SERIAL_PARITY_MAP = new LinkedHashMap<String, GeneralConfiguration.ParityValueEZ>();
	static{		
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.None.name(), GeneralConfiguration.ParityValueEZ.None);
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.Even.name(), GeneralConfiguration.ParityValueEZ.Even);
		EZ_SERIAL_PARITY_MAP.put(GeneralConfiguration.ParityValueEZ.Odd.name(), GeneralConfiguration.ParityValueEZ.Odd);
	}
	
	/**
	 * Handshake keys are name() values. "Both" here is a HandshakeValueEZ, unrelated to the USB
	 * "Both".
	 */
	public static final LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ> EZ_SERIAL_HANDSHAKE_MAP = new LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ>();
	static{
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.None.name(), GeneralConfiguration.HandshakeValueEZ.None);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Hardware.name(), GeneralConfiguration.HandshakeValueEZ.Hardware);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Software.name(), GeneralConfiguration.HandshakeValueEZ.Software);
		EZ_SERIAL_HANDSHAKE_MAP.put(GeneralConfiguration.HandshakeValueEZ.Both.name(), GeneralConfiguration.HandshakeValueEZ.Both);
	}
	
	
	//-----------------------EZ Media/Sensor settings	
	public static final LinkedHashMap<String, LabelConfiguration.QMarkValue> EZ_QMARK_MAP = new LinkedHashMap<String, LabelConfiguration.QMarkValue>();
	static{
		// Q-mark and gap options keyed by name(), with no spaces in the labels, e.g.
		// "BottomQMark".
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.BottomQMark.name(), LabelConfiguration.QMarkValue.BottomQMark);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.InterLabelGap.name(), LabelConfiguration.QMarkValue.InterLabelGap);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.PlainPaper.name(), LabelConfiguration.QMarkValue.PlainPaper);
		EZ_QMARK_MAP.put(LabelConfiguration.QMarkValue.TopQMark.name(), LabelConfiguration.QMarkValue.TopQMark);
	}
	
	/**
	 * Only Bottom and Top are offered for the paper-out sensor.
	 */
	public static final LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue> EZ_PAPER_OUT_SENSOR_MAP = new LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue>();
	static{
		EZ_PAPER_OUT_SENSOR_MAP.put(LabelConfiguration.PaperOutSensorValue.Bottom.name(), LabelConfiguration.PaperOutSensorValue.Bottom);
		EZ_PAPER_OUT_SENSOR_MAP.put(LabelConfiguration.PaperOutSensorValue.Top.name(), LabelConfiguration.PaperOutSensorValue.Top);
	}
	
	//----------------EZ Magnetic Card settings
	public static final LinkedHashMap<String, MagneticCardConfiguration.Direction> EZ_MAGNETIC_CARD_DIRECTION_MAP = new LinkedHashMap<String, MagneticCardConfiguration.Direction>();
	static{
		// Three card directions keyed by name(); "Both" here is a Direction.
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.In.name(), MagneticCardConfiguration.Direction.In);
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.Out.name(), MagneticCardConfiguration.Direction.Out);
		EZ_MAGNETIC_CARD_DIRECTION_MAP.put(MagneticCardConfiguration.Direction.Both.name(), MagneticCardConfiguration.Direction.Both);
	}
	
	//------EZ Upgrade data settings
	public static final LinkedHashMap<String, UpgradeData.UpgradeDataType> EZ_UPGRADE_DATA_TYPE_MAP = new LinkedHashMap<String, UpgradeData.UpgradeDataType>();
	static{
		// The EZ upgrade type offers None and Disable as separate choices next to TFTP.
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.None.name(), UpgradeData.UpgradeDataType.None);
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.TFTP.name(), UpgradeData.UpgradeDataType.TFTP);
		EZ_UPGRADE_DATA_TYPE_MAP.put(UpgradeData.UpgradeDataType.Disable.name(), UpgradeData.UpgradeDataType.Disable);
	}
	
	//-----------------Auto Update DPL settings
	public static final LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue> DPL_UPGRADE_TYPE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue>();
	static{
		// The DPL upgrade list mixes name() keys with labels that carry extra text. The displayed
		// wording is what must be passed to get().
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.TFTP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.TFTP);
		// The constant is AvalancheWavelink but the key keeps a hyphen.
		DPL_UPGRADE_TYPE_MAP.put("Avalanche-Wavelink", AutoUpdate_DPL.WirelessUpgradeTypeValue.AvalancheWavelink);
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.MSP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.MSP);
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.FTP.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.FTP);
		// The firmware note in parentheses is part of the key. A label without it, such as
		// "AirWatch", returns null.
		DPL_UPGRADE_TYPE_MAP.put("AirWatch (F/W 18.x or newer)", AutoUpdate_DPL.WirelessUpgradeTypeValue.AirWatch);
		// As above, the key includes the firmware note, so "FTPS" alone does not match.
		DPL_UPGRADE_TYPE_MAP.put("FTPS (F/W 18.x or newer)", AutoUpdate_DPL.WirelessUpgradeTypeValue.FTPS);
		// Disable is listed last, so it appears at the end of the choices.
		DPL_UPGRADE_TYPE_MAP.put(AutoUpdate_DPL.WirelessUpgradeTypeValue.Disable.name(), AutoUpdate_DPL.WirelessUpgradeTypeValue.Disable);
	}
	
	/**
	 * Two credential file formats keyed by name(): Default and CT.
	 */
	public static final LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue> DPL_SECURITY_CRED_MAP = new LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue>();
	static{
		DPL_SECURITY_CRED_MAP.put(AutoUpdate_DPL.SecurityCredentialFileFormatValue.Default.name(), AutoUpdate_DPL.SecurityCredentialFileFormatValue.Default);
		DPL_SECURITY_CRED_MAP.put(AutoUpdate_DPL.SecurityCredentialFileFormatValue.CT.name(), AutoUpdate_DPL.SecurityCredentialFileFormatValue.CT);
	}
	
	/**
	 * The quoted words inside these labels are part of the key and must be matched with the same
	 * quote characters.
	 */
	public static final LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue> DPL_STATUS_MSG_MAP = new LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue>();
	static{
		DPL_STATUS_MSG_MAP.put("Print 'No-Rotate' status message", AutoUpdate_DPL.StatusMessagePrintModeValue.PrintNoRotate);
		DPL_STATUS_MSG_MAP.put("Print 'Rotate' status message", AutoUpdate_DPL.StatusMessagePrintModeValue.PrintRotate);
	}
	
	/**
	 * "Print Always" and "Print On Error" carry spaces while Disable uses its name().
	 */
	public static final LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue> DPL_MSG_DISP_MODE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue>();
	static{
		DPL_MSG_DISP_MODE_MAP.put("Print Always", AutoUpdate_DPL.MessageDisplayModeValue.PrintAlways);
		DPL_MSG_DISP_MODE_MAP.put("Print On Error", AutoUpdate_DPL.MessageDisplayModeValue.PrintOnError);
		DPL_MSG_DISP_MODE_MAP.put(AutoUpdate_DPL.MessageDisplayModeValue.Disable.name(), AutoUpdate_DPL.MessageDisplayModeValue.Disable);
	}
	
	/**
	 * Same shape as the message display map, but with its own enum. The two maps' Disable values
	 * are different types.
	 */
	public static final LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue> DPL_MENU_MODE_DISP_MAP = new LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue>();
	static{
		DPL_MENU_MODE_DISP_MAP.put("Display Always", AutoUpdate_DPL.MenuNameDisplayModeValue.DisplayAlways);
		DPL_MENU_MODE_DISP_MAP.put("Display On Error", AutoUpdate_DPL.MenuNameDisplayModeValue.DisplayOnError);
		DPL_MENU_MODE_DISP_MAP.put(AutoUpdate_DPL.MenuNameDisplayModeValue.Disable.name(), AutoUpdate_DPL.MenuNameDisplayModeValue.Disable);
	}
    
	/**
	 * Only HTTP and HTTPS are offered.
	 */
	public static final LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue> DPL_CONN_MODE_MAP = new LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue>();
	static{
		DPL_CONN_MODE_MAP.put(AutoUpdate_DPL.ConnectionModeValue.HTTP.name(), AutoUpdate_DPL.ConnectionModeValue.HTTP);
		DPL_CONN_MODE_MAP.put(AutoUpdate_DPL.ConnectionModeValue.HTTPS.name(), AutoUpdate_DPL.ConnectionModeValue.HTTPS);
		
	}
    
	//------AvalancheEnabler
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue> DPL_AVA_CONN_TYPE_MAP = new LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue>();
	static{
		// TCPIP is displayed and looked up as "TCP/IP".
		DPL_AVA_CONN_TYPE_MAP.put(AvalancheEnabler_DPL.ConnectivityTypeValue.None.name(), AvalancheEnabler_DPL.ConnectivityTypeValue.None);
		DPL_AVA_CONN_TYPE_MAP.put("TCP/IP", AvalancheEnabler_DPL.ConnectivityTypeValue.TCPIP);
	}
	
	/**
	 * The combined mode is keyed "StartUp/Interval" and sits after the single modes.
	 */
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue> DPL_AVA_UPDATE_MODE_MAP = new LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue>();
	static{
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.None.name(), AvalancheEnabler_DPL.UpdateModeValue.None);
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.StartUp.name(), AvalancheEnabler_DPL.UpdateModeValue.StartUp);
		DPL_AVA_UPDATE_MODE_MAP.put(AvalancheEnabler_DPL.UpdateModeValue.Interval.name(), AvalancheEnabler_DPL.UpdateModeValue.Interval);
		DPL_AVA_UPDATE_MODE_MAP.put("StartUp/Interval", AvalancheEnabler_DPL.UpdateModeValue.StartUpInterval);
	}
	
	//--------Bluetooth
	public static final LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue> DPL_BT_AUTH_TYPE_MAP = new LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue>();
	static{
		// The two Bluetooth authentication choices with spaced labels; the constant names have no
		// spaces.
		DPL_BT_AUTH_TYPE_MAP.put("Compliant To Host", BluetoothConfiguration_DPL.AuthenticationTypeValue.CompliantToHost);
		DPL_BT_AUTH_TYPE_MAP.put("Force Authentication", BluetoothConfiguration_DPL.AuthenticationTypeValue.ForceAuthentication);
	}
	
	//Media/Sensor
	public static final LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue> DPL_SENSOR_TYPE_MAP = new LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue>();
	static{
		// BlackMark is keyed with a space, "Black Mark"; the other two use name().
		DPL_SENSOR_TYPE_MAP.put(MediaLabel_DPL.SensorTypeValue.Gap.name(), MediaLabel_DPL.SensorTypeValue.Gap);
		DPL_SENSOR_TYPE_MAP.put(MediaLabel_DPL.SensorTypeValue.Continuous.name(), MediaLabel_DPL.SensorTypeValue.Continuous);
		DPL_SENSOR_TYPE_MAP.put("Black Mark", MediaLabel_DPL.SensorTypeValue.BlackMark);
	}
	
	//Stop Location
	public static final LinkedHashMap<String, MediaLabel_DPL.StopLocationValue> DPL_STOP_LOCATION_TYPE_MAP = new LinkedHashMap<String, MediaLabel_DPL.StopLocationValue>();

	static{
		// Stop locations mix mixed-case names (Automatic, Host) with upper-case ones (PEEL, CUT,
		// TEAR). Lookups must match each spelling exactly.
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.Automatic.name(), MediaLabel_DPL.StopLocationValue.Automatic);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.Host.name(), MediaLabel_DPL.StopLocationValue.Host);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.PEEL.name(), MediaLabel_DPL.StopLocationValue.PEEL);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.CUT.name(), MediaLabel_DPL.StopLocationValue.CUT);
		DPL_STOP_LOCATION_TYPE_MAP.put(MediaLabel_DPL.StopLocationValue.TEAR.name(), MediaLabel_DPL.StopLocationValue.TEAR);
		// NEXTLABEL is keyed with a space, "NEXT LABEL".
		DPL_STOP_LOCATION_TYPE_MAP.put("NEXT LABEL", MediaLabel_DPL.StopLocationValue.NEXTLABEL);
	}		
	
	//--------------------------DPL Miscellaneous-----------------
	static{
		// The map is assigned here inside the static block before it is filled. The same pattern
		// repeats for every DPL_* map below, and each block must run before the map is read.
		DPL_EQUIPPED_OPTION_MAP = new LinkedHashMap<>();
		// The letter in parentheses is part of the key: "Auto (A)" and "Disabled (N)". Enable uses
		// its bare name().
		DPL_EQUIPPED_OPTION_MAP.put("Auto (A)", Miscellaneous_DPL.EquippedOptionValue.Auto);
		DPL_EQUIPPED_OPTION_MAP.put(Miscellaneous_DPL.EquippedOptionValue.Enable.name(), Miscellaneous_DPL.EquippedOptionValue.Enable);
		DPL_EQUIPPED_OPTION_MAP.put("Disabled (N)", Miscellaneous_DPL.EquippedOptionValue.Disabled);
	}
	
	static{
		// Alternate2 is keyed "Alternate-2" with a hyphen.
		DPL_CONTROL_CODE_MAP = new LinkedHashMap<>();
		DPL_CONTROL_CODE_MAP.put(Miscellaneous_DPL.ControlCodeValue.Standard.name(), Miscellaneous_DPL.ControlCodeValue.Standard);
		DPL_CONTROL_CODE_MAP.put(Miscellaneous_DPL.ControlCodeValue.Alternate.name(), Miscellaneous_DPL.ControlCodeValue.Alternate);
		DPL_CONTROL_CODE_MAP.put("Alternate-2", Miscellaneous_DPL.ControlCodeValue.Alternate2);
	}
	
	static{
		// Start-of-print signal offers only the two active levels.
		DPL_START_PRINT_SIGNAL_MAP = new LinkedHashMap<>();
		DPL_START_PRINT_SIGNAL_MAP.put("Active Low", Miscellaneous_DPL.StartOfPrintSignalValue.ActiveLow);
		DPL_START_PRINT_SIGNAL_MAP.put("Active High", Miscellaneous_DPL.StartOfPrintSignalValue.ActiveHigh);
	}
	
	static{
		// "Active Low" and "Active High" also appear in the start-of-print and GPIO maps, but each
		// map returns its own enum type. A label alone does not identify the setting.
		DPL_END_PRINT_SIGNAL_MAP = new LinkedHashMap<>();
		DPL_END_PRINT_SIGNAL_MAP.put(Miscellaneous_DPL.EndOfPrintSignalValue.Standard.name(), Miscellaneous_DPL.EndOfPrintSignalValue.Standard);
		DPL_END_PRINT_SIGNAL_MAP.put("Low Pulse", Miscellaneous_DPL.EndOfPrintSignalValue.LowPulse);
		DPL_END_PRINT_SIGNAL_MAP.put("High Pulse", Miscellaneous_DPL.EndOfPrintSignalValue.HighPulse);
		DPL_END_PRINT_SIGNAL_MAP.put("Active Low", Miscellaneous_DPL.EndOfPrintSignalValue.ActiveLow);
		DPL_END_PRINT_SIGNAL_MAP.put("Active High", Miscellaneous_DPL.EndOfPrintSignalValue.ActiveHigh);
	}
	
	static{
		// Disable comes first, then the two active levels.
		DPL_GPIO_BACKUP_LABEL_MAP = new LinkedHashMap<>();
		DPL_GPIO_BACKUP_LABEL_MAP.put(Miscellaneous_DPL.GPIOBackupLabelValue.Disable.name(), Miscellaneous_DPL.GPIOBackupLabelValue.Disable);
		DPL_GPIO_BACKUP_LABEL_MAP.put("Active Low", Miscellaneous_DPL.GPIOBackupLabelValue.ActiveLow);
		DPL_GPIO_BACKUP_LABEL_MAP.put("Active High", Miscellaneous_DPL.GPIOBackupLabelValue.ActiveHigh);
	}
	
	static{
		// Every label here is descriptive. The constant is found only through these exact strings,
		// e.g. "Printer Class" for Printer.
		DPL_USB_MODE_MAP = new LinkedHashMap<>();
		DPL_USB_MODE_MAP.put("Printer Class", Miscellaneous_DPL.USBModeValue.Printer);
		DPL_USB_MODE_MAP.put("CDC Class", Miscellaneous_DPL.USBModeValue.CDC);
		DPL_USB_MODE_MAP.put("Composite (CDC/Printer Class)", Miscellaneous_DPL.USBModeValue.CompositeCP);
		DPL_USB_MODE_MAP.put("Mass Storage Class", Miscellaneous_DPL.USBModeValue.MassStorage);
		DPL_USB_MODE_MAP.put("Composite (Mass Storage/CDC/Printer Class)", Miscellaneous_DPL.USBModeValue.CompositeCPM);	
	}
	
	static{
		// "IP/Hostname (Default)" includes the word Default in its key, so it must be matched with
		// that suffix.
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP = new LinkedHashMap<>();
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.None.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.None);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.IP.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.IP);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put(Miscellaneous_DPL.DisplayModeForIPHostnameValue.Hostname.name(), Miscellaneous_DPL.DisplayModeForIPHostnameValue.Hostname);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("Fully Qualify Domain Name", Miscellaneous_DPL.DisplayModeForIPHostnameValue.FullyQualifyDomainName);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("IP/Hostname (Default)", Miscellaneous_DPL.DisplayModeForIPHostnameValue.IPHostname);
		DPL_DISPLAY_MODE_FOR_HOSTNAME_MAP.put("IP/Fully Qualify Domain Name", Miscellaneous_DPL.DisplayModeForIPHostnameValue.IPFullyQualifyDomainName);
	}
	
	static{
		// Rotate_180 is keyed "Rotate 180 degree"; the image and label rotation maps use "Rotate
		// 180" instead.
		DPL_LCD_ORIENTATION_MAP = new LinkedHashMap<>();
		DPL_LCD_ORIENTATION_MAP.put(Miscellaneous_DPL.LCDOrientationValue.Normal.name(), Miscellaneous_DPL.LCDOrientationValue.Normal);
		DPL_LCD_ORIENTATION_MAP.put("Rotate 180 degree", Miscellaneous_DPL.LCDOrientationValue.Rotate_180);	
	}
	
	static{
		// IP address methods in the order Static, BootP, DHCP, keyed by this enum's names. The EZ
		// map spells them BOOTP and StaticIP.
		DPL_IP_ADDR_METHOD_MAP = new LinkedHashMap<>();
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.Static.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.Static);
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.BootP.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.BootP);
		DPL_IP_ADDR_METHOD_MAP.put(NetworkWirelessSettings_DPL.IPAddressMethodValue.DHCP.name(), NetworkWirelessSettings_DPL.IPAddressMethodValue.DHCP);
	}
	
	static{
		// DPL uses AdHoc and Infrastructure where the EZ map has AD_HOC and AccessPoint.
		DPL_NETWORK_TYPE_MAP = new LinkedHashMap<>();
		DPL_NETWORK_TYPE_MAP.put(NetworkWirelessSettings_DPL.NetworkTypeValue.AdHoc.name(), NetworkWirelessSettings_DPL.NetworkTypeValue.AdHoc);
		DPL_NETWORK_TYPE_MAP.put(NetworkWirelessSettings_DPL.NetworkTypeValue.Infrastructure.name(), NetworkWirelessSettings_DPL.NetworkTypeValue.Infrastructure);
	}
	
	static{
		// Same five labels as EZ_NETWORK_AUTH_MAP but different constants. For example, "LEAP-WEP"
		// here is LEAP_WEP, not LEAP.
		DPL_NET_AUTH_TYPE_MAP = new LinkedHashMap<>();
		DPL_NET_AUTH_TYPE_MAP.put("LEAP-WEP", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP);
		DPL_NET_AUTH_TYPE_MAP.put("WPA Personal (PSK)", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK);
		DPL_NET_AUTH_TYPE_MAP.put("WPA Enterprise", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise);
		DPL_NET_AUTH_TYPE_MAP.put("WPA2 Personal (PSK)", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK);
		DPL_NET_AUTH_TYPE_MAP.put("WPA2 Enterprise", NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise);
	}
	
	static{
		// Key slots "1" to "4", as in the EZ map, but values of the DPL enum.
		DPL_WEP_KEY_SELECTED_MAP = new LinkedHashMap<>();
		DPL_WEP_KEY_SELECTED_MAP.put("1", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key1);
		DPL_WEP_KEY_SELECTED_MAP.put("2", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key2);
		DPL_WEP_KEY_SELECTED_MAP.put("3", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key3);
		DPL_WEP_KEY_SELECTED_MAP.put("4", NetworkWirelessSettings_DPL.WEPKeySelectedValue.Key4);
	}
	
	static{
		// Full phase-2 list. The "EAP-" entries use hyphenated labels while the inner methods use
		// name(). EAP_TLS appears only in this full list.
		DPL_PHASE2_MODE_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		DPL_PHASE2_MODE_MAP.put("EAP-GTC", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_GTC);
		DPL_PHASE2_MODE_MAP.put("EAP-MSCHAPv2", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MSCHAPv2);
		DPL_PHASE2_MODE_MAP.put("EAP-MD5", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MD5);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.GTC.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.GTC);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP);
		DPL_PHASE2_MODE_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP);
		DPL_PHASE2_MODE_MAP.put("EAP-TLS", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_TLS);
	}
	
	static{
		// Subset offered for TTLS: None plus the three EAP-prefixed methods. It shares keys with
		// the full map, so the same label gives the same constant.
		DPL_PHASE2_MODE_TTLS_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_TTLS_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-GTC", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_GTC);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-MSCHAPv2", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MSCHAPv2);
		DPL_PHASE2_MODE_TTLS_MAP.put("EAP-MD5", NetworkWirelessSettings_DPL.Phase2MethodValue.EAP_MD5);		
	}
		
	static{
		// Subset offered for PEAP and FAST: None plus the non-EAP inner methods. None of its keys
		// appear in the TTLS subset except None.
		DPL_PHASE2_MODE_PEAP_FAST_MAP = new LinkedHashMap<>();
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.None.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.None);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.GTC.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.GTC);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAPv2);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.MSCHAP);
		DPL_PHASE2_MODE_PEAP_FAST_MAP.put(NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP.name(), NetworkWirelessSettings_DPL.Phase2MethodValue.CHAP);
	}
	
	static{
		// Same labels as EZ_AUTH_KEY_TYPE_MAP, with DPL constants.
		DPL_WEP_AUTH_MAP = new LinkedHashMap<>();
		DPL_WEP_AUTH_MAP.put("Shared 40-bit WEP Key", NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey);
		DPL_WEP_AUTH_MAP.put("Shared 128-bit WEP Key", NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey);
	}
	
	static{
		// DPL offers TLS, which the EZ EAP map lacks, and has no NONE entry.
		DPL_EAP_TYPE_MAP = new LinkedHashMap<>();
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.TLS.name(), NetworkWirelessSettings_DPL.EAPTypeValue.TLS);
        DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.LEAP.name(), NetworkWirelessSettings_DPL.EAPTypeValue.LEAP);
        DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.TTLS.name(), NetworkWirelessSettings_DPL.EAPTypeValue.TTLS);
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.PEAP.name(), NetworkWirelessSettings_DPL.EAPTypeValue.PEAP);
		DPL_EAP_TYPE_MAP.put(NetworkWirelessSettings_DPL.EAPTypeValue.FAST.name(), NetworkWirelessSettings_DPL.EAPTypeValue.FAST);
	}
	
	static{
		// "Default (All)" comes first. The 802.11 labels are the only way to reach A, BG, ABG, B
		// and G.
		DPL_RADIO_MODE_MAP = new LinkedHashMap<>();
		DPL_RADIO_MODE_MAP.put("Default (All)", NetworkWirelessSettings_DPL.RadioModeValue.Default);
		DPL_RADIO_MODE_MAP.put("802.11a Only", NetworkWirelessSettings_DPL.RadioModeValue.A);
		DPL_RADIO_MODE_MAP.put("802.11b/g", NetworkWirelessSettings_DPL.RadioModeValue.BG);
		DPL_RADIO_MODE_MAP.put("802.11a/b/g", NetworkWirelessSettings_DPL.RadioModeValue.ABG);
		DPL_RADIO_MODE_MAP.put("802.11b Only", NetworkWirelessSettings_DPL.RadioModeValue.B);
		DPL_RADIO_MODE_MAP.put("802.11g Only", NetworkWirelessSettings_DPL.RadioModeValue.G);
	}
	
	static{
		// Same labels and order as EZ_GROUP_CIPHER_MAP, with DPL constants.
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
		// Roughly alphabetical list of regulatory domains. Multi-word countries use spaced labels,
		// others use name(). WORLD WIDE ROAMING is placed first so it heads the list.
		DPL_REG_DOMAIN_MAP = new LinkedHashMap<>();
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
		// The key spells "HERZEGOWANIA" as the constant does; a correctly spelled name will not
		// match.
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
		// FRANCE2 is a separate domain keyed by its own name().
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
		// The Japan variants differ only by the code in parentheses, which is part of the key.
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP0)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP0);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP1-1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP1_1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JE1)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JE1);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JE2)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JE2);
		DPL_REG_DOMAIN_MAP.put("JAPAN (JP6)", NetworkWirelessSettings_DPL.RegulatoryDomainValue.JAPAN_JP6);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.JORDAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.JORDAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.KAZAKHSTAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.KAZAKHSTAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.KENYA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.KENYA);
		// The Korea keys put the direction first ("NORTH KOREA", "SOUTH KOREA (...)") while the
		// constants start with KOREA_.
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
		// MONTENEGRO sits between SAUDI ARABIA and SINGAPORE, out of alphabetical order, and will
		// be displayed there.
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONTENEGRO.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.MONTENEGRO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SINGAPORE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SINGAPORE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVAKIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVAKIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVENIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SLOVENIA);
		DPL_REG_DOMAIN_MAP.put("SOUTH AFRICA", NetworkWirelessSettings_DPL.RegulatoryDomainValue.SOUTH_AFRICA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SPAIN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SPAIN);
		// SRILANKA is shown without a space because it uses name().
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SRILANKA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SRILANKA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWEDEN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWEDEN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWITZERLAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SWITZERLAND);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.SYRIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.SYRIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TAIWAN.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TAIWAN);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.THAILAND.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.THAILAND);
		// "TRINIDAD Y TOBAGO" is the exact key, with Y rather than an ampersand.
		DPL_REG_DOMAIN_MAP.put("TRINIDAD Y TOBAGO", NetworkWirelessSettings_DPL.RegulatoryDomainValue.TRINIDAD_Y_TOBAGO);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TUNISIA.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TUNISIA);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.TURKEY.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.TURKEY);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.UAE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.UAE);
		DPL_REG_DOMAIN_MAP.put(NetworkWirelessSettings_DPL.RegulatoryDomainValue.UKRAINE.name(), NetworkWirelessSettings_DPL.RegulatoryDomainValue.UKRAINE);
		DPL_REG_DOMAIN_MAP.put("UNITED KINGDOM", NetworkWirelessSettings_DPL.RegulatoryDomainValue.UNITED_KINGDOM);
		DPL_REG_DOMAIN_MAP.put("UNITED STATES", NetworkWirelessSettings_DPL.RegulatoryDomainValue.UNITED_STATES);
		// The public-safety variant is a separate key from "UNITED STATES".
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
		// The DPL baud list runs 9600 to 460800, eight rates, including 28800. It has nothing
		// below 9600, unlike the EZ list.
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
		// Same four handshake names as EZ, with DPL constants.
		DPL_SERIAL_HANDSHAKE_MAP = new LinkedHashMap<>();
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.None.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.None);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Hardware.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Hardware);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Software.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Software);
		DPL_SERIAL_HANDSHAKE_MAP.put(SerialPortConfiguration_DPL.HandshakeValueDPL.Both.name(), SerialPortConfiguration_DPL.HandshakeValueDPL.Both);
	}
	
	static{
		// Same three parity names as EZ, with DPL constants.
		DPL_SERIAL_PARITY_MAP = new LinkedHashMap<>();
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.None.name(), SerialPortConfiguration_DPL.ParityValueDPL.None);
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.Even.name(), SerialPortConfiguration_DPL.ParityValueDPL.Even);
		DPL_SERIAL_PARITY_MAP.put(SerialPortConfiguration_DPL.ParityValueDPL.Odd.name(), SerialPortConfiguration_DPL.ParityValueDPL.Odd);
	}
	
	//-----------DPL SystemSetting
	static{
		// Units keyed by name(): Inch and Metric.
		DPL_UNIT_MEASURE_MAP = new LinkedHashMap<>();
		DPL_UNIT_MEASURE_MAP.put(SystemSettings_DPL.UnitMeasureValue.Inch.name(), SystemSettings_DPL.UnitMeasureValue.Inch);
		DPL_UNIT_MEASURE_MAP.put(SystemSettings_DPL.UnitMeasureValue.Metric.name(), SystemSettings_DPL.UnitMeasureValue.Metric);
	}

	static{
		// Double-byte symbol sets are reached only through these descriptive labels.
		DPL_DB_SYMBOL_SET_MAP = new LinkedHashMap<>();
		DPL_DB_SYMBOL_SET_MAP.put("BIG 5 (Taiwan) Encoded", SystemSettings_DPL.DoubleByteSymbolSetValue.BIG5);
		DPL_DB_SYMBOL_SET_MAP.put("EUC (Extended UNIX Code)", SystemSettings_DPL.DoubleByteSymbolSetValue.EUC);
		DPL_DB_SYMBOL_SET_MAP.put("Government Bureau Industry Standard; Chinese (PRC)", SystemSettings_DPL.DoubleByteSymbolSetValue.GovernmentBureau);
		DPL_DB_SYMBOL_SET_MAP.put("JIS (Japanese Industry Standard)", SystemSettings_DPL.DoubleByteSymbolSetValue.JIS);
        DPL_DB_SYMBOL_SET_MAP.put("Shift JIS", SystemSettings_DPL.DoubleByteSymbolSetValue.ShiftJIS);
        DPL_DB_SYMBOL_SET_MAP.put("Unicode (including Korean)", SystemSettings_DPL.DoubleByteSymbolSetValue.Unicode);
	}

	static{
		// Single-byte sets mix descriptive labels and name() keys (DeskTop, Legal, Macintosh,
		// UTF8). The default is marked only inside the PC-850 label text.
		DPL_SB_SYMBOL_SET_MAP = new LinkedHashMap<>();
		DPL_SB_SYMBOL_SET_MAP.put("ISO 60: Danish/Norwegian", SystemSettings_DPL.SingleByteSymbolSetValue.ISO60_Danish);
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
        // The key is spelled "Cryllic" while the constant is Windows_LatinCyrillic, so the correct
        // spelling returns null.
        DPL_SB_SYMBOL_SET_MAP.put("Windows Latin/Cryllic", SystemSettings_DPL.SingleByteSymbolSetValue.Windows_LatinCyrillic);
        DPL_SB_SYMBOL_SET_MAP.put("Windows 3.1 Latin 5", SystemSettings_DPL.SingleByteSymbolSetValue.Windows31_Latin5);
	}
	
	static{
		// Two menu modes: User and Advanced.
		DPL_MENU_MODE_MAP = new LinkedHashMap<>();
		DPL_MENU_MODE_MAP.put(SystemSettings_DPL.MenuModeValue.User.name(), SystemSettings_DPL.MenuModeValue.User);
		DPL_MENU_MODE_MAP.put(SystemSettings_DPL.MenuModeValue.Advanced.name(), SystemSettings_DPL.MenuModeValue.Advanced);		
	}
	
	static{
		// ProdigyPlus is keyed "Prodigy Plus"; the other three use name().
		DPL_START_PRINT_EMU_MAP = new LinkedHashMap<>();
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Allegro.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Allegro);
		DPL_START_PRINT_EMU_MAP.put("Prodigy Plus", SystemSettings_DPL.StartOfPrintEmulationValue.ProdigyPlus);
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Prodigy.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Prodigy);
		DPL_START_PRINT_EMU_MAP.put(SystemSettings_DPL.StartOfPrintEmulationValue.Disable.name(), SystemSettings_DPL.StartOfPrintEmulationValue.Disable);		
	}
	
	static{
		// Memory modules are keyed by single letters, exactly as their enum names.
		DPL_MEM_MODULE_MAP = new LinkedHashMap<>();
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.D.name(), SystemSettings_DPL.MemoryModuleValue.D);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.G.name(), SystemSettings_DPL.MemoryModuleValue.G);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.X.name(), SystemSettings_DPL.MemoryModuleValue.X);
		DPL_MEM_MODULE_MAP.put(SystemSettings_DPL.MemoryModuleValue.Y.name(), SystemSettings_DPL.MemoryModuleValue.Y);
	}
	
	static{
		// Two image modes with spaced labels.
		DPL_IMG_MODE_MAP = new LinkedHashMap<>();
		DPL_IMG_MODE_MAP.put("Single Label", SystemSettings_DPL.ImageModeValue.SingleLabel);
		DPL_IMG_MODE_MAP.put("Multiple Label", SystemSettings_DPL.ImageModeValue.MultipleLabel);
	}
	
	static{
		// Same labels as DPL_LABEL_ROTATION_MAP but values of
		// Miscellaneous_DPL.ImageRotationValue. The two maps are not interchangeable.
		DPL_IMG_ROTATE_MAP = new LinkedHashMap<>();
		DPL_IMG_ROTATE_MAP.put("No Rotation", Miscellaneous_DPL.ImageRotationValue.Rotate_0);
		DPL_IMG_ROTATE_MAP.put("Rotate 90", Miscellaneous_DPL.ImageRotationValue.Rotate_90);
		DPL_IMG_ROTATE_MAP.put("Rotate 180", Miscellaneous_DPL.ImageRotationValue.Rotate_180);
		DPL_IMG_ROTATE_MAP.put("Rotate 270", Miscellaneous_DPL.ImageRotationValue.Rotate_270);
	}
	
	static{		
		// Fault handling levels. Only Standard uses its name(); the rest need the exact
		// descriptive text, including "&".
		DPL_FAULT_HANDLE_MAP = new LinkedHashMap<>();
		DPL_FAULT_HANDLE_MAP.put("No Re-print", SystemSettings_DPL.FaultHandlingLevelValue.NoReprint);
		DPL_FAULT_HANDLE_MAP.put(SystemSettings_DPL.FaultHandlingLevelValue.Standard.name(), SystemSettings_DPL.FaultHandlingLevelValue.Standard);
		DPL_FAULT_HANDLE_MAP.put("Void and Retry", SystemSettings_DPL.FaultHandlingLevelValue.VoidRetry);
		DPL_FAULT_HANDLE_MAP.put("Delayed Scan Fault", SystemSettings_DPL.FaultHandlingLevelValue.DelayedScanFault);
		DPL_FAULT_HANDLE_MAP.put("Void Retry & Continue", SystemSettings_DPL.FaultHandlingLevelValue.VoidRetryCont);
	}
	
	static{
		// Font emulation choices keyed by descriptive labels.
		DPL_FONT_EMU_MAP = new LinkedHashMap<>();
		DPL_FONT_EMU_MAP.put("No Substitution", SystemSettings_DPL.FontEmulationValue.NoSubstitution);
		DPL_FONT_EMU_MAP.put("Sub CG Times SA0", SystemSettings_DPL.FontEmulationValue.SubCGTimesSA0);
		DPL_FONT_EMU_MAP.put("Sub User S50", SystemSettings_DPL.FontEmulationValue.SubUserS50);
	}
	
	static{
		// Input modes keyed by name(), with Auto placed among them rather than first.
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
		// Keys are name() values. FormatAttributeValue.Unknown, the default of
		// dplFormatAttributeValue, is not among them.
		DPL_FMT_ATTR_MAP = new LinkedHashMap<>();
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.XOR.name(), SystemSettings_DPL.FormatAttributeValue.XOR);
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.Opaque.name(), SystemSettings_DPL.FormatAttributeValue.Opaque);
		DPL_FMT_ATTR_MAP.put(SystemSettings_DPL.FormatAttributeValue.Transparent.name(), SystemSettings_DPL.FormatAttributeValue.Transparent);
	}

	static{
		// StatesFields is keyed "States and Fields". Unknown, the field default, has no entry.
		DPL_LBL_STORE_MAP = new LinkedHashMap<>();
		DPL_LBL_STORE_MAP.put(SystemSettings_DPL.LabelStoreLevelValue.Fields.name(), SystemSettings_DPL.LabelStoreLevelValue.Fields);
		DPL_LBL_STORE_MAP.put("States and Fields", SystemSettings_DPL.LabelStoreLevelValue.StatesFields);
	}
	
	static{
		// Backlight modes. Each combined mode has its own descriptive key starting "Auto On,".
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
		// Encryption choices keyed by name(), e.g. "Des" and "Rc4" in that casing. Unknown has no
		// entry.
		DPL_ENC_ALG_MAP = new LinkedHashMap<>();
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.None.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.None);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.BlowFish.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.BlowFish);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.Des.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.Des);
		DPL_ENC_ALG_MAP.put(SystemSettings_DPL.EncryptedFileAlgorithmValue.Rc4.name(), SystemSettings_DPL.EncryptedFileAlgorithmValue.Rc4);
	}
	
	static{
		// Same labels as DPL_IMG_ROTATE_MAP but SystemSettings_DPL.LabelRotationValue values.
		// Unknown, the field default, is absent.
		DPL_LABEL_ROTATION_MAP = new LinkedHashMap<>();
		DPL_LABEL_ROTATION_MAP.put("No Rotation", SystemSettings_DPL.LabelRotationValue.Rotate_0);
		DPL_LABEL_ROTATION_MAP.put("Rotate 90", SystemSettings_DPL.LabelRotationValue.Rotate_90);
		DPL_LABEL_ROTATION_MAP.put("Rotate 180", SystemSettings_DPL.LabelRotationValue.Rotate_180);
		DPL_LABEL_ROTATION_MAP.put("Rotate 270", SystemSettings_DPL.LabelRotationValue.Rotate_270);
	}
}
