package com.honeywell.netira_md_hon.printer;

import android.widget.Button;

import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;
import honeywell.printer.configuration.ez.AvalancheSettings;
import honeywell.printer.configuration.ez.GeneralConfiguration;
import honeywell.printer.configuration.ez.LabelConfiguration;
import honeywell.printer.configuration.ez.MagneticCardConfiguration;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.UpgradeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A single editable printer setting. It pairs a display name and type with typed value fields and
 * the configuration object it belongs to, and is serializable apart from its UI button.
 */
public class Property implements Item, Serializable
{
	
	public String name;
	
	
	
	public ConfigurationType   configType= ConfigurationType.None;
	
	
	public PropertyType propertyType = PropertyType.Unknown;

	
	/**
	 * Transient, because an Android view cannot be serialized. After deserialization this is null
	 * until setPropertyValueButton is called again.
	 */
	private transient Button propertyValueButton;
	
	public Object configObject = null;

	
		
	/**
	 * Insertion-ordered maps from display label to library value. LinkedHashMap keeps the order in
	 * which labels were put, which suits presenting them as ordered choices.
	 */
	public static final LinkedHashMap<String, SecurityMode>	SECURITY_MODE_MAP;
		
	public static final LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue>
		EZ_LANGUAGE_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue> 
		EZ_PAPER_OUT_BEEP_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues> 
		EZ_DARKNESS_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.USBClassType> 
		EZ_USBCLASS_MAP;
	public static final LinkedHashMap<String, AvalancheSettings.UpdateMode> 
		EZ_AVALANCHE_UPDATE_MODE_MAP;	
	public static final LinkedHashMap<String, AvalancheSettings.Connection> 
		EZ_AVALANCHE_CONNECTION_MAP;
	
	public static final LinkedHashMap<String, TCPIPStatus.RadioTypeValues> EZ_RADIO_TYPE_MAP;

	public static final LinkedHashMap<String, TCPIPStatus.NetworkTypeValues> EZ_NETWORK_TYPE_MAP;

	public static final LinkedHashMap<String, TCPIPStatus.Phase2MethodValues>  EZ_PHASE2METHOD_MAP;	

	public static final LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues>
		 EZ_NETWORK_AUTH_MAP;	
	
	public static final LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues>
		EZ_AUTH_KEY_TYPE_MAP;
	
	public static final LinkedHashMap<String, TCPIPStatus.EAPTypeValues> EZ_EAP_TYPE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues> EZ_WEP_KEY_SELECTED_MAP;

	public static final LinkedHashMap<String, TCPIPStatus.IPAcquiringValues>
	EZ_IP_MODE_MAP;
	
	public static final LinkedHashMap<String, TCPIPStatus.GroupCipherValues>
	EZ_GROUP_CIPHER_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ>
		EZ_SERIAL_BAUD_RATE_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.ParityValueEZ>
		EZ_SERIAL_PARITY_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ>
		EZ_SERIAL_HANDSHAKE_MAP;
	public static final LinkedHashMap<String, LabelConfiguration.QMarkValue>
	EZ_QMARK_MAP;
	public static final LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue>
	EZ_PAPER_OUT_SENSOR_MAP;
	public static final LinkedHashMap<String, MagneticCardConfiguration.Direction>
	EZ_MAGNETIC_CARD_DIRECTION_MAP;
	public static final LinkedHashMap<String, UpgradeData.UpgradeDataType>
	EZ_UPGRADE_DATA_TYPE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue>
	DPL_UPGRADE_TYPE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue>
	DPL_SECURITY_CRED_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue>
	DPL_STATUS_MSG_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue>
	DPL_MSG_DISP_MODE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue>
	DPL_MENU_MODE_DISP_MAP;
	
	public static final LinkedHashMap<String,SystemSettings_DPL.InputModeValue>	DPL_INPUT_MODE_MAP;

