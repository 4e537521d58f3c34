/*
 * Pushes a list of edited printer settings to a printer over the fragment's connection, then
 * commits them, reconnects and reads the settings back. The method walks the list once. For each
 * changed property it builds, on first need, one configuration object for that property's group
 * and routes the value to a setter. Dedicated property types pick the setter directly; the generic
 * Boolean, Text and Numeric types pick it by group and then by substrings of the display name.
 * Setter failures are gathered and thrown together before anything is committed. The fragment's
 * mCancel flag is polled before the loop, before each changed property and just before commit, and
 * every stage posts a status line to mConfigDialog.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Property;

import honeywell.connection.ConnectionBase;
import honeywell.printer.configuration.ez.BluetoothConfiguration;
import honeywell.printer.configuration.ez.GeneralConfiguration;
import honeywell.printer.configuration.ez.LabelConfiguration;
import honeywell.printer.configuration.ez.MagneticCardConfiguration;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.UpgradeData;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds its own connection and cancel flag; these are separate fields from the
 * same-named ones in SectionPageFragment, and the configuration method reads only the fragment's
 * copies.
 */
public class PrinterDetailActivity extends AppCompatActivity {
    /**
     * Activity-level printer connection; beginConfigureEZ never reads it, because the nested
     * fragment is static and uses its own mConnection.
     */
    ConnectionBase mConnection;
    /**
     * Activity-level cancel flag, false by default; setting it has no effect on beginConfigureEZ,
     * which polls the fragment's own mCancel.
     */
    boolean mCancel = false;

    /**
     * Static nested fragment, so it cannot reach the enclosing activity's fields; it carries its
     * own dialog, cancel flag and connection for the configuration run.
     */
    public static class SectionPageFragment extends Fragment {
        /**
         * Progress dialog that receives every status message ("Checking configuration type...",
         * "Committing changes to printer...", "Verifying changes..." and the abort message); it is
         * passed to every updateProgressDialog call in the method.
         */
        ProgressDialog mConfigDialog;
        /**
         * Cancel request flag, polled only at fixed checkpoints; setting it while a setter or
         * commit is in progress takes effect at the next checkpoint, and after the pre-commit
         * check it is no longer looked at.
         */
        boolean mCancel = false;
        /**
         * Connection handed to the constructor of every configuration object built in
         * beginConfigureEZ, so all setters and commits go over this one link.
         */
        ConnectionBase mConnection;

