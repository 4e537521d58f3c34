package com.honeywell.netira_md_hon.printer;

import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.AvalancheEnabler_DPL;
import honeywell.printer.configuration.dpl.BluetoothConfiguration_DPL;
import honeywell.printer.configuration.dpl.MediaLabel_DPL;
import honeywell.printer.configuration.dpl.Miscellaneous_DPL;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;

import java.io.Serializable;

/**
 * One object carries a single setting of any supported kind. Only the value field that matches the
 * constructor used is filled in; every other value field keeps its -1 or Unknown default, so
 * readers must check propertyType before picking a field. Being Serializable, a copy can only be
 * written out if whatever sits in configObject is serializable too, otherwise Java throws
 * NotSerializableException.
 */
public class Property implements Item, Serializable {
    public String name;
    /**
     * A -1 default means "not set by this constructor"; a real setting of -1 cannot be told apart
     * from it by value alone.
     */
    public int intValue = -1;
    public double doubleValue = -1.0;
    public long longValue = -1;
    public float floatValue = -1;

    public SecurityMode securityModeValue = SecurityMode.Unknown;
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
    public Miscellaneous_DPL.ImageRotationValue dplImageRotationValue = Miscellaneous_DPL.ImageRotationValue.Unknown;
    public NetworkWirelessSettings_DPL.EAPTypeValue dplEAPTypeValue = NetworkWirelessSettings_DPL.EAPTypeValue.Unknown;
    public NetworkWirelessSettings_DPL.GroupCipherValue dplGroupCipherValue = NetworkWirelessSettings_DPL.GroupCipherValue.Unknown;

    /**
     * Unknown stays here only when the name-only constructor is used; every other constructor sets
     * a concrete type that says which value field is live.
     */
    public PropertyType propertyType = PropertyType.Unknown;
    public ConfigurationType configType = ConfigurationType.None;
    /**
     * Holds the text form of the value as it was at construction, either String.valueOf of the
     * number or a display label for an enum, so later edits can be compared against it. It stays
     * null only after the name-only constructor.
     */
    public String previousValue = null;
    /**
     * Bounds are kept as double for every numeric kind. With the -1 default, a property built
     * without bounds cannot be told apart from one whose range truly is -1 to -1.
     */
    public double maxValue = -1;
    public double minValue = -1;


    /**
     * Keeps data for use by a calling class
     *
     * Example for DPL_StartOfPrintSignalValue:
     * (StartOfPrintSignalValue)property.configObject
     */
    public Object configObject = null;

    /**
     * Names which group of settings, and which command language, a property belongs to. None is
     * the default for properties not tied to a group.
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
        DPL_NetworkSettings,
    }

    /**
     * WPA_WPA2 is shown to the user as "WPA/WPA2"; the other constants are shown by their own
     * names.
     */
    public static enum SecurityMode {
        None, WEP, WPA_WPA2, Unknown
    }

    /**
     * Leaves propertyType Unknown, configType None and previousValue null, so such a property has
     * no live value field.
     */
    public Property(String name) {
        this.name = name;
    }

