/*
 * Applies a user's edited printer settings to a connected printer through the DPL configuration
 * classes, then commits them and verifies the result. `beginConfigureDPL` walks a list of items
 * and skips section headers and unchanged properties. It creates each DPL settings group only when
 * the first changed property of that group appears, and routes each value to a typed setter, a
 * name-specific setter or `invokeSetMethod`. Rejected values are collected and reported together
 * before anything is committed. The method polls the `mCancel` flag between steps, then commits
 * the settings group, reconnects when needed and re-reads the printer's properties to confirm the
 * changes.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Property;

import honeywell.connection.ConnectionBase;
import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.AvalancheEnabler_DPL;
import honeywell.printer.configuration.dpl.BluetoothConfiguration_DPL;
import honeywell.printer.configuration.dpl.MediaLabel_DPL;
import honeywell.printer.configuration.dpl.Miscellaneous_DPL;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.PrintSettings_DPL;
import honeywell.printer.configuration.dpl.SensorCalibration_DPL;
import honeywell.printer.configuration.dpl.SerialPortConfiguration_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds its own `mConnection` and `mCancel`; the configuration work below uses the
 * nested fragment's separate copies of these fields, not these.
 */
public class PrinterDetailActivity extends AppCompatActivity {

    /**
     * Connection to the printer at activity level; nothing shown here reads it.
     */
    ConnectionBase mConnection;

    /**
     * Activity-level cancel flag; the fragment's configuration loop checks its own `mCancel`, not
     * this one.
     */
    boolean mCancel = false;

    /**
     * Fragment that performs DPL configuration over its own connection, showing progress in
     * `mConfigDialog` while it works.
     */
    public static class SectionPageFragment extends Fragment {
        /**
         * Every DPL settings object created in `beginConfigureDPL` is built on this connection, so
         * it must be open before that method runs.
         */
        ConnectionBase mConnection;

        /**
         * Cancellation request polled at several points in `beginConfigureDPL`; once it is true,
         * the method stops at the next check and returns -2.
         */
        boolean mCancel = false;

        /**
         * Progress dialog whose message `beginConfigureDPL` rewrites at each stage (checking,
         * committing, verifying, aborting).
         */
        ProgressDialog mConfigDialog;

