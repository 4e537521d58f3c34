package com.honeywell.netira_md_hon.printer;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;
import honeywell.printer.configuration.ez.AvalancheSettings;
import honeywell.printer.configuration.ez.GeneralConfiguration;
import honeywell.printer.configuration.ez.LabelConfiguration;
import honeywell.printer.configuration.ez.MagneticCardConfiguration;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.UpgradeData;

import java.io.Serializable;

/**
 * One editable printer setting. Each constructor fills exactly one value field plus propertyType,
 * which tells the reader which field holds the real value. All other value fields keep their null
 * or Unknown defaults. previousValue holds display text for the value the property was built with.
 */
public class Property implements Item, Serializable {
	/**
	 * This tags which printer configuration group a property belongs to. The EZ_ and DPL_ prefixes
	 * separate the two families of settings.
	 */
	public enum ConfigurationType {None , EZ_Bluetooth, EZ_General, EZ_Label_Sensor, EZ_TCPIP, EZ_MagneticCard, EZ_UpgradeData, DPL_MediaLabel, DPL_PrintControl, DPL_SystemSettings, DPL_SensorCalibration, DPL_Miscellaneous, DPL_AutoUpdate, DPL_AvalancheEnabler, DPL_SerialPort, DPL_Bluetooth, DPL_NetworkSettings };

	public String name;
	
	public String strValue = null;	
	public Boolean boolValue = null;	
	/**
	 * Every enum field starts at its Unknown constant, so a property built for a different type
	 * still reads Unknown here rather than null.
	 */
	public GeneralConfiguration.EmulationProtocolValue ezEmulationProtocolValue = GeneralConfiguration.EmulationProtocolValue.Unknown;
	public GeneralConfiguration.PaperOutBeepValue ezPaperOutBeepValue = GeneralConfiguration.PaperOutBeepValue.Unknown;
	public GeneralConfiguration.DarknessAdjustmentValues ezDarknessValue = GeneralConfiguration.DarknessAdjustmentValues.Unknown;
	public GeneralConfiguration.USBClassType ezUsbClassTypeValue = GeneralConfiguration.USBClassType.Unknown;
	public AvalancheSettings.UpdateMode ezAvaConnectivityTypeValue = AvalancheSettings.UpdateMode.Unknown;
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
	 * These DPL value fields follow the same Unknown default as the EZ fields above.
	 */
	public SystemSettings_DPL.UnitMeasureValue dplUnitMeasureValue = SystemSettings_DPL.UnitMeasureValue.Unknown;
	public SystemSettings_DPL.SingleByteSymbolSetValue dplSingleByteSymbolSetValue = SystemSettings_DPL.SingleByteSymbolSetValue.Unknown;
	public SystemSettings_DPL.StartOfPrintEmulationValue dplStartOfPrintEmulationValue = SystemSettings_DPL.StartOfPrintEmulationValue.Unknown;

	/**
	 * The field defaults to Unknown, but every constructor overwrites it with the type matching
	 * the value it stores.
	 */
	public PropertyType propertyType = PropertyType.Unknown;
	/**
	 * The field defaults to None, but every constructor assigns it from its configType argument.
	 */
	public ConfigurationType configType = ConfigurationType.None;

	public String previousValue = null;
	/**
	 * -1 is the value for every property not built by the text constructor.
	 */
	public double maxValue = -1;
	/**
	 * This is held as a plain Object. Serializing a Property throws NotSerializableException if
	 * the object stored here is not itself Serializable.
	 */
	public Object configObject = null;
	
	public Property(String name, String strValue, int max, ConfigurationType configType, Object configObject) {
		this.name = name;
		// strip surrounding single quotes
		if (strValue != null && strValue.length() >= 2 && strValue.startsWith("'") && strValue.endsWith("'")) {
			// The first quote is at index 0 and the last is at the final index, so only the outer
			// pair is removed. For example, "'a'b'" becomes "a'b".
			this.strValue = strValue.substring(strValue.indexOf("'") + 1, strValue.lastIndexOf("'"));
		} else {
			this.strValue = strValue;
		}
		// This stores the parameter as passed, not this.strValue. A quoted input such as "'abc'"
		// therefore leaves previousValue as "'abc'" while strValue becomes "abc".
		previousValue = strValue;
		// The int limit is widened to double. Constructors other than this one leave maxValue at
		// -1.
		maxValue = max;
		this.configType = configType;
		this.propertyType = PropertyType.Text;
		this.configObject = configObject;
	}