    /**
     * Java picks this overload when any of the value or bounds arguments is a double, for example
     * (name, 5, 0, 10.0, ...). previousValue then keeps the decimal form, so 5 is recorded as
     * "5.0", not "5".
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
     * previousValue uses the float's own text, so 0.1f gives "0.1". The bounds, though, are
     * widened to double, so a bound of 0.1f is stored as about 0.10000000149011612 and should not
     * be compared for exact equality with a double 0.1.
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
     * Chosen only when the value and both bounds are all ints. previousValue holds the plain
     * integer text, for example "5", and the bounds widen to double with no loss.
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
     * The bounds are widened to double, which is exact only up to 2^53. For example
     * 9007199254740993L is stored as 9007199254740992.0, while previousValue keeps the exact long
     * text.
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
     * Switching on a null enum throws NullPointerException, so secModeValue must not be null. The
     * same holds for every enum constructor below, including those that only call name().
     */
    public Property(String name, SecurityMode secModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.securityModeValue = secModeValue;
        // Only WPA_WPA2 is given a label that differs from its constant name; every other mode,
        // Unknown included, is recorded by name().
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
     * No display mapping is applied here: previousValue is simply the constant name, so renaming
     * an enum constant changes the stored text.
     */
    public Property(String name, AutoUpdate_DPL.ConnectionModeValue connModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplConnectionModeValue = connModeValue;
        this.previousValue = dplConnectionModeValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_ConnectionMode;
        this.configObject = configObject;
    }

    public Property(String name, AutoUpdate_DPL.MenuNameDisplayModeValue menuNameDisplayModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplMenuNameDisplayModeValue = menuNameDisplayModeValue;
        // Constants not listed, including Unknown, fall back to name(). A new constant therefore
        // still gets a label, but without spaces.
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
     * Stored as the bare constant name, with no display label.
     */
    public Property(String name, AutoUpdate_DPL.SecurityCredentialFileFormatValue securityCredentialFileFormatValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplSecurityCredentialFileFormatValue = securityCredentialFileFormatValue;
        this.previousValue = dplSecurityCredentialFileFormatValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_SecurityCredentialFileFormat;
        this.configObject = configObject;
    }

    public Property(String name, AutoUpdate_DPL.StatusMessagePrintModeValue statusMessagePrintModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStatusMessagePrintModeValue = statusMessagePrintModeValue;
        // The labels spell out which status message gets printed; any other constant is recorded
        // by its name.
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

    public Property(String name, AutoUpdate_DPL.WirelessUpgradeTypeValue wirelessUpgradeTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplWirelessUpgradeTypeValue = wirelessUpgradeTypeValue;
        // Several constants get labels that add a firmware note, so previousValue is display text
        // and cannot be fed to valueOf to get the constant back.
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

    public Property(String name, AvalancheEnabler_DPL.ConnectivityTypeValue connectivityTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplAvaConnectivityTypeValue = connectivityTypeValue;
        // TCPIP is shown with its slash restored; other constants keep their names.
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

    public Property(String name, AvalancheEnabler_DPL.UpdateModeValue updateModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplAvaUpdateModeValue = updateModeValue;
        // StartUpInterval is shown as "StartUp/Interval"; other update modes use name().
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

    public Property(String name, BluetoothConfiguration_DPL.AuthenticationTypeValue authenticationTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplBtAuthenticationTypeValue = authenticationTypeValue;
        // The two multi-word modes are given spaced labels; the rest use name().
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

    public Property(String name, MediaLabel_DPL.SensorTypeValue sensorTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplSensorTypeValue = sensorTypeValue;
        // Only BlackMark is relabelled; every other sensor type is recorded by its constant name.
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

    public Property(String name, MediaLabel_DPL.StopLocationValue stopLocationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStopLocationValue = stopLocationValue;
        // NEXTLABEL is split into "NEXT LABEL"; other stop locations use name().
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

    public Property(String name, Miscellaneous_DPL.ControlCodeValue controlCodeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplControlCodeValue = controlCodeValue;
        // Alternate2 is shown as "Alternate-2"; other control codes use name().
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

    public Property(String name, Miscellaneous_DPL.DisplayModeForIPHostnameValue displayModeForIPHostnameValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplDisplayModeForIPHostnameValue = displayModeForIPHostnameValue;
        // The IPHostname label carries "(Default)", so previousValue for that constant is longer
        // than the constant name.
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

    public Property(String name, Miscellaneous_DPL.EndOfPrintSignalValue endOfPrintSignalValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEndOfPrintSignalValue = endOfPrintSignalValue;
        // The four signal shapes get spaced labels, and the same strings are reused by the GPIO
        // and start-of-print constructors. Any other constant falls back to name().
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

    public Property(String name, Miscellaneous_DPL.EquippedOptionValue equippedOptionValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEquippedOptionValue = equippedOptionValue;
        // The labels append the one-letter code in brackets, for example Auto becomes "Auto (A)".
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

    public Property(String name, Miscellaneous_DPL.GPIOBackupLabelValue gpioBackupLabelValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplGPIOBackupLabelValue = gpioBackupLabelValue;
        // Uses the same "Active Low" and "Active High" text as the print-signal constructors.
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

    public Property(String name, Miscellaneous_DPL.ImageRotationValue imageRotationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplImageRotationValue = imageRotationValue;
        // Rotate_0 is shown as "No Rotation" rather than "Rotate 0"; the other angles follow the
        // "Rotate N" form.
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

    public Property(String name, Miscellaneous_DPL.LCDOrientationValue LcdOrientationValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplLCDOrientationValue = LcdOrientationValue;
        // Only the 180 degree setting gets a spelled-out label; other orientations use name().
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

    public Property(String name, Miscellaneous_DPL.StartOfPrintSignalValue startOfPrintSignalValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplStartOfPrintSignalValue = startOfPrintSignalValue;
        // Only the active-level constants are relabelled, in the same text the end-of-print
        // constructor uses.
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

    public Property(String name, Miscellaneous_DPL.USBModeValue usbModeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplUSBModeValue = usbModeValue;
        // Each USB class gets a descriptive label; composite modes list their member classes in
        // brackets.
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
     * Stored as the bare constant name, with no display label.
     */
    public Property(String name, NetworkWirelessSettings_DPL.EAPTypeValue eapTypeValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplEAPTypeValue = eapTypeValue;
        this.previousValue = dplEAPTypeValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_EAPType;
        this.configObject = configObject;
    }

    public Property(String name, NetworkWirelessSettings_DPL.GroupCipherValue groupCipherValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplGroupCipherValue = groupCipherValue;
        // Cipher pairs are shown with a slash, for example CCMP_AES becomes "CCMP/AES"; others use
        // name().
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

    public Property(String name, NetworkWirelessSettings_DPL.IPAddressMethodValue ipAddressMethodValue, ConfigurationType configType, Object configObject) {
        this.name = name;
        this.dplIpAddrMethodValue = ipAddressMethodValue;
        this.previousValue = dplIpAddrMethodValue.name();
        this.configType = configType;
        this.propertyType = PropertyType.DPL_IPAddressMethod;
        this.configObject = configObject;
    }

}