	/**
	 * -1 marks "not an int-valued property". The numeric branch of setValue relies on this
	 * sentinel to choose the parse type.
	 */
	public int intValue = -1;
	public String previousValue = null;
	/**
	 * Defaults to an empty array so the field is never null unless a caller passes null.
	 */
	public SystemSettings_DPL.InputModeValue[] dplEmuationUsedForAutoInputMode = 
		new SystemSettings_DPL.InputModeValue[]{};

	public enum ConfigurationType
	{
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

	/**
	 * Builds a DPL input-mode property from an array of selected modes, fixing propertyType to
	 * DPL_InputMode regardless of the name given.
	 */
	public Property(String name, SystemSettings_DPL.InputModeValue[] dplEmuationUsedForAutoInputMode,
			ConfigurationType configType, Object configObject)
	{
		this.name = name;
		this.dplEmuationUsedForAutoInputMode = dplEmuationUsedForAutoInputMode;
		// Records the starting selection as a string so a later edit can be compared against it.
		previousValue = getSelectedInputModeValueString(dplEmuationUsedForAutoInputMode);
		this.configType = configType;
		propertyType = PropertyType.DPL_InputMode;
		this.configObject = configObject;
	}
	
	public Button getPropertyValueButton()
	{
		return propertyValueButton;
	}
	public void setPropertyValueButton(Button propertyValueButton)
	{
		this.propertyValueButton = propertyValueButton;
	}
	/**
	 * Applies a multi-select list, only for the "Emulations Used For Auto Input Mode" DPL
	 * input-mode property. A null or empty list changes nothing, so the selection cannot be
	 * cleared this way.
	 */
	public void setValue(List<String> value) throws Exception
	{
		if(value != null && value.size() > 0)
		{
			if(propertyType == PropertyType.DPL_InputMode &&
					this.name.equals("Emulations Used For Auto Input Mode"))
			{
				List<SystemSettings_DPL.InputModeValue> valueList = new ArrayList<SystemSettings_DPL.InputModeValue>();
				for (int i = 0; i < value.size(); i++) 
				{
					String anItem = value.get(i);					
					// An unrecognised label maps to null and is still added, so the resulting
					// array can contain null entries.
					SystemSettings_DPL.InputModeValue aValue =
						DPL_INPUT_MODE_MAP.get(anItem);
					valueList.add(aValue);
				}
				// This replaces the array wholesale and keeps the order of the incoming list.
				// previousValue is not updated here, so it still reflects the value from
				// construction.
				dplEmuationUsedForAutoInputMode = 
					valueList.toArray(new SystemSettings_DPL.InputModeValue[valueList.size()]);				
			}
		}
	}
	
	
	/**
	 * Parses a user-entered display string into the typed field that matches propertyType. It
	 * throws with a user-facing message when the text breaks a length, hex-format or range rule.
	 * Types not listed here leave the object unchanged.
	 */
	public void setValue(String value) throws Exception
	{
		// Each enum-like type maps the display string through its lookup map. An unknown or null
		// string yields null from LinkedHashMap.get and stores null with no error.
		if(propertyType == PropertyType.EZ_EmulationProtocol)
		{
			ezEmulationProtocolValue = EZ_LANGUAGE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_PaperOutBeep)
		{
			ezPaperOutBeepValue = EZ_PAPER_OUT_BEEP_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_DarknessValue)
		{
			ezDarknessValue = EZ_DARKNESS_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_UsbClassType)
		{
			ezUsbClassTypeValue = EZ_USBCLASS_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AvaConnType)
		{
			ezAvaConnTypeValue = EZ_AVALANCHE_CONNECTION_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AvaUpdateMode)
		{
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
			ezNetworkAuthenticationValue = EZ_NETWORK_AUTH_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_AuthKeyType)
		{
			// The auth key type is updated only for properties whose name contains "WEP
			// Authentication Method". Other EZ_AuthKeyType properties ignore the value.
			if(this.name.contains("WEP Authentication Method"))
			ezAuthenticationKeyTypeValue= EZ_AUTH_KEY_TYPE_MAP.get(value);
		}
		else if(propertyType == PropertyType.EZ_WEPKeySelected)
		{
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
			dplPhase2MethodValue = DPL_PHASE2_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_WEPAuthenticationMethod)
		{
			dplWEPAuthMethodValue = DPL_WEP_AUTH_MAP.get(value);
		}
		else if(propertyType == PropertyType.DPL_WEPKeySelected)
		{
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
			securityModeValue = SECURITY_MODE_MAP.get(value);
		}
		else if(propertyType == PropertyType.Boolean)
		{
			// Only the exact label "Enable (Yes)" means true. Any other string, including a
			// different case or spacing, stores false.
			boolValue = (value.equals("Enable (Yes)"));
		}
		else if(propertyType == PropertyType.Text)
		{
			// With a maximum length set, only the length is checked and the key and pass-phrase
			// hex rules are skipped. Those rules apply only when maxValue is -1.
			if(this.maxValue != -1)
			{
				if(value.length() > (int) this.maxValue)
				{
					throw new Exception(name + ": Value must be at most " + this.maxValue + 
							" characters long");
				}
				
			}
			else
			{
				// Fields named as WEP keys 1 to 4 accept only 10 to 26 hex digits. An empty value
				// skips the check, so a key can be cleared.
				if((this.name.contains("Key 1 (") || this.name.contains("Key 2 (") ||
					this.name.contains("Key 3 (") || this.name.contains("Key 4 (")) &&
					value.length() > 0)
				{
					// The pattern accepts any length from 10 to 26, not just 10 or 26. For
					// example, 16 hex digits pass even though the message names only the two
					// lengths.
					Pattern pattern = Pattern.compile("^[A-Fa-f0-9]{10,26}$");
					Matcher matcher = pattern.matcher(value);
					if (!matcher.matches()) 
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be 10 hexadecimal" +
								"(40-bit) or 26 hexadecimal digits(128-bit) long");
					}
				}
				// A hex pass phrase must be exactly 64 hex digits, for example 32 bytes written as
				// hex pairs. Empty input is again allowed through.
				if(this.name.contains("Hex Pass Phrase (") && value.length() > 0)
				{
					Pattern pattern = Pattern.compile("^[A-Fa-f0-9]{64}$");
					Matcher matcher = pattern.matcher(value);
					if (!matcher.matches()) 
					{
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be 64 hexadecimal chars long");
					}
					
				}					
			}
				