	/**
	 * The primitive boolean is boxed into boolValue, so boolValue is non-null only for properties
	 * built by this constructor.
	 */
	public Property(String name, boolean boolValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.boolValue = boolValue;
		// The boolean is turned into the same Enable or Disable wording used for display, not into
		// "true" or "false".
		previousValue = this.boolValue ? "Enable (Yes)" : "Disable (No)";
		this.configType = configType;
		this.propertyType = PropertyType.Boolean;
		this.configObject = configObject;
	}

	/**
	 * Like most enum constructors here, this one shows the value by its constant name with no
	 * relabelling.
	 */
	public Property(String name, GeneralConfiguration.EmulationProtocolValue emulationProtocolValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezEmulationProtocolValue = emulationProtocolValue;
		previousValue = emulationProtocolValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_EmulationProtocol;
		this.configObject = configObject;
	}
	
	public Property(String name, UpgradeData.UpgradeDataType upgradeDataType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezUpgradeDataType = upgradeDataType;
		previousValue = upgradeDataType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_UpgradeDataType;
		this.configObject = configObject;
	}

	public Property(String name, GeneralConfiguration.PaperOutBeepValue paperOutBeepValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPaperOutBeepValue = paperOutBeepValue;
		// Switching on a null enum throws NullPointerException, as does calling name() on a null
		// enum in the other constructors. Callers must pass a non-null value.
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
		// Values not listed, such as Unknown, leave previousValue null rather than falling back to
		// name().
		default:
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_PaperOutBeep;
		this.configObject = configObject;
	}

