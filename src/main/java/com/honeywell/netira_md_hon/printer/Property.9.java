package com.honeywell.netira_md_hon.printer;

import honeywell.printer.configuration.dpl.SystemSettings_DPL;

import java.io.Serializable;
import java.util.Locale;

public class Property implements Item, Serializable {

    /**
     * Returns a bitmask of the selected input modes, or -1 for null, empty or out-of-range input.
     */
    public static int getSelectedInputModeValues(SystemSettings_DPL.InputModeValue[] values) {
        if(values != null) {
            if(values.length > 0) {

                //  Each selected mode sets the bit at its value
                int value = 0;
                for (int i = 0; i < values.length; i++) {
                    SystemSettings_DPL.InputModeValue modeValue = values[i];
                    if (modeValue != SystemSettings_DPL.InputModeValue.Unknown) {
                        // Duplicate modes set the same bit again, so they count once.
                        value |= (1 << modeValue.value());
                    }
                }

                // The mask is returned only if it is non-zero and fits in the low 12 bits, so
                // modes with value 0..11 work. For example, values 0 and 3 give 0x9 (9). An empty
                // selection, all Unknown, or a value of 12 or more falls through to -1; a value of
                // 31 makes the mask negative.
                if (value > 0 && value <= 0xFFF)
                    return value;
            }
        }
        return -1;
    }

    /**
     * Builds a readable list such as "A,B, or C" followed by " (mask : 0xhex)". A null array
     * throws a NullPointerException here, unlike getSelectedInputModeValues.
     */
    public static String getSelectedInputModeValueString(SystemSettings_DPL.InputModeValue[] values) {
        StringBuilder stringBuilder = new StringBuilder();
        //  Build string
        for(int i = 0; i < values.length; i++) {
            SystemSettings_DPL.InputModeValue inputModeValue = values[i];
            if(inputModeValue != SystemSettings_DPL.InputModeValue.Unknown) {

                // Separators depend on position in the array, not on how many modes are actually
                // printed, so an Unknown entry in the last two places leaves a trailing ", or " or
                // ",".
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

        // An invalid selection shows as " (-1 : 0xffffffff)", since %x prints the int's
        // two's-complement bits.
        int value = getSelectedInputModeValues(values);
        stringBuilder.append(
                String.format(
                        Locale.getDefault(),
                        " (%d : 0x%x)",
                        value, value
                )
        );

        return stringBuilder.toString();
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getId() {
        return null;
    }

    public enum ConfigurationType {
        None, EZ_Bluetooth, EZ_General, EZ_Label_Sensor, EZ_TCPIP, EZ_MagneticCard, EZ_UpgradeData,
        DPL_MediaLabel, DPL_PrintControl, DPL_SystemSettings, DPL_SensorCalibration,
        DPL_Miscellaneous, DPL_AutoUpdate, DPL_AvalancheEnabler, DPL_SerialPort, DPL_Bluetooth,
        DPL_NetworkSettings
    }

    public enum SecurityMode {
        None, WEP, WPA_WPA2, Unknown
    }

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
