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
import java.util.Map;

/**
 * Holds one configuration value of a single kind. Exactly one field is expected to differ from its
 * unset state: -1, null or Unknown. getDisplayValue turns whichever field is set first into text.
 * The static maps pair each display label with its enum constant, and their insertion order is the
 * order labels are offered and matched.
 */
public class Property implements Item, Serializable {
    /**
     * Maps a display label to a SecurityMode. It is also searched in reverse by getDisplayValue,
     * so every constant that can be stored should appear here, or it displays as an empty string.
     */
    public static final LinkedHashMap<String, SecurityMode> SECURITY_MODE_MAP;
    /**
     * The EZ_ maps serve the EZ configuration classes and the DPL_ maps serve the DPL ones. Each
     * is read both ways: label to enum when a choice is made, and enum to label in
     * getDisplayValue.
     */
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
    /**
     * The DPL maps follow the same rule as the EZ maps. A constant missing from its map shows as
     * an empty string.
     */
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
    public static final LinkedHashMap<String, Miscellaneous_DPL.EquippedOptionValue> DPL_EQUIPPED_OPTION_MAP;

    /**
     * -1 marks this field as unset, so getDisplayValue skips it. A stored value of exactly -1 is
     * treated the same as no value and is never shown.
     */
    public int intValue = -1;
    /**
     * Same -1 rule as intValue. The comparison is exact, so -1.0 counts as unset but -0.999 is
     * shown.
     */
    public double doubleValue = -1;

    // Returns the first value that is set as text; enum values are shown by their key in the matching map.
    public String getDisplayValue() {
        // Order decides the result. The first numeric field that is not -1 wins, then boolValue,
        // then strValue. A property with several fields set shows only the earliest one in this
        // chain.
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
            return (previousValue.startsWith("'") && previousValue.endsWith("'")) ? "'" + strValue + "'" : strValue;

        // This chain is reached only when every numeric field is -1 and both boolValue and
        // strValue are null. It is a single else-if chain, so only the first enum field that is
        // not Unknown is examined. If that value has no key in its map, its loop ends without
        // returning. Control then drops to the empty-string return, and the enum fields further
        // down are never tried.
        if (securityModeValue != SecurityMode.Unknown) {
            // This is a reverse lookup by linear scan: the maps go from display text to enum. If
            // two keys share a value, the key inserted first is returned, because LinkedHashMap
            // iterates in insertion order. Reordering map entries can therefore change the label
            // shown.
            for (Map.Entry<String, SecurityMode> entry : SECURITY_MODE_MAP.entrySet()) {
                if (securityModeValue == entry.getValue()) {
                    // The key is the same text used when the map is filled, so the label shown
                    // matches the one the value was chosen by.
                    return entry.getKey();
                }
            }
        } else if (ezEmulationProtocolValue != GeneralConfiguration.EmulationProtocolValue.Unknown) {
            // Same reverse lookup as above, which applies to every branch below. The Unknown check
            // in the condition means Unknown itself is never looked up. Only a concrete value
            // reaches the scan.
            for (Map.Entry<String, GeneralConfiguration.EmulationProtocolValue> entry : EZ_LANGUAGE_MAP.entrySet()) {
                if (ezEmulationProtocolValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezPaperOutBeepValue != GeneralConfiguration.PaperOutBeepValue.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.PaperOutBeepValue> entry : EZ_PAPER_OUT_BEEP_MAP.entrySet()) {
                if (ezPaperOutBeepValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezDarknessValue != GeneralConfiguration.DarknessAdjustmentValues.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.DarknessAdjustmentValues> entry : EZ_DARKNESS_MAP.entrySet()) {
                if (ezDarknessValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezUsbClassTypeValue != GeneralConfiguration.USBClassType.Unknown) {
            for (Map.Entry<String, GeneralConfiguration.USBClassType> entry : EZ_USBCLASS_MAP.entrySet()) {
                if (ezUsbClassTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezAvaConnTypeValue != AvalancheSettings.Connection.Unknown) {
            // Checked before the update mode field below, so if both Avalanche fields are set, the
            // connection label is shown.
            for (Map.Entry<String, AvalancheSettings.Connection> entry : EZ_AVALANCHE_CONNECTION_MAP.entrySet()) {
                if (ezAvaConnTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezAvaConnectivityTypeValue != AvalancheSettings.UpdateMode.Unknown) {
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
            // Checked before the network authentication, key type, WEP, EAP, phase 2 and cipher
            // fields. Of several TCP/IP enums that are set at once, only the IP mode is displayed.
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
            for (Map.Entry<String, TCPIPStatus.AuthenticationKeyTypeValues> entry : EZ_AUTH_KEY_TYPE_MAP.entrySet()) {
                if (ezAuthenticationKeyTypeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (ezWEPKeySelectedValue != TCPIPStatus.WEPKeySelectedValues.Unknown) {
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
            // The DPL branches start here. They are reached only if every EZ enum above is
            // Unknown, so a property should not carry both an EZ and a DPL value.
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
            for (Map.Entry<String, SystemSettings_DPL.InputModeValue> entry : DPL_INPUT_MODE_MAP.entrySet()) {
                if (dplInputModeValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        } else if (dplEmuationUsedForAutoInputMode != null && dplEmuationUsedForAutoInputMode.length > 0) {
            // The auto-input-mode emulation array is formatted by getSelectedInputModeValueString,
            // not by a map. The branch runs only for a non-null, non-empty array. An empty array
            // falls through to the format attribute check below, as if unset.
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
            for (Map.Entry<String, SystemSettings_DPL.LabelRotationValue> entry : DPL_LABEL_ROTATION_MAP.entrySet()) {
                if (dplLabelRotationValue == entry.getValue()) {
                    return entry.getKey();
                }
            }
        }

        // Reached when nothing is set, or when the first set enum has no key in its map. Callers
        // receive an empty string rather than null in both cases.
        return "";
    }
}
