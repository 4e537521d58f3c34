package com.honeywell.netira_md_hon.printer;

import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.SerialPortConfiguration_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;

import java.io.Serializable;

/**
 * Holds one printer setting for display: its name, the enum value it came from, the text shown for
 * it, and the config object it belongs to. Each constructor fills exactly one of the typed enum
 * fields below and leaves the rest at Unknown, so propertyType is the only reliable way to tell
 * which typed field is meaningful.
 */
public class Property implements Item, Serializable {
	public NetworkWirelessSettings_DPL.NetworkTypeValue dplNetworkTypeValue = NetworkWirelessSettings_DPL.NetworkTypeValue.Unknown;
	public NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Unknown;
	public NetworkWirelessSettings_DPL.Phase2MethodValue dplPhase2MethodValue = NetworkWirelessSettings_DPL.Phase2MethodValue.Unknown;
	public NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue dplWEPAuthMethodValue = NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Unknown;
	public NetworkWirelessSettings_DPL.WEPKeySelectedValue dplWEPKeySelectedValue = NetworkWirelessSettings_DPL.WEPKeySelectedValue.Unknown;
	public NetworkWirelessSettings_DPL.RadioModeValue dplRadioModeValue = NetworkWirelessSettings_DPL.RadioModeValue.Unknown;
	public NetworkWirelessSettings_DPL.RegulatoryDomainValue dplRegulatoryDomainValue = NetworkWirelessSettings_DPL.RegulatoryDomainValue.Unknown;

	public SerialPortConfiguration_DPL.BaudRateValueDPL dplSerialBaudRateValue = SerialPortConfiguration_DPL.BaudRateValueDPL.Unknown;
	public SerialPortConfiguration_DPL.ParityValueDPL dplSerialParityValue = SerialPortConfiguration_DPL.ParityValueDPL.Unknown;
	public SerialPortConfiguration_DPL.HandshakeValueDPL dplSerialHandshakeValue = SerialPortConfiguration_DPL.HandshakeValueDPL.Unknown;

	public SystemSettings_DPL.DoubleByteSymbolSetValue dplDoubleByteSymbolSetValue = SystemSettings_DPL.DoubleByteSymbolSetValue.Unknown;
	public SystemSettings_DPL.MenuModeValue dplMenuModeValue = SystemSettings_DPL.MenuModeValue.Unknown;
	public SystemSettings_DPL.MemoryModuleValue dplMemoryModuleValue = SystemSettings_DPL.MemoryModuleValue.Unknown;
	public SystemSettings_DPL.ImageModeValue dplImageModeValue = SystemSettings_DPL.ImageModeValue.Unknown;
	public SystemSettings_DPL.FaultHandlingLevelValue dplFaultHandlingLevelValue = SystemSettings_DPL.FaultHandlingLevelValue.Unknown;
	public SystemSettings_DPL.FontEmulationValue dplFontEmulationValue = SystemSettings_DPL.FontEmulationValue.Unknown;
	public SystemSettings_DPL.InputModeValue dplInputModeValue = SystemSettings_DPL.InputModeValue.Unknown;
	public SystemSettings_DPL.FormatAttributeValue dplFormatAttributeValue = SystemSettings_DPL.FormatAttributeValue.Unknown;
	public SystemSettings_DPL.LabelStoreLevelValue dplLabelStoreLevelValue = SystemSettings_DPL.LabelStoreLevelValue.Unknown;
	public SystemSettings_DPL.BacklightModeValue dplBacklightModeValue = SystemSettings_DPL.BacklightModeValue.Unknown;
	public SystemSettings_DPL.EncryptedFileAlgorithmValue dplEncryptedFileAlgorithmValue = SystemSettings_DPL.EncryptedFileAlgorithmValue.Unknown;
	public SystemSettings_DPL.LabelRotationValue dplLabelRotationValue = SystemSettings_DPL.LabelRotationValue.Unknown;

	/**
	 * Set by every constructor to the kind matching the enum overload that was called; readers
	 * should switch on this before reading any typed field.
	 */
	public PropertyType propertyType = PropertyType.Unknown;
	public ConfigurationType configType = ConfigurationType.None;
	/**
	 * Display text for the value as it stood when this object was built. Every constructor sets
	 * it, so it is non-null after construction unless a constructor is added that skips it.
	 */
	public String previousValue = null;
	/**
	 * Untyped on purpose: it may be a DPL or EZ settings object depending on configType, and
	 * callers must cast it themselves.
	 */
	public Object configObject = null;
	/**
	 * Not defaulted, unlike the other fields; every shown constructor assigns it, possibly to
	 * null.
	 */
	public String name;

	/**
	 * Groups properties by the settings block they were read from. None is the field default, so a
	 * Property with None had no block passed in.
	 */
	public enum ConfigurationType {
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
		DPL_NetworkSettings
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue dplNetworkAuthenticationTypeValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplNetworkAuthenticationTypeValue = dplNetworkAuthenticationTypeValue;
		// Switching on a null enum throws NullPointerException, so this constructor, like every
		// other one here, needs a non-null value.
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