        /**
         * Applies the changed EZ properties in the list to the printer, commits them and
         * verifies the result. Returns -2 when the process is cancelled.
         */
        public int beginConfigureEZ(List<Item> data) throws Exception {
            // Starts at -1, the value the setters report for failure; the method finally returns
            // the commit result, or -1 when no changed property built a configuration object, or
            // -2 on cancel.
            int result = -1;
            // Display names of properties whose setter returned -1; kept in encounter order and
            // not de-duplicated, so a name can appear twice (Security Mode can add "Security Mode"
            // up to twice).
            List<String> invalidResponseProperties = new ArrayList<>();
            // First cancel checkpoint, reached before any configuration object exists, so
            // cancelling here sends nothing to the printer.
            if(mCancel) {
                updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                cancel();
                // -2 is kept distinct from the setters' -1 so a caller can tell a cancelled run
                // from a failed one.
                result = -2;
                return result;
            }

            // One object per settings group, each null until a changed property of that group is
            // met; all setters of a group go into the same object, which is then committed as a
            // batch after the loop.
            GeneralConfiguration setGeneral = null;
            LabelConfiguration setLabel = null;
            BluetoothConfiguration setBluetooth = null;
            TCPIPStatus setTcpStatus = null;
            UpgradeData setUpgrade = null;
            MagneticCardConfiguration setMagCard = null;
            for (Item dataItem : data) {
                // Items that are skipped or match no setter leave -1 as the result.
                result = -1;
                // Section headers in the list carry no value and are skipped; every other item is
                // treated as a Property.
                if(!dataItem.isSection()) {
                    Property property = (Property)dataItem;
                    // Unchanged properties are never written, so only edited values reach the
                    // printer.
                    if(property.valueChanged) {
                        // Per-property cancel checkpoint; returning here skips the commit, so
                        // values already handed to the configuration objects are dropped and not
                        // applied.
                        if(this.mCancel) {
                            updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                            cancel();
                            result = -2;
                            return result;
                        }
                        updateProgressDialog(mConfigDialog, "Checking configuration type...");
                        // Lazy creation keyed on configType; the null test keeps the first
                        // instance of each group for the whole loop. Each property's configType
                        // must name the group whose setter its propertyType selects below, because
                        // the setter is called on whichever object this chain has created.
                        if(property.configType == Property.ConfigurationType.EZ_General && setGeneral == null) {
                            setGeneral = new GeneralConfiguration(this.mConnection);
                        } else if(property.configType == Property.ConfigurationType.EZ_Label_Sensor && setLabel == null) {
                            setLabel = new LabelConfiguration(this.mConnection);
                        } else if(property.configType == Property.ConfigurationType.EZ_Bluetooth && setBluetooth == null) {
                            setBluetooth = new BluetoothConfiguration(this.mConnection);
                        } else if(property.configType == Property.ConfigurationType.EZ_TCPIP && setTcpStatus == null) {
                            setTcpStatus = new TCPIPStatus(this.mConnection);
                        } else if(property.configType == Property.ConfigurationType.EZ_UpgradeData && setUpgrade == null) {
                            setUpgrade = new UpgradeData(this.mConnection);
                        } else if(property.configType == Property.ConfigurationType.EZ_MagneticCard && setMagCard == null) {
                            setMagCard = new MagneticCardConfiguration(this.mConnection);
                        }

                        // Dispatch by propertyType. Each dedicated type maps to exactly one setter
                        // and reads its own typed field on Property. Their -1 results only
                        // overwrite result and are not added to invalidResponseProperties.
                        if(property.propertyType == Property.PropertyType.EZ_EmulationProtocol) {
                            result = setGeneral.setDefaultProtocol(property.ezEmulationProtocolValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_PaperOutBeep) {
                            result = setGeneral.setPaperOutBeep(property.ezPaperOutBeepValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_DarknessValue) {
                            result = setGeneral.setDarknessAdjustment(property.ezDarknessValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_UsbClassType) {
                            result = setGeneral.setUSBClass(property.ezUsbClassTypeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_NetworkType) {
                            result = setTcpStatus.setNetworkType(property.ezNetworkTypeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_IpAddrMethod) {
                            result = setTcpStatus.setAcquireIP(property.ezIpAddrMethodValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_NetworkAuthentication) {
                            result = setTcpStatus.setNetworkAuthentication(property.ezNetworkAuthenticationValue);
                        } else if(property.propertyType == Property.PropertyType.SecurityMode) {
                            // For None, both key type and authentication are forced to None and
                            // written back onto the property, so the in-memory item matches what
                            // was sent; each failing call adds "Security Mode".
                            if(property.securityModeValue == Property.SecurityMode.None) {
                                property.ezAuthenticationKeyTypeValue = TCPIPStatus.AuthenticationKeyTypeValues.None;
                                property.ezNetworkAuthenticationValue = TCPIPStatus.NetworkAuthenticationValues.None;
                                result = setTcpStatus.setNetworkAuthentication(property.ezNetworkAuthenticationValue);
                                if(result == -1) {
                                    invalidResponseProperties.add("Security Mode");
                                }
                                // A second call on the same object, made whatever the first call
                                // returned; result ends up holding only this later outcome.
                                result = setTcpStatus.setAuthenticationAlgorithm(property.ezAuthenticationKeyTypeValue);
                                if(result == -1) {
                                    invalidResponseProperties.add("Security Mode");
                                }
                            } else if(property.securityModeValue == Property.SecurityMode.WEP) {
                                property.ezNetworkAuthenticationValue = TCPIPStatus.NetworkAuthenticationValues.None;
                                result = setTcpStatus.setNetworkAuthentication(property.ezNetworkAuthenticationValue);
                                if(result == -1) {
                                    invalidResponseProperties.add("Security Mode");
                                }

                                // The index from getItemIndex is used straight away with data.get,
                                // and the item found is assumed to be a Property.
                                int itemPosition = getItemIndex("WEP Authentication Method", data);
                                Property wepProperty = (Property)data.get(itemPosition);
                                // The algorithm is sent here only when the WEP method item is
                                // unchanged; when it was edited, the loop handles it as its own
                                // changed property, so it is not sent twice.
                                if(wepProperty != null && !wepProperty.valueChanged) {
                                    result = setTcpStatus.setAuthenticationAlgorithm(wepProperty.ezAuthenticationKeyTypeValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Security Mode");
                                    }
                                }
                            }
                        } else if(property.propertyType == Property.PropertyType.EZ_AuthKeyType) {
                            result = setTcpStatus.setAuthenticationAlgorithm(property.ezAuthenticationKeyTypeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_WEPKeySelected) {
                            result = setTcpStatus.setKeyToUse(property.ezWEPKeySelectedValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_GroupCipher) {
                            result = setTcpStatus.setGroupCipher(property.ezGroupCipherValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_EAPType) {
                            result = setTcpStatus.setEAPType(property.ezEAPTypeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_Phase2Method) {
                            result = setTcpStatus.setPhase2Method(property.ezPhase2MethodValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_BaudRate) {
                            result = setGeneral.setBaudRate(property.ezBaudRateValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_Parity) {
                            result = setGeneral.setRS232Parity(property.ezParityValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_Handshake) {
                            result = setGeneral.setRS232HandShake(property.ezHandshakeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_QMarkType) {
                            result = setLabel.setPaperStockType(property.ezQMarkTypeValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_PaperOutSensor) {
                            result = setLabel.setPaperoutSensor(property.ezPaperOutSensorValue);
                        } else if(property.propertyType == Property.PropertyType.EZ_MagneticCardDirection) {
                            result = setMagCard.setCardReadDirection(property.ezMagneticCardDirection);
                        } else if (property.propertyType == Property.PropertyType.EZ_UpgradeDataType) {
                            result = setUpgrade.setDataType(property.ezUpgradeDataType);
                        } else if(property.propertyType == Property.PropertyType.Boolean) {
                            if(property.configType == Property.ConfigurationType.EZ_General) {
                                // Boolean results are never added to the failure list; a failed
                                // boolean setter only leaves -1 in result.
                                if(property.name.contains("Enable Beeper")) {
                                    result = setGeneral.setSoundEnabled(property.boolValue);
                                } else if(property.name.contains("Beep on Charge")) {
                                    result = setGeneral.setChargerBeep(property.boolValue);
                                } else if(property.name.contains("Job Status")) {
                                    result = setGeneral.setEZPrintJobStatusReport(property.boolValue);
                                } else if(property.name.contains("Form Feed Centering")) {
                                    result = setGeneral.setFormFeedCentering(property.boolValue);
                                } else if(property.name.contains("Disable Form Feed Button")) {
                                    result = setGeneral.setFormfeedButtonDisabled(property.boolValue);
                                } else if(property.name.contains("Form Feed")) {
                                    result = setGeneral.setFormFeed(property.boolValue);
                                } else if(property.name.contains("Disable Power Button")) {
                                    result = setGeneral.setPowerButtonDisabled(property.boolValue);
                                } else if(property.name.contains("Disable Radio Button")) {
                                    result = setGeneral.setRFButtonDisabled(property.boolValue);
                                } else if(property.name.contains("White Space Adavnce")) {
                                    result = setGeneral.setWhiteSpaceAdvance(property.boolValue);
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_Label_Sensor) {
                                if(property.name.contains("Auto QMark Advance")) {
                                    result = setLabel.setAutoQMarkAdvance(property.boolValue);
                                } else if(property.name.contains("Auto QMark Backup")) {
                                    result = setLabel.setAutoQMarkBackup(property.boolValue);
                                } else if(property.name.contains("Enable Presenter")) {
                                    result = setLabel.setUsePresenter(property.boolValue);
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_Bluetooth) {
                                // Bluetooth switches: a display name matching none of these five
                                // substrings sends nothing.
                                if(property.name.contains("Bondable")) {
                                    result = setBluetooth.setBondable(property.boolValue);
                                } else if(property.name.contains("Discoverable")) {
                                    result = setBluetooth.setDiscoverable(property.boolValue);
                                } else if(property.name.contains("Connectable")) {
                                    result = setBluetooth.setConnectable(property.boolValue);
                                } else if(property.name.contains("Authentication")) {
                                    result = setBluetooth.setAuthentication(property.boolValue);
                                } else if(property.name.contains("Encryption")) {
                                    result = setBluetooth.setEncryption(property.boolValue);
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_TCPIP) {
                                // TCP/IP switches. "Use DNS Suffix" is matched here as a Boolean,
                                // while the text "DNS Suffix" is handled in the Text branch, so
                                // the same substring cannot collide across types.
                                if(property.name.contains("Signal Quality Indicator")) {
                                    result = setTcpStatus.setSignalQualityIndicator(property.boolValue);
                                } else if(property.name.contains("Power Saving Mode")) {
                                    result = setTcpStatus.setPowerSavingMode(property.boolValue);
                                } else if(property.name.contains("Static DNS Enable")) {
                                    result = setTcpStatus.setStaticDNS(property.boolValue);
                                } else if(property.name.contains("Register To DNS")) {
                                    result = setTcpStatus.setRegisterToDNS(property.boolValue);
                                } else if(property.name.contains("Use DNS Suffix")) {
                                    result = setTcpStatus.setUseDNS(property.boolValue);
                                } else if(property.name.contains("Radio Disable")) {
                                    result = setTcpStatus.setRadioDisabled(property.boolValue);
                                } else if(property.name.contains("Encryption Enabled")) {
                                    result = setTcpStatus.setEncryptionEnable(property.boolValue);
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_MagneticCard) {
                                // Magnetic card switches; the three "Enable Track" names differ
                                // only in their digit, so each reaches its own track setter.
                                if(property.name.contains("Enable Magnetic Card")) {
                                    result = setMagCard.setEnable(property.boolValue);
                                } else if(property.name.contains("Auto Send")) {
                                    result = setMagCard.setAutoSend(property.boolValue);
                                } else if(property.name.contains("Auto Print")) {
                                    result = setMagCard.setAutoPrint(property.boolValue);
                                } else if(property.name.contains("Enable Track 1")) {
                                    result = setMagCard.setTrack1Enable(property.boolValue);
                                } else if(property.name.contains("Enable Track 2")) {
                                    result = setMagCard.setTrack2Enable(property.boolValue);
                                } else if(property.name.contains("Enable Track 3")) {
                                    result = setMagCard.setTrack3Enable(property.boolValue);
                                }
                            }
                        } else if(property.propertyType == Property.PropertyType.Text) {
                            if(property.configType == Property.ConfigurationType.EZ_Bluetooth) {
                                if(property.name.contains("Device Friendly Name")) {
                                    result = setBluetooth.setFriendlyName(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Device Friendly Name");
                                    }
                                } else if(property.name.contains("Passkey (WRITE-ONLY)")) {
                                    // An empty passkey is never sent. It is reported as a failure
                                    // instead, so clearing the field puts "Passkey" in the error
                                    // list and stops the commit.
                                    if(property.strValue.length() != 0) {
                                        result = setBluetooth.setPasskey(property.strValue);
                                    } else {
                                        result = -1;
                                    }
                                    if(result == -1) {
                                        invalidResponseProperties.add("Passkey");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_TCPIP) {
                                // TCP/IP text fields are tested in this order; any name containing
                                // "IP Address" goes to setIPAddress first, while names such as
                                // "Gateway Address" do not contain that substring and fall through
                                // to their own tests.
                                if(property.name.contains("IP Address")) {
                                    result = setTcpStatus.setIPAddress(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("IP Address");
                                    }
                                } else if(property.name.contains("Station Name")) {
                                    result = setTcpStatus.setStationName(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Station Name");
                                    }
                                } else if(property.name.contains("Gateway Address")) {
                                    result = setTcpStatus.setGatewayAddress(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Gateway Address");
                                    }
                                } else if(property.name.contains("Subnet Mask")) {
                                    result = setTcpStatus.setSubnetMask(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Subnet Mask");
                                    }
                                } else if(property.name.contains("DNS1 Address")) {
                                    result = setTcpStatus.setDNS1Address(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("DNS1 Address");
                                    }
                                } else if(property.name.contains("DNS2 Address")) {
                                    result = setTcpStatus.setDNS2Address(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("DNS2 Address");
                                    }
                                } else if(property.name.contains("DNS Suffix")) {
                                    result = setTcpStatus.setDNSSuffix(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("DNS Suffix");
                                    }
                                } else if(property.name.contains("ESSID")) {
                                    result = setTcpStatus.setESSID(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("ESSID");
                                    }
                                } else if(property.name.contains("User Name")) {
                                    result = setTcpStatus.setUserName(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("User Name");
                                    }
                                } else if(property.name.contains("Password")) {
                                    result = setTcpStatus.setPassword(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Password");
                                    }
                                } else if(property.name.contains("Pass Phrase")) {
                                    result = setTcpStatus.setPassPhrase(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Pass Phrase");
                                    }
                                } else if(property.name.contains("WEP Key 1")) {
                                    String hex = property.strValue;
                                    int itemPosition = getItemIndex("WEP Authentication Method", data);
                                    Property wepProperty = (Property)data.get(itemPosition);
                                    if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits &&
                                            hex.length() != 10) {
                                        // The thrown message uses the display name up to " (". For
                                        // a name shaped like "WEP Key 1 (x)" it reads "WEP Key 1:
                                        // Value must be ..."; the name must contain " (" for the
                                        // substring bounds to be valid. Throwing here leaves the
                                        // method at once, so nothing is committed.
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits &&
                                            hex.length() != 26) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    // The key is sent only after it passes the length checks; a -1
                                    // from the printer is recorded instead of being thrown.
                                    result = setTcpStatus.setKey1(hex);
                                    if(result == -1) {
                                        invalidResponseProperties.add("WEP Key 1");
                                    }
                                } else if(property.name.contains("WEP Key 2")) {
                                    // Same length rule and message format as WEP Key 1, applied
                                    // before setKey2.
                                    String hex = property.strValue;
                                    int itemPosition = getItemIndex("WEP Authentication Method", data);
                                    Property wepProperty = (Property)data.get(itemPosition);
                                    if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits &&
                                            hex.length() != 10) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits &&
                                            hex.length() != 26) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    result = setTcpStatus.setKey2(hex);
                                    if(result == -1) {
                                        invalidResponseProperties.add("WEP Key 2");
                                    }
                                } else if(property.name.contains("WEP Key 3")) {
                                    // Same length rule and message format as WEP Key 1, applied
                                    // before setKey3.
                                    String hex = property.strValue;
                                    int itemPosition = getItemIndex("WEP Authentication Method", data);
                                    Property wepProperty = (Property)data.get(itemPosition);
                                    if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits &&
                                            hex.length() != 10) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits &&
                                            hex.length() != 26) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    result = setTcpStatus.setKey3(hex);
                                    if(result == -1) {
                                        invalidResponseProperties.add("WEP Key 3");
                                    }
                                } else if(property.name.contains("WEP Key 4")) {
                                    // Same length rule and message format as WEP Key 1, applied
                                    // before setKey4.
                                    String hex = property.strValue;
                                    int itemPosition = getItemIndex("WEP Authentication Method", data);
                                    Property wepProperty = (Property)data.get(itemPosition);
                                    if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits &&
                                            hex.length() != 10) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 10 hexadecimal(40-bit) long");
                                    } else if(wepProperty.ezAuthenticationKeyTypeValue == TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits &&
                                            hex.length() != 26) {
                                        throw new Exception(property.name.substring(0,property.name.indexOf(" (")) +
                                                ": Value must be 26 hexadecimal(128-bit) long");
                                    }
                                    result = setTcpStatus.setKey4(hex);
                                    if(result == -1) {
                                        invalidResponseProperties.add("WEP Key 4");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_UpgradeData) {
                                if(property.name.contains("Path and File")) {
                                    result = setUpgrade.setPathAndFile(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Path and File");
                                    }
                                } else if(property.name.contains("Server IP")) {
                                    result = setUpgrade.setServerIPAddress(property.strValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Server IP");
                                    }
                                }
                            }
                        } else if(property.propertyType == Property.PropertyType.Numeric) {
                            if(property.configType == Property.ConfigurationType.EZ_General) {
                                if(property.name.contains("Self Test Print Language")) {
                                    result = setGeneral.setSelfTestPrintLanguage(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Self Test Print Language");
                                    }
                                } else if(property.name.contains("System Timeout")) {
                                    result = setGeneral.setSystemTimeout(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("System Timeout");
                                    }
                                } else if(property.name.contains("Radio Timeout")) {
                                    result = setGeneral.setRFPowerTimeout(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Radio Timeout");
                                    }
                                } else if(property.name.contains("QStop Multiplier")) {
                                    result = setGeneral.setQStopMultiplier(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("QStop Multiplier");
                                    }
                                } else if(property.name.contains("Special Test Print")) {
                                    result = setGeneral.setSpecialTestPrint(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Special Test Print");
                                    }
                                } else if(property.name.contains("Data Bits")) {
                                    result = setGeneral.setRS232DataBits(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Data Bits");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_Label_Sensor) {
                                if(property.name.contains("QMark Stop Length")) {
                                    result = setLabel.setQMarkStopLength(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("QMark Stop Length");
                                    }
                                } else if(property.name.contains("Maximum QMark Advance")) {
                                    result = setLabel.setMaximumQMarkAdvance(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Maximum QMark Advance");
                                    }
                                } else if(property.name.contains("Backup Distance")) {
                                    result = setLabel.setBackUpDistance(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Backup Distance");
                                    }
                                } else if(property.name.contains("Presenter Timeout")) {
                                    result = setLabel.setPresenterTimeout(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Presenter Timeout");
                                    }
                                } else if(property.name.contains("Additional Self Test Prints")) {
                                    result = setLabel.setAdditionalSelfTestsPrints(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Additional Self Test Prints");
                                    }
                                } else if(property.name.contains("Horizontal Offset")) {
                                    result = setLabel.setHorizontalOffset(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Horizontal Offset");
                                    }
                                } else if(property.name.contains("Backup Offset")) {
                                    result = setLabel.setBackUpOffset(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Backup Offset");
                                    }
                                } else if(property.name.contains("QMark Top Offset")) {
                                    result = setLabel.setQMARKTOffset(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("QMark Top Offset");
                                    }
                                } else if(property.name.contains("QMark Bottom Offset")) {
                                    result = setLabel.setQMARKBOffSet(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("QMark Bottom Offset");
                                    }
                                } else if(property.name.contains("QMark Inter-Label Gap Offset")) {
                                    result = setLabel.setQMARKGOffset(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("QMark Inter-Label Gap Offset");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_Bluetooth) {
                                // The Bluetooth inactivity timeout goes to the Bluetooth object;
                                // the TCP/IP branch below has a same-named entry for the network
                                // object.
                                if(property.name.contains("Inactivity Timeout")) {
                                    result = setBluetooth.setInactivityTimeout(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Inactivity Timeout");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_TCPIP) {
                                // TCP/IP numbers: inactivity timeout and the TCP and UDP printing
                                // ports each have their own setter.
                                if(property.name.contains("Inactivity Timeout")) {
                                    result = setTcpStatus.setInactivityTimeout(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Inactivity Timeout");
                                    }
                                } else if(property.name.contains("TCP Port")) {
                                    result = setTcpStatus.setTCPPrintingPort(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("TCP Port");
                                    }
                                } else if(property.name.contains("UDP Port")) {
                                    result = setTcpStatus.setUDPPrintingPort(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("UDP Port");
                                    }
                                }
                            } else if(property.configType == Property.ConfigurationType.EZ_UpgradeData) {
                                // The server port for the upgrade group, written to the same
                                // object as the path and server IP.
                                if(property.name.contains("Server Port")) {
                                    result = setUpgrade.setServerPort(property.longValue);
                                    if(result == -1) {
                                        invalidResponseProperties.add("Server Port");
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Any recorded setter failure stops the run before commit, so none of the collected
            // values are applied.
            if(!invalidResponseProperties.isEmpty()) {
                String invalidDataMessage = "Invalid data has been set for the following properties: ";
                // Joins the names with ", " and no trailing separator; for ["IP Address", "ESSID"]
                // the message ends "...properties: IP Address, ESSID".
                for(int i = 0; i < invalidResponseProperties.size(); i++) {
                    if(i != invalidResponseProperties.size() - 1) {
                        invalidDataMessage += (String)invalidResponseProperties.get(i) + ", ";
                    } else {
                        invalidDataMessage += (String)invalidResponseProperties.get(i);
                    }
                }
                // A different exception type from the generic Exceptions thrown for WEP length,
                // commit and verify failures, so callers can tell invalid input from printer-side
                // failure.
                throw new IllegalArgumentException(invalidDataMessage);
            }

            // Last cancel checkpoint; once past it, commit, reconnect and verification run with no
            // further cancel checks.
            updateProgressDialog(mConfigDialog, "Committing changes to printer...");
            if(mCancel) {
                updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                cancel();
                result = -2;
                return result;
            }

            // Each commit is followed by a fixed one-second Thread.sleep before its result is
            // tested. A -1 is turned into an Exception whose message names the settings group.
            if(setGeneral != null) {
                result = setGeneral.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for general settings.");
                }
            } else if(setLabel != null) {
                result = setLabel.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for label settings.");
                }
            } else if(setBluetooth != null) {
                result = setBluetooth.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for bluetooth settings.");
                }
            } else if(setTcpStatus != null) {
                result = setTcpStatus.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for network/WIFI settings.");
                }
            } else if(setUpgrade != null) {
                result = setUpgrade.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for auto update settings.");
                }
            } else if(setMagCard != null) {
                result = setMagCard.commit();
                Thread.sleep(1000);
                if(result == -1) {
                    throw new Exception("Unable to commit changes for magnetic card settings.");
                }
            }
            // Passes 25 instead of 15 as the second argument whenever an upgrade object was built;
            // the first argument is true in both cases.
            if(setUpgrade != null) {
                tryReconnect(true, 25);
            } else {
                tryReconnect(true, 15);
            }

            // Reads the settings back after reconnecting; a false return becomes an Exception, so
            // a run only succeeds after this check passes.
            updateProgressDialog(mConfigDialog, "Verifying changes...");
            if(!getEZProperties()) {
                throw new Exception("Unable to verify changes to the printer");
            }

            // Returns the last commit's result. When no property was changed, no commit happens
            // and -1 is returned, but the reconnect and verification above still run.
            return result;
        }
    }
}