			// Text reaches this point only if it passed whichever check applied. Every failure
			// throws before strValue changes.
			this.strValue = value;
		}
		else if(propertyType == PropertyType.Numeric)
		{
			// Picks the numeric slot by which backing field is not -1, checking long, then int,
			// then double, and falling back to float. -1 is therefore a sentinel for an unused
			// slot, so a field legitimately holding -1 is skipped and the next type is tried.
			if(this.longValue != -1)
			{
				// Long.parseLong throws NumberFormatException on empty or non-numeric text or on
				// overflow, and the stored value is then left unchanged.
				long l = Long.parseLong(value);
						
				// Range checking happens only when both minValue and maxValue differ from -1. A
				// real bound of -1 on either side turns the check off entirely.
				if(this.minValue != -1 && this.maxValue != -1)
				{
					if(l < (long) this.minValue || l > (long) this.maxValue)
					{
						// The message uses the name up to " (". If the name has no " (", indexOf
						// returns -1 and substring throws StringIndexOutOfBoundsException in place
						// of the intended message.
						throw new Exception(this.name.substring(0, this.name.indexOf(" (")) +
								": Value must be between " + 
								this.minValue + " and " + this.maxValue);
					}
				}
				// The value is stored only after parsing and the range check both succeed, so a
				// rejected entry never overwrites the previous number.
				this.longValue = l;	
			}
			else if(this.intValue != -1)
			{
				int i  = Integer.parseInt(value);
				if(this.minValue != -1 && this.maxValue != -1)
				{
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
	

}