	public Property(String name, GeneralConfiguration.DarknessAdjustmentValues darknessAdjustmentValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezDarknessValue = darknessAdjustmentValue;
		switch (darknessAdjustmentValue) {
		// The leading space gives Default the same four-character width as the signed entries, for
		// example " 00%" against "+05%".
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
		// Unlisted values, Unknown included, leave previousValue null.
		default:
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_DarknessValue;
		this.configObject = configObject;
	}	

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
			// Any class type without a custom label is shown by its enum constant name.
			previousValue = usbClassTypeValue.name();
			break;
		}
		this.configType = configType;
		this.propertyType = PropertyType.EZ_UsbClassType;
		this.configObject = configObject;
	}	
	
	public Property(String name, AvalancheSettings.UpdateMode updateModeValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAvaConnectivityTypeValue = updateModeValue;
		previousValue = updateModeValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_AvaUpdateMode;
		this.configObject = configObject;
	}	

	public Property(String name, AvalancheSettings.Connection ConnectionValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAvaConnTypeValue = ConnectionValue;
		previousValue = ConnectionValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_AvaConnType;
		this.configObject = configObject;
	}	
	
	public Property(String name, LabelConfiguration.PaperOutSensorValue paperOutSensorValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPaperOutSensorValue = paperOutSensorValue;
		previousValue = paperOutSensorValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_PaperOutSensor;
		this.configObject = configObject;
	}	

	public Property(String name, MagneticCardConfiguration.Direction direction, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezMagneticCardDirection = direction;
		previousValue = direction.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_MagneticCardDirection;
		this.configObject = configObject;
	}	

	public Property(String name, GeneralConfiguration.BaudRateValueEZ baudRate, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezBaudRateValue = baudRate;
		// Unknown and Unset have explicit text. Every other rate is shown by its numeric value()
		// rather than its constant name.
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

	public Property(String name, GeneralConfiguration.ParityValueEZ parityValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezParityValue = parityValue;
		previousValue = parityValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Parity;
		this.configObject = configObject;
	}
	
	public Property(String name, GeneralConfiguration.HandshakeValueEZ handshakeValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezHandshakeValue = handshakeValue;
		previousValue = handshakeValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Handshake;
		this.configObject = configObject;
	}	
	
	public Property(String name, TCPIPStatus.RadioTypeValues radioType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezRadioTypeValue = radioType;
		previousValue = radioType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_RadioType;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.NetworkTypeValues networkType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezNetworkTypeValue = networkType;
		previousValue = networkType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_NetworkType;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.IPAcquiringValues ipMethod, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezIpAddrMethodValue = ipMethod;
		previousValue = ipMethod.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_IpAddrMethod;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.NetworkAuthenticationValues networkAuthentication, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezNetworkAuthenticationValue = networkAuthentication;
		// Only these five modes get friendlier labels. All others show their enum constant name.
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
	
	public Property(String name, TCPIPStatus.AuthenticationKeyTypeValues authKeyType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezAuthenticationKeyTypeValue = authKeyType;
		// The two shared WEP key sizes get descriptive labels. Other key types fall back to the
		// constant name.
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

	public Property(String name, TCPIPStatus.WEPKeySelectedValues wepKey, ConfigurationType configType, Object configObject) {
		this.name = name;
		// Key1 to Key4 are shown as the bare digits 1 to 4. Any other constant shows its name.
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
		// The typed field is set after the switch here. The order does not matter because the
		// switch only reads the parameter.
		this.ezWEPKeySelectedValue = wepKey;
		this.configType = configType;
		this.propertyType = PropertyType.EZ_WEPKeySelected;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.EAPTypeValues eapType, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezEAPTypeValue = eapType;
		previousValue = eapType.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_EAPType;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.Phase2MethodValues phase2Method, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezPhase2MethodValue = phase2Method;
		previousValue = phase2Method.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_Phase2Method;
		this.configObject = configObject;
	}	

	public Property(String name, TCPIPStatus.GroupCipherValues groupCipher, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezGroupCipherValue = groupCipher;
		// The underscore constants are shown with a slash, for example CCMP_AES as "CCMP/AES".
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

	public Property(String name, LabelConfiguration.QMarkValue qMark, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.ezQMarkTypeValue = qMark;
		previousValue = qMark.name();
		this.configType = configType;
		this.propertyType = PropertyType.EZ_QMarkType;
		this.configObject = configObject;
	}		

	public Property(String name, SystemSettings_DPL.UnitMeasureValue unitMeasureValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplUnitMeasureValue = unitMeasureValue;
		previousValue = unitMeasureValue.name();
		this.configType = configType;
		this.propertyType = PropertyType.DPL_UnitMeasure;
		this.configObject = configObject;
	}	

	public Property(String name, SystemSettings_DPL.StartOfPrintEmulationValue startOfPrintEmulationValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplStartOfPrintEmulationValue = startOfPrintEmulationValue;
		// Only ProdigyPlus is relabelled. Every other emulation shows its constant name.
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
	
	public Property(String name, SystemSettings_DPL.SingleByteSymbolSetValue singleByteSymbolSetValue, ConfigurationType configType, Object configObject) {
		this.name = name;
		this.dplSingleByteSymbolSetValue = singleByteSymbolSetValue;
		// Each listed symbol set maps to a fixed descriptive label. Any constant not listed, such
		// as Unknown, shows its enum name.
		switch (singleByteSymbolSetValue) {
			case ISO60_Danish:
				previousValue = "ISO 60: Danish/Norwegian Symbol Set";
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
				previousValue = "PC-858 MultiLingual";
				break;
			case PC8_Code437:
				previousValue = "PC-8 Code Page 437";
				break;
			case PC8_DN_Code437N:
				previousValue = "PC-8 D/N,Code Page 437N";
				break;
			case PC852_Latin2:
				previousValue = "PC-852 Latin 2";
				break;
			case PI_Font:
				previousValue = "PI Font Symbol";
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
				previousValue = "PC-8 TK,Code Page 437T";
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
				previousValue = "Windows Latin/Cyrillic";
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
	
}