			// Any value without a friendly label, including Unknown, is shown by its enum constant
			// name.
			default:
				this.previousValue = dplNetworkAuthenticationTypeValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_NetworkAuthenticationType;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.NetworkTypeValue dplNetworkTypeValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplNetworkTypeValue = dplNetworkTypeValue;
		// No friendly labels for this enum; the constant name is shown as is. The same holds for
		// the handshake, parity, encrypted-file algorithm, format attribute, input mode, memory
		// module and menu mode constructors. Calling name() on null throws, so these also need a
		// non-null value.
		this.previousValue = dplNetworkTypeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_NetworkType;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.Phase2MethodValue dplPhase2MethodValue, ConfigurationType configType, Object o) {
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
			// Unlike the other switches, every unmatched radio mode, Unknown included, is shown as
			// "Default (All)" rather than by its constant name.
			default:
				this.previousValue = "Default (All)";
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_RadioMode;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.RegulatoryDomainValue dplRegulatoryDomainValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplRegulatoryDomainValue = dplRegulatoryDomainValue;
		// Labels are the constant names with underscores turned into spaces, plus a few qualifiers
		// in brackets. For example, UNITED_STATES_PS becomes "UNITED STATES (PUBLIC SAFETY)".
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


			// Domains not listed above are shown by their raw constant name, which already reads
			// well when it has no underscore.
			default:
				this.previousValue = dplRegulatoryDomainValue.name();
		}
		this.configType = configType;
		propertyType = PropertyType.DPL_RegulatoryDomain;
		this.configObject = o;
	}

	// Wireless constructor available to display strings with values decoded
	public Property(String name, NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue dplWEPAuthMethodValue, ConfigurationType configType, Object o) {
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
		this.name = name;
		// Here the field is assigned after the switch, while the other constructors assign it
		// before. The order does not change the result, since the switch reads only the parameter.
		switch(dplWEPKeySelectedValue) {
			// The selected key is shown by its number alone. For example, Key3 is shown as "3".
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
		this.name = name;
		this.dplSerialBaudRateValue = dplSerialBaudRateValue;
		// The label is the numeric rate taken from the constant name. For example, Baud_115200 is
		// shown as "115200". Unlisted rates fall back to the constant name, underscore included.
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
		this.name = name;
		this.dplSerialHandshakeValue = dplSerialHandshakeValue;
		this.previousValue  = dplSerialHandshakeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_Handshake;
		this.configObject = o;
	}

	// Serial constructor available to display strings with values decoded
	public Property(String name, SerialPortConfiguration_DPL.ParityValueDPL dplSerialParityValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplSerialParityValue = dplSerialParityValue;
		this.previousValue  = dplSerialParityValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_Parity;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.BacklightModeValue dplBacklightModeValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplBacklightModeValue = dplBacklightModeValue;
		// Combined modes read as "Auto On, ..." so they sort next to each other in a list; the
		// label only affects display, not the stored enum.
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
		this.name = name;
		this.dplEncryptedFileAlgorithmValue = dplEncryptedFileAlgorithmValue;
		this.previousValue  = dplEncryptedFileAlgorithmValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_EncryptedAlgorithm;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.FaultHandlingLevelValue dplFaultHandlingLevelValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplFaultHandlingLevelValue = dplFaultHandlingLevelValue;
		// Each label is a spelled-out form of the constant name. For example, VoidRetryCont is
		// shown as "Void Retry & Continue".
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
		this.name = name;
		this.dplFormatAttributeValue = dplFormatAttributeValue;
		this.previousValue  = dplFormatAttributeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_FormatAttribute;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.ImageModeValue dplImageModeValue, ConfigurationType configType, Object o) {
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
		this.name = name;
		this.dplInputModeValue = dplInputModeValue;
		this.previousValue  = dplInputModeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_InputMode;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.LabelRotationValue dplLabelRotationValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplLabelRotationValue = dplLabelRotationValue;
		// Rotate_0 gets a descriptive label instead of "Rotate 0"; the other angles keep their
		// number.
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
		this.name = name;
		this.dplLabelStoreLevelValue = dplLabelStoreLevelValue;
		// Only StatesFields has a friendly label; every other store level is shown by its constant
		// name.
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
		this.name = name;
		this.dplMemoryModuleValue = dplMemoryModuleValue;
		this.previousValue  = dplMemoryModuleValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_MemoryModule;
		this.configObject = o;
	}

	// System constructor available to display strings with values decoded
	public Property(String name, SystemSettings_DPL.MenuModeValue dplMenuModeValue, ConfigurationType configType, Object o) {
		this.name = name;
		this.dplMenuModeValue = dplMenuModeValue;
		this.previousValue  = dplMenuModeValue.name();
		this.configType = configType;
		propertyType = PropertyType.DPL_MenuMode;
		this.configObject = o;
	}

}