        /**
         * Returns -2 when cancelled. Otherwise it returns the last setter or commit result. It
         * throws `IllegalArgumentException` listing every rejected property, or `Exception` when a
         * WEP key length, a commit or the final verification fails. An empty list, or one with no
         * changed properties, creates no settings object, commits nothing and still reconnects
         * with no reset and verifies.
         */
        public int beginConfigureDPL(List<Item>items) throws Exception {
            int ret = 0;
            // Display names of properties whose setter returned -1; they are gathered across the
            // whole loop so one error names all of them.
            List<String> invalidProps = new ArrayList<>();
            // Checked before any settings object is built, so a cancel already requested sends
            // nothing to the printer.
            if(mCancel){
                updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                cancel();
                return -2;
            }
            // One object per DPL settings group, left null until a changed property of that group
            // is seen; the commit stage below uses which ones are non-null to decide what to
            // commit.
            MediaLabel_DPL ml = null;
            PrintSettings_DPL pc = null;
            Miscellaneous_DPL ms = null;
            SystemSettings_DPL ss = null;
            NetworkWirelessSettings_DPL ws = null;
            SensorCalibration_DPL sc = null;
            SerialPortConfiguration_DPL sp = null;
            BluetoothConfiguration_DPL bt = null;
            AutoUpdate_DPL au = null;
            AvalancheEnabler_DPL ava = null;
            // Items mix section headers and properties; only non-section items are cast to
            // `Property`.
            for (Item i : items) {
                if (!i.isSection()){
                    Property p = (Property)i;
                    // Unchanged properties are skipped entirely, so a group whose values were all
                    // left alone is never created or committed.
                    if (p.valueChanged) {
                        // Cancellation is rechecked per changed property, so an abort can stop
                        // between two setter calls; values already set on the group objects are
                        // then left uncommitted.
                        if (mCancel) {
                            updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                            cancel();
                            return -2;
                        }
                        updateProgressDialog(mConfigDialog, "Checking configuration type...");
                        // Ensures the settings object for this property's configuration group
                        // exists, reusing it for later properties of the same group. For example,
                        // three changed media label properties share one `MediaLabel_DPL`.
                        if (p.configType == Property.ConfigurationType.DPL_MediaLabel) {
                            if (ml == null)
                                ml = new MediaLabel_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_PrintControl) {
                            if (pc == null)
                                pc = new PrintSettings_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_SystemSettings) {
                            if (ss == null)
                                ss = new SystemSettings_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_SensorCalibration) {
                            if (sc == null)
                                sc = new SensorCalibration_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_Miscellaneous) {
                            if (ms == null)
                                ms = new Miscellaneous_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_AutoUpdate) {
                            if (au == null)
                                au = new AutoUpdate_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_AvalancheEnabler) {
                            if (ava == null)
                                ava = new AvalancheEnabler_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_SerialPort) {
                            if (sp == null)
                                sp = new SerialPortConfiguration_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_Bluetooth) {
                            if (bt == null)
                                bt = new BluetoothConfiguration_DPL(mConnection);
                        } else if (p.configType == Property.ConfigurationType.DPL_NetworkSettings) {
                            if (ws == null)
                                ws = new NetworkWirelessSettings_DPL(mConnection);
                        }
                        // Typed setters keyed by `propertyType`. Each call uses the group object
                        // created above, so it relies on the property's `configType` naming that
                        // same group (for example `DPL_WirelessUpgradeType` with
                        // `DPL_AutoUpdate`). These branches keep the setter's result in `ret` but
                        // do not add to `invalidProps`.
                        if (p.propertyType == Property.PropertyType.DPL_WirelessUpgradeType) {
                            ret = au.setWirelessUpgradeType(p.dplWirelessUpgradeTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_SecurityCredentialFileFormat) {
                            ret = au.setSecurityCredentialFileFormat(p.dplSecurityCredentialFileFormatValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_StatusMessagePrintMode) {
                            ret = au.setStatusMessagePrintMode(p.dplStatusMessagePrintModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_MessageDisplayMode) {
                            ret = au.setPrintMessageMode(p.dplMessageDisplayModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_MenuDisplayMode) {
                            ret = au.setMenuNameDisplayMode(p.dplMenuNameDisplayModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_ConnectionMode) {
                            ret = au.setPrintServerConnectionMode(p.dplConnectionModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_AvaConnType) {
                            ret = ava.setConnectivityType(p.dplAvaConnectivityTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_AvaUpdateMode) {
                            ret = ava.setUpdateMode(p.dplAvaUpdateModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_BtAuthType) {
                            ret = bt.setAuthenticationType(p.dplBtAuthenticationTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_StopLocation) {
                            ret = ml.setStopLocation(p.dplStopLocationValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_SensorType) {
                            ret = ml.setSensorType(p.dplSensorTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_EquippedOption) {
                            // Two options share the equipped-option type, so the display name
                            // picks the setter. A name containing neither "Cutter" nor "Present
                            // Sensor" calls nothing and leaves `ret` unchanged.
                            if (p.name.contains("Cutter"))
                                ret = ms.setCutterEquipped(p.dplEquippedOptionValue);
                            else if (p.name.contains("Present Sensor"))
                                ret = ms.setPresentSensorEquipped(p.dplEquippedOptionValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_ControlCode) {
                            ret = ms.setControlCode(p.dplControlCodeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_StartOfPrintSignal) {
                            ret = ms.setStartOfPrintSignal(p.dplStartOfPrintSignalValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_EndOfPrintSignal) {
                            // The GPIO slew property reuses the end-of-print signal value field;
                            // the name decides which of the two setters receives it.
                            if (p.name.contains("GPIO Slew"))
                                ret = ms.setGPIOSlew(p.dplEndOfPrintSignalValue);
                            else
                                ret = ms.setEndOfPrintSignal(p.dplEndOfPrintSignalValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_GPIOBackupLabel) {
                            ret = ms.setGPIOBackupLabel(p.dplGPIOBackupLabelValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_USBMode) {
                            ret = ms.setUSBMode(p.dplUSBModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_DisplayModeForIPHostname) {
                            ret = ms.setDisplayModeForIPHostname(p.dplDisplayModeForIPHostnameValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_LCDOrientation) {
                            ret = ms.setLCDOrientation(p.dplLCDOrientationValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_ImageRotation) {
                            ret = ms.setImageRotation(p.dplImageRotationValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_IPAddressMethod) {
                            ret = ws.setIPAddressMethod(p.dplIpAddrMethodValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_NetworkType) {
                            ret = ws.setNetworkType(p.dplNetworkTypeValue);
                        } else if (p.propertyType == Property.PropertyType.SecurityMode) {
                            // With no security, the implied values are written back into the
                            // property as Open WEP method and Disable authentication, then both
                            // are sent. Either call returning -1 records "Security Mode".
                            if (p.securityModeValue == Property.SecurityMode.None) {
                                p.dplWEPAuthMethodValue = NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Open;
                                p.dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable;
                                if(ws.setNetworkAuthenticationType(p.dplNetworkAuthenticationTypeValue) == -1)
                                    invalidProps.add("Security Mode");
                                ret = ws.setWEPAuthenticationMethod(p.dplWEPAuthMethodValue);
                                if(ret == -1)
                                    invalidProps.add("Security Mode");
                            } else if (p.securityModeValue == Property.SecurityMode.WEP) {
                                p.dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable;
                                ret = ws.setNetworkAuthenticationType(p.dplNetworkAuthenticationTypeValue);
                                if(ret == -1)
                                    invalidProps.add("Security Mode");
                                // Looks the companion item up by display name in the same list.
                                Property authMethodProp = (Property) items.get(getItemIndex("WEP Authentication Method", items));
                                if (authMethodProp != null) {
                                    if(!authMethodProp.valueChanged) {
                                        ret = ws.setWEPAuthenticationMethod(authMethodProp.dplWEPAuthMethodValue);
                                        if(ret == -1)
                                            invalidProps.add("Security Mode");
                                    }
                                }
                            }
                        } else if (p.propertyType == Property.PropertyType.DPL_NetworkAuthenticationType) {
                            ret = ws.setNetworkAuthenticationType(p.dplNetworkAuthenticationTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_Phase2Method) {
                            ret = ws.setPhase2Method(p.dplPhase2MethodValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_WEPAuthenticationMethod) {
                            ret = ws.setWEPAuthenticationMethod(p.dplWEPAuthMethodValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_WEPKeySelected) {
                            ret = ws.setWEPKeySelected(p.dplWEPKeySelectedValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_EAPType) {
                            ret = ws.setEAPType(p.dplEAPTypeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_RadioMode) {
                            ret = ws.setRadioMode(p.dplRadioModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_GroupCipher) {
                            ret = ws.setGroupCipher(p.dplGroupCipherValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_RegulatoryDomain) {
                            ret = ws.setRegulatoryDomain(p.dplRegulatoryDomainValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_BaudRate) {
                            ret = sp.setBaudRate(p.dplSerialBaudRateValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_Handshake) {
                            ret = sp.setHandshaking(p.dplSerialHandshakeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_Parity) {
                            ret = sp.setParity(p.dplSerialParityValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_UnitMeasure) {
                            ret = ss.setUnitMeasure(p.dplUnitMeasureValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_DoubleSymbolSet) {
                            ret = ss.setDoubleByteSymbolSet(p.dplDoubleByteSymbolSetValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_SingleSymbolSet) {
                            ret = ss.setSingleByteSymbolSet(p.dplSingleByteSymbolSetValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_MenuMode) {
                            ret = ss.setMenuMode(p.dplMenuModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_StartOfPrintEmu) {
                            ret = ss.setStartOfPrintEmulation(p.dplStartOfPrintEmulationValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_MemoryModule) {
                            ret = ss.setDefaultMemoryModule(p.dplMemoryModuleValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_ImageMode) {
                            ret = ss.setImageMode(p.dplImageModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_FaultHandlingLevel) {
                            ret = ss.setFaultHandlingLevel(p.dplFaultHandlingLevelValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_FontEmulation) {
                            ret = ss.setFontEmulation(p.dplFontEmulationValue);
                        } else if(p.propertyType == Property.PropertyType.DPL_InputMode){
                            if(p.name.equals("Input Mode"))
                                ret = ss.setInputMode(p.dplInputModeValue);
                            else if(p.name.equals("Emulations Used For Auto Input Mode"))
                                ret = ss.setEmulationsUsedForAutoMode(p.dplEmuationUsedForAutoInputMode);
                            else
                                ret = ss.setUserEmulationMode(p.dplInputModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_FormatAttribute) {
                            ret = ss.setFormatAttribute(p.dplFormatAttributeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_LabelStoreLevel) {
                            ret = ss.setLabelStoreLevel(p.dplLabelStoreLevelValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_BacklightMode) {
                            ret = ss.setBacklightMode(p.dplBacklightModeValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_EncryptedAlgorithm) {
                            ret = ss.setEncryptedFileAlgorithm(p.dplEncryptedFileAlgorithmValue);
                        } else if (p.propertyType == Property.PropertyType.DPL_LabelRotation) {
                            ret = ss.setLabelRotation(p.dplLabelRotationValue);
                        } else {
                            // Fallback for properties with no typed branch. A setter key is
                            // derived from the display name by cutting any " (" suffix, then
                            // removing spaces and every non-alphanumeric character.
                            int end;
                            if (p.name.contains(" ("))
                                end = p.name.indexOf(" (");
                            else
                                end = p.name.length();
                            // For example, "Print Speed (ips)" gives `end` = 11, substring "Print
                            // Speed", and key "PrintSpeed". A name without " (" keeps its full
                            // length before stripping.
                            String pName = p.name.substring(0, end).replace(" ", "").replaceAll("([^A-Za-z0-9]+)", "");
                            // The key is passed to `invokeSetMethod` with the group object for
                            // this property's `configType`. A result of -1 records the display
                            // name without its suffix.
                            if (p.configType == Property.ConfigurationType.DPL_AutoUpdate) {
                                ret = invokeSetMethod(pName, au, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_AvalancheEnabler) {
                                ret = invokeSetMethod(pName, ava, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_Bluetooth) {
                                ret = invokeSetMethod(pName, bt, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_MediaLabel) {
                                ret = invokeSetMethod(pName, ml, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_Miscellaneous) {
                                // These two miscellaneous properties are sent through explicit
                                // boolean setters rather than the name-derived key; all other
                                // miscellaneous properties use `invokeSetMethod`.
                                if (p.name.contains("Max Length Command"))
                                    ret = ms.setMaximumLengthIgnore(p.boolValue);
                                else if (p.name.contains("Windows Driver For EZ-Print RLE"))
                                    ret = ms.setWindowsDriverForEZ_RLE(p.boolValue);
                                else
                                    ret = invokeSetMethod(pName, ms, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_NetworkSettings) {
                                // Network properties are checked against the current WEP
                                // authentication method, looked up by display name. `getItemIndex`
                                // returning -1 leaves `authMethodProp` null.
                                String value = p.strValue;
                                int authMethodIndex = getItemIndex("WEP Authentication Method", items);
                                Property authMethodProp = null;
                                if (authMethodIndex != -1)
                                    authMethodProp = (Property) items.get(authMethodIndex);
                                // WEP keys are length-checked against the selected method before
                                // sending: 10 characters for the 40-bit shared key method and 26
                                // for the 128-bit one. A wrong length throws at once, before
                                // commit. Any other method skips the check.
                                if (p.name.contains("WEP Key 1")) {
                                    if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey) {
                                        if (value.length() != 10)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey) {
                                        if (value.length() != 26)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    ret = ws.setWEPKey1(value);
                                    if(ret == -1)
                                        invalidProps.add("WEP Key 1");
                                } else if (p.name.contains(" Key 2")) {
                                    if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey) {
                                        if (value.length() != 10)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey) {
                                        if (value.length() != 26)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    ret = ws.setWEPKey2(value);
                                    if(ret == -1)
                                        invalidProps.add("WEP Key 2");

                                } else if (p.name.contains("WEP Key 3")) {
                                    if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey) {
                                        if (value.length() != 10)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey) {
                                        if (value.length() != 26)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    ret = ws.setWEPKey3(value);
                                    if(ret == -1)
                                        invalidProps.add("WEP Key 3");
                                } else if (p.name.contains("WEP Key 4")) {
                                    if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey) {
                                        if (value.length() != 10)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if (authMethodProp.dplWEPAuthMethodValue == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey) {
                                        if (value.length() != 26)
                                            throw new Exception(p.name.substring(0, p.name.indexOf(" (")) + ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    ret = ws.setWEPKey4(value);
                                    if(ret == -1)
                                        invalidProps.add("WEP Key 4");
                                } else if (p.name.contains("Pass Phrase")) {
                                    Property usePSKProp = (Property)items.get(getItemIndex("Use Hex PSK", items));
                                    if(usePSKProp.boolValue)
                                        ws.setHexPassPhrase(p.strValue);
                                    else
                                        ws.setPassPhrase(p.strValue);
                                } else {
                                    ret = invokeSetMethod(pName, ws, p);
                                    if(ret == -1)
                                        invalidProps.add(p.name.substring(0, end));
                                }
                            } else if (p.configType == Property.ConfigurationType.DPL_PrintControl) {
                                ret = invokeSetMethod(pName, pc, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_SensorCalibration) {
                                ret = invokeSetMethod(pName, sc, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_SerialPort) {
                                ret = invokeSetMethod(pName, sp, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            } else if (p.configType == Property.ConfigurationType.DPL_SystemSettings) {
                                ret = invokeSetMethod(pName, ss, p);
                                if(ret == -1)
                                    invalidProps.add(p.name.substring(0, end));
                            }
                        }
                    }
                }
            }
            // All rejections are reported together and the method throws before any commit, so
            // none of the set values reach the printer. For example, ["WEP Key 1", "Security
            // Mode"] yields "...properties: WEP Key 1, Security Mode". A name added twice appears
            // twice.
            if(!invalidProps.isEmpty()) {
                String message = "Invalid data has been set for the following properties: ";
                for(int i = 0; i < invalidProps.size(); i++){
                    if(i != invalidProps.size()-1)
                        message += invalidProps.get(i) + ", ";
                    else
                        message += invalidProps.get(i);
                }
                throw new IllegalArgumentException(message);
            }
            // The last cancel point before anything is committed to the printer.
            updateProgressDialog(mConfigDialog, "Committing changes to printer...");
            if(mCancel){
                updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                cancel();
                return -2;
            }
            // Set by the commit branch for groups whose changes need the connection re-established
            // afterward; it controls both whether `tryReconnect` resets and the value passed with
            // it.
            boolean connectionReset = false;
            // Groups are tested in this fixed order and the branch taken performs the commit. Each
            // commit is followed by a one-second sleep before its result is checked, and -1 throws
            // with a message naming the group.
            if(au != null) {
                ret = au.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for auto update settings.");
            } else if(ava != null){
                ret = ava.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for Avalanche Enabler settings.");
            } else if(bt != null) {
                // Bluetooth changes always mark the connection for reset.
                ret = bt.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for bluetooth settings.");
                connectionReset = true;
            } else if(ml != null) {
                ret = ml.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for media label settings.");
            } else if(ms != null) {
                ret = ms.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for miscellaneous settings.");
                // Miscellaneous changes need a reset only when the control code or cutter option
                // reads as something other than Unknown after commit.
                if(ms.getControlCode() != Miscellaneous_DPL.ControlCodeValue.Unknown || ms.getCutterEquipped() != Miscellaneous_DPL.EquippedOptionValue.Unknown)
                    connectionReset = true;
            } else if(ws != null) {
                // Network/WIFI changes always mark the connection for reset.
                ret = ws.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for network/WIFI settings.");
                connectionReset = true;
            } else if(pc != null) {
                ret = pc.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for print controls settings.");
            } else if(sc != null) {
                ret = sc.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for sensor calibration settings.");
                // After a sensor calibration commit, a pending cancel returns -2, skipping
                // reconnect and verification; the committed values stay on the printer.
                if(mCancel){
                    return -2;
                }
            } else if(sp != null) {
                // Serial port changes always mark the connection for reset.
                ret = sp.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for serial port settings.");
                connectionReset = true;
            } else if(ss != null) {
                ret = ss.commit();
                Thread.sleep(1000);
                if(ret == -1)
                    throw new Exception("Unable to commit changes for system settings.");
                // System settings need a reset when the default memory module is not Unknown or
                // the radio power state reads true.
                if(ss.getDefaultModule() != SystemSettings_DPL.MemoryModuleValue.Unknown || ss.getRadioPowerState())
                    connectionReset = true;
                // As with sensor calibration, a cancel here returns after the commit has already
                // been applied.
                if(mCancel){
                    return -2;
                }
            }
            // Passes 40 when a reset is needed and 0 otherwise, so groups that keep the link skip
            // any reset wait.
            tryReconnect(connectionReset, connectionReset ? 40 : 0);
            updateProgressDialog(mConfigDialog, "Verifying changes...");
            // Verification re-reads the printer's DPL properties; a false result throws even
            // though the commit succeeded, and only on success is the commit's `ret` returned.
            if(!this.getDPLProperties())
                throw new Exception("Unable to verify changes to the printer");
            return ret;
        }
    }

}
