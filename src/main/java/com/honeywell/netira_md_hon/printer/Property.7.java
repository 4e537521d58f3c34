package com.honeywell.netira_md_hon.printer;

import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.AvalancheEnabler_DPL;
import honeywell.printer.configuration.dpl.BluetoothConfiguration_DPL;
import honeywell.printer.configuration.dpl.MediaLabel_DPL;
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

/**
 * A selectable printer setting whose allowed choices are the keys of one of the static
 * LinkedHashMaps below, picked by propertyType; each key is the display text and its value is the
 * matching setting constant.
 */
public class Property implements Item, Serializable {
	// LinkedHashMap is used instead of HashMap to preserve the ordering of its entries.
	public static final LinkedHashMap<String, Boolean> YES_NO_MAP = new LinkedHashMap<String, Boolean>();
	/**
	 * Each of these maps is keyed by display string, so a duplicate key replaces the earlier entry
	 * and keeps its first insertion position; the choice list then has fewer entries than the
	 * constants put in.
	 */
	public static final LinkedHashMap<String, SecurityMode> SECURITY_MODE_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.EmulationProtocolValue> EZ_LANGUAGE_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.PaperOutBeepValue> EZ_PAPER_OUT_BEEP_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.DarknessAdjustmentValues> EZ_DARKNESS_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.USBClassType> EZ_USBCLASS_MAP;
	public static final LinkedHashMap<String, AvalancheSettings.UpdateMode> EZ_AVALANCHE_UPDATE_MODE_MAP;
	public static final LinkedHashMap<String, AvalancheSettings.Connection> EZ_AVALANCHE_CONNECTION_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.RadioTypeValues> EZ_RADIO_TYPE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.NetworkTypeValues> EZ_NETWORK_TYPE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.Phase2MethodValues> EZ_PHASE2METHOD_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.NetworkAuthenticationValues> EZ_NETWORK_AUTH_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.AuthenticationKeyTypeValues> EZ_AUTH_KEY_TYPE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.EAPTypeValues> EZ_EAP_TYPE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.WEPKeySelectedValues> EZ_WEP_KEY_SELECTED_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.IPAcquiringValues> EZ_IP_MODE_MAP;
	public static final LinkedHashMap<String, TCPIPStatus.GroupCipherValues> EZ_GROUP_CIPHER_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.BaudRateValueEZ> EZ_SERIAL_BAUD_RATE_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.ParityValueEZ> EZ_SERIAL_PARITY_MAP;
	public static final LinkedHashMap<String, GeneralConfiguration.HandshakeValueEZ> EZ_SERIAL_HANDSHAKE_MAP;
	public static final LinkedHashMap<String, LabelConfiguration.QMarkValue> EZ_QMARK_MAP;
	public static final LinkedHashMap<String, LabelConfiguration.PaperOutSensorValue> EZ_PAPER_OUT_SENSOR_MAP;
	public static final LinkedHashMap<String, MagneticCardConfiguration.Direction> EZ_MAGNETIC_CARD_DIRECTION_MAP;
	public static final LinkedHashMap<String, UpgradeData.UpgradeDataType> EZ_UPGRADE_DATA_TYPE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.WirelessUpgradeTypeValue> DPL_UPGRADE_TYPE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.SecurityCredentialFileFormatValue> DPL_SECURITY_CRED_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.StatusMessagePrintModeValue> DPL_STATUS_MSG_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.MessageDisplayModeValue> DPL_MSG_DISP_MODE_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.MenuNameDisplayModeValue> DPL_MENU_MODE_DISP_MAP;
	public static final LinkedHashMap<String, AutoUpdate_DPL.ConnectionModeValue> DPL_CONN_MODE_MAP;
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.ConnectivityTypeValue> DPL_AVA_CONN_TYPE_MAP;
	public static final LinkedHashMap<String, AvalancheEnabler_DPL.UpdateModeValue> DPL_AVA_UPDATE_MODE_MAP;
	public static final LinkedHashMap<String, BluetoothConfiguration_DPL.AuthenticationTypeValue> DPL_BT_AUTH_TYPE_MAP;
	public static final LinkedHashMap<String, MediaLabel_DPL.SensorTypeValue> DPL_SENSOR_TYPE_MAP;
	public static final LinkedHashMap<String, MediaLabel_DPL.StopLocationValue> DPL_STOP_LOCATION_TYPE_MAP;
	/**
	 * Starts as Unknown, which matches no branch below, so getPropertyValuesList() returns an
	 * empty list until a caller sets a real type.
	 */
	public PropertyType propertyType = PropertyType.Unknown;

	/**
	 * Returns the display strings for the current propertyType, in the insertion order of its map,
	 * so a list index can be used as the position of the chosen entry.
	 */
	public List<String> getPropertyValuesList() 
	{
		// A fresh list is built on every call, so callers may change it without touching the
		// shared static map.
		List<String> list = new ArrayList<String>();

		// Stays null when propertyType matches no branch; the null check further down then yields
		// an empty list instead of throwing.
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

		// A map that was never filled in gives an empty list, the same result as an unmatched
		// type.
		if(map != null)
		{
			// Only keys are copied; the constant values stay in the map and are looked up again by
			// the chosen string.
			for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext(); ) {
				String key = iter.next();
				list.add(key);
			}
		}

		// Never null; an empty list means no fixed choices are available for this type.
		return list;
	}

	/**
	 * Same key extraction for a map supplied by the caller, for lists not tied to propertyType; a
	 * null map gives an empty list.
	 */
	public List<String> getPropertyValuesList(LinkedHashMap<String, ?> map) 
	{
		List<String> list = new ArrayList<String>();

		if(map != null)
		{
			// Order follows the passed map's iteration order, so only a LinkedHashMap or other
			// ordered map gives a stable choice order.
			for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext(); ) {
				String key = iter.next();
				list.add(key);
			}
		}

		return list;
	}
}
