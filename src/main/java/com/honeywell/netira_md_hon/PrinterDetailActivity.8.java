/*
 * Builds the rows of one printer-detail category by querying the printer over its connection with
 * the ez configuration classes. The fragment's getEZProperties reads the category title at its
 * section index in the activity's list and picks the matching query objects. Each query gets a
 * status text through updateProgressDialog first, and each valid reply becomes a SectionItem
 * header followed by Property rows. The finished rows are wrapped in a new PropertyList and passed
 * to updateCategoryList with the same index. The fragment shares state with its
 * PrinterDetailActivity: it reads mPropertyCategoryList and mPrinter, and the network cases write
 * the printer's IP address and DNS name back into mPrinter.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Property;
import com.honeywell.netira_md_hon.printer.PropertyList;
import com.honeywell.netira_md_hon.printer.SectionItem;

import honeywell.connection.ConnectionBase;
import honeywell.printer.configuration.ez.AvalancheSettings;
import honeywell.printer.configuration.ez.BatteryCondition;
import honeywell.printer.configuration.ez.BluetoothConfiguration;
import honeywell.printer.configuration.ez.FontData;
import honeywell.printer.configuration.ez.FontList;
import honeywell.printer.configuration.ez.FormatData;
import honeywell.printer.configuration.ez.FormatList;
import honeywell.printer.configuration.ez.GeneralConfiguration;
import honeywell.printer.configuration.ez.GeneralStatus;
import honeywell.printer.configuration.ez.GraphicData;
import honeywell.printer.configuration.ez.GraphicList;
import honeywell.printer.configuration.ez.LabelConfiguration;
import honeywell.printer.configuration.ez.MagneticCardConfiguration;
import honeywell.printer.configuration.ez.MemoryStatus;
import honeywell.printer.configuration.ez.PrinterOptions;
import honeywell.printer.configuration.ez.PrintheadStatus;
import honeywell.printer.configuration.ez.SmartCardConfiguration;
import honeywell.printer.configuration.ez.TCPIPStatus;
import honeywell.printer.configuration.ez.UpgradeData;
import honeywell.printer.configuration.ez.VersionInformation;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the category data the page fragment works on. The fragment reads mPropertyCategoryList and
 * mPrinter through its mActivity reference rather than through the fields declared here.
 */
public class PrinterDetailActivity extends AppCompatActivity {

    boolean mCancel = false;
    private ProgressDialog mQueryDialog;
    ConnectionBase mConnection;

    /**
     * Declared static, so it has no implicit access to an activity instance and gets everything
     * through its own fields. Its mCancel, mQueryDialog and mConnection are separate from the
     * activity's fields of the same names.
     */
    public static class SectionPageFragment extends Fragment {
        /**
         * Index of this page's category in mActivity.mPropertyCategoryList. The same index is
         * passed to updateCategoryList, so the rebuilt list is handed over with the slot it was
         * read from.
         */
        private int mSectionNumber;
        /**
         * Source of the category list and of mPrinter. The printer's printerType decides whether
         * Auto Update is queried, and the network cases overwrite its ipAddress and dnsName.
         */
        private PrinterDetailActivity mActivity;
        /**
         * Checked once before any query and again between the queries of the multi-query
         * categories. Once set, the next check makes getEZProperties return false and drops the
         * rows gathered so far. Single-query categories only see it at the start.
         */
        boolean mCancel = false;
        /**
         * Handed to every updateProgressDialog call so the text names the query that is about to
         * run.
         */
        private ProgressDialog mQueryDialog;
        /**
         * The link that every query object is built on. If it is not open, getEZProperties returns
         * false without querying anything.
         */
        ConnectionBase mConnection;
        /**
         * Queries the printer for the one category this page shows and rebuilds that category's
         * rows. It returns false when the connection is closed, when it is cancelled before or
         * between queries, or when the version query in Printer Information is invalid. Every
         * other path returns true, including an unknown title or an invalid reply that leaves the
         * list untouched. Nothing here catches exceptions, so anything the queries throw reaches
         * the caller.
         */
        public boolean getEZProperties() throws Exception{
            // Read before the open check. Only its title is used, to choose the switch case.
            PropertyList pList = mActivity.mPropertyCategoryList.get(mSectionNumber);
            // Collects header and value rows in display order. Each case fills it and then wraps
            // it in a new PropertyList.
            List<Item> properties = new ArrayList<>();
            // The open check runs before the cancel check, and both return false before any
            // progress text is shown.
            if(!mConnection.getIsOpen())
                return false;
            if(mCancel){
                return false;
            }
            // Matches the exact title string. A title with no case runs no query, and the method
            // falls through to return true.
            switch(pList.getListTitle()){
                case "General":
                    // The status text is set before the query so that it is visible while
                    // queryPrinter runs. Most categories pass 300 to queryPrinter, while the
                    // network and file-list queries pass 1000.
                    updateProgressDialog(mQueryDialog, "Retrieving general settings...");
                    // A fresh configuration object is built on each call, so the rows reflect only
                    // this reply.
                    GeneralConfiguration config = new GeneralConfiguration(mConnection);
                    config.queryPrinter(300);
                    // An invalid reply skips the whole block: no rows are built,
                    // updateCategoryList is not called, and the method still returns true. The
                    // category entry is left as it was.
                    if(config.getValid()){
                        properties.add(new SectionItem("General Settings"));
                        // Rows follow one pattern: label, queried value, optional bounds,
                        // ConfigurationType, and the query object the value came from. Every row
                        // here keeps a reference to config.
                        properties.add(new Property("Print Mode", config.getDefaultProtocol(), Property.ConfigurationType.EZ_General, config));
                        // A two-value setting is expressed as a 0 to 1 long range, and the label
                        // spells out what each end means. Special Test Print below uses the same
                        // form.
                        properties.add(new Property("Self Test Print Language (0 = English, 1 = Chinese)", config.getSelfTestPrintLanguage(), 0L, 1L, Property.ConfigurationType.EZ_General, config));
                        // Numeric rows pass a minimum and maximum as longs that match the range in
                        // their label, for example 1L and 9999L for System Timeout.
                        properties.add(new Property("System Timeout (1 - 9999 seconds, Never = 9999)", config.getSystemTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Radio Timeout (1 - 65535 minutes)", config.getRFPowerTimeout(), 1L, 65535L, Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Enable Beeper", config.getSoundEnabled(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Beep on Charge", config.getChargerBeep(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Beep on Paper Out", config.getPaperOutBeep(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Darkness", config.getDarknessAdjustment(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Job Status", config.getEZPrintJobStatusReport(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Form Feed", config.getFormFeed(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Form Feed Centering", config.getFormFeedCentering(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Disable Form Feed Button", config.getFormfeedButtonDisabled(), Property.ConfigurationType.EZ_General, config));
                        // This range starts at 0, unlike the timeout rows above, which start at 1.
                        properties.add(new Property("QStop Multiplier (0 - 65535)", config.getQStopMultiplier(), 0L, 65535L, Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Disable Radio Button", config.getRFButtonDisabled(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Disable Power Button", config.getPowerButtonDisabled(), Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Enable White Space Advance", config.getWhiteSpaceAdvance(), Property.ConfigurationType.EZ_General, config));
                        // Deep Sleep, like Using USB below, is tagged ConfigurationType.None
                        // rather than the EZ_General carried by its neighbours.
                        properties.add(new Property("Enable Deep Sleep", config.getDeepSleep(), Property.ConfigurationType.None, config));
                        properties.add(new Property("Special Test Print (0 = Normal Self Test, 1 = Special MAC bdMacAddress label)", config.getSpecialTestPrint(), 0L, 1L, Property.ConfigurationType.EZ_General, config));
                        properties.add(new Property("Using USB", config.getUsingUSB(), Property.ConfigurationType.None, config));
                        properties.add(new Property("USB Class", config.getUSBClass(), Property.ConfigurationType.EZ_General, config));
                        // The new list keeps the title General, the same string the switch
                        // matched.
                        PropertyList newPList = new PropertyList("General", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Serial Port":
                    updateProgressDialog(mQueryDialog, "Retrieving serial port settings...");
                    // Serial settings also come from GeneralConfiguration, but through a new
                    // object and a separate query rather than the one the General case uses.
                    GeneralConfiguration genConfig = new GeneralConfiguration(mConnection);
                    genConfig.queryPrinter(300);
                    if(genConfig.getValid()){
                        properties.add(new SectionItem("Serial Port Settings"));
                        properties.add(new Property("Serial BaudRate", genConfig.getBaudRate(), Property.ConfigurationType.EZ_General, genConfig));
                        // Data bits are bounded 7 to 8, the only two values the label offers.
                        properties.add(new Property("Data Bits (7, 8)", genConfig.getRS232DataBits(), 7L, 8L, Property.ConfigurationType.EZ_General, genConfig));
                        properties.add(new Property("Parity", genConfig.getRS232Parity(), Property.ConfigurationType.EZ_General, genConfig));
                        properties.add(new Property("Handshake", genConfig.getRS232Handshake(), Property.ConfigurationType.EZ_General, genConfig));
                        PropertyList newPList = new PropertyList("Serial Port", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Bluetooth":
                    updateProgressDialog(mQueryDialog, "Retrieving Bluetooth settings...");
                    // Like every case, it queries through the fragment's connection and tags each
                    // row with bConfig as its source.
                    BluetoothConfiguration bConfig = new BluetoothConfiguration(mConnection);
                    bConfig.queryPrinter(300);
                    // A valid reply is still skipped when the address is the all-F string. That
                    // reply is handled like an invalid one, and no Bluetooth list is built.
                    if(bConfig.getValid() && !bConfig.getBluetoothAddress().equals("FF:FF:FF:FF:FF:FF")){
                        properties.add(new SectionItem("General Information"));
                        // The information rows pass -1 as the third argument and are tagged None.
                        // The rows under Bluetooth Settings carry EZ_Bluetooth instead.
                        properties.add(new Property("Bluetooth Address", bConfig.getBluetoothAddress(), -1, Property.ConfigurationType.None, bConfig));
                        properties.add(new Property("Service Name", bConfig.getServiceName(), -1, Property.ConfigurationType.None,bConfig));
                        properties.add(new Property("Bluetooth Profile", bConfig.getProfile(), -1, Property.ConfigurationType.None, bConfig));
                        properties.add(new Property("Class", bConfig.getDeviceClass(), -1, Property.ConfigurationType.None, bConfig));
                        properties.add(new Property("Power", bConfig.getPower(), Property.ConfigurationType.None, bConfig));
                        properties.add(new SectionItem("Bluetooth Settings"));
                        // Friendly name is the only string row in the settings section, and like
                        // the others here it passes -1 as its third argument.
                        properties.add(new Property("Device Friendly Name", bConfig.getFriendlyName(), -1, Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Inactivity timeout (1 - 9999 seconds)", bConfig.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Bondable", bConfig.getBondable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Connectable", bConfig.getConnectable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Discoverable", bConfig.getDiscoverable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Authentication", bConfig.getAuthentication(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Encyrption", bConfig.getEncryption(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        // The Passkey Present row shows only the queried value from getPasskey and
                        // is tagged None.
                        properties.add(new Property("Passkey Present", bConfig.getPasskey(), Property.ConfigurationType.None, bConfig));
                        // This write-only row starts with an empty value rather than anything from
                        // bConfig.
                        properties.add(new Property("Passkey (WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        PropertyList newPList = new PropertyList("Bluetooth", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Network Settings":
                    updateProgressDialog(mQueryDialog, "Retrieving network settings...");
                    // Network settings come from TCPIPStatus, which is queried with 1000 rather
                    // than 300.
                    TCPIPStatus status = new TCPIPStatus(mConnection);
                    status.queryPrinter(1000);
                    // A valid reply whose MAC address is the all-zero string is skipped in the
                    // same way as an invalid one.
                    if(status.getValid() && !status.getMACAddress().equals("00-00-00-00-00-00")){
                        // Side effect on shared state: the activity's printer record takes the
                        // queried IP address and station name with every single quote removed, so
                        // 'ABC' becomes ABC. The WIFI Settings case writes the same two fields.
                        mActivity.mPrinter.ipAddress = status.getIPAddress().replace("'","");
                        mActivity.mPrinter.dnsName = status.getStationName().replace("'","");
                        properties.add(new SectionItem("Radio"));
                        properties.add(new Property("Radio MAC Address", status.getMACAddress(), -1, Property.ConfigurationType.None, status));
                        properties.add(new Property("Radio Type", status.getRadioType(), Property.ConfigurationType.None, status));
                        properties.add(new Property("Card Powered", status.getCardPowered(), Property.ConfigurationType.None, status));
                        properties.add(new SectionItem("TCP/IP Settings"));
                        // The IP Address Type row carries EZ_TCPIP, and its queried value decides
                        // how the three address rows below are tagged.
                        properties.add(new Property("IP Address Type", status.getAcquireIP(), Property.ConfigurationType.EZ_TCPIP, status));
                        // Addresses are only editable when the printer uses a static IP
                        if(status.getAcquireIP() == TCPIPStatus.IPAcquiringValues.DHCP ||  status.getAcquireIP() == TCPIPStatus.IPAcquiringValues.BOOTP){
                            properties.add(new Property("IP Address (xxx.xxx.xxx.xxx)", status.getIPAddress(), -1, Property.ConfigurationType.None, status));
                            properties.add(new Property("Gateway Address (xxx.xxx.xxx.xxx)", status.getGatewayAddress(), -1, Property.ConfigurationType.None, status));
                            properties.add(new Property("Subnet Mask (xxx.xxx.xxx.xxx)", status.getSubnetMask(), -1, Property.ConfigurationType.None, status));
                        }
                        else if(status.getAcquireIP() == TCPIPStatus.IPAcquiringValues.StaticIP){
                            properties.add(new Property("IP Address (xxx.xxx.xxx.xxx)", status.getIPAddress(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                            properties.add(new Property("Gateway Address (xxx.xxx.xxx.xxx)", status.getGatewayAddress(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                            properties.add(new Property("Subnet Mask (xxx.xxx.xxx.xxx)", status.getSubnetMask(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                        }
                        // Both printing ports are bounded 1 to 65535, the full 16-bit range
                        // without 0.
                        properties.add(new Property("TCP Port (1 - 65535)", status.getTCPPrintingPort(), 1L, 65535L, Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new Property("UDP Port (1 - 65535)", status.getUDPPrintingPort(), 1L, 65535L, Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new Property("Station Name", status.getStationName(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new Property("Inactivity Timeout (1 - 9999 seconds)", status.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new SectionItem("DNS Settings"));
                        // The queried Static DNS flag decides below whether the two DNS address
                        // rows carry EZ_TCPIP or None. The suffix, register and use-suffix rows
                        // carry EZ_TCPIP either way.
                        properties.add(new Property("Static DNS Enable", status.getStaticDNS(), Property.ConfigurationType.EZ_TCPIP, status));
                        if(status.getStaticDNS()) {
                            properties.add(new Property("DNS1 Address (xxx.xxx.xxx.xxx)", status.getDNS1Address(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                            properties.add(new Property("DNS2 Address (xxx.xxx.xxx.xxx)", status.getDNS2Address(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                        }
                        else{
                            properties.add(new Property("DNS1 Address (xxx.xxx.xxx.xxx)", status.getDNS1Address(), -1, Property.ConfigurationType.None, status));
                            properties.add(new Property("DNS2 Address (xxx.xxx.xxx.xxx)", status.getDNS2Address(), -1, Property.ConfigurationType.None, status));
                        }
                        properties.add(new Property("DNS Suffix", status.getDNSSuffix(), -1, Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new Property("Register To DNS", status.getRegisterToDNS(), Property.ConfigurationType.EZ_TCPIP, status));
                        properties.add(new Property("Use DNS Suffix", status.getUseDNS(), Property.ConfigurationType.EZ_TCPIP, status));
                        PropertyList newPList = new PropertyList("Network Settings", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "WIFI Settings":
                    updateProgressDialog(mQueryDialog, "Retrieving WIFI settings...");
                    // A second TCPIPStatus query, separate from the Network Settings one, feeds
                    // the wireless rows.
                    TCPIPStatus wifiStatus = new TCPIPStatus(mConnection);
                    wifiStatus.queryPrinter(1000);
                    // Uses the same validity and MAC check as Network Settings and makes the same
                    // write of ipAddress and dnsName to the activity's printer.
                    if(wifiStatus.getValid() && !wifiStatus.getMACAddress().equals("00-00-00-00-00-00")){
                        mActivity.mPrinter.ipAddress = wifiStatus.getIPAddress().replace("'","");
                        mActivity.mPrinter.dnsName = wifiStatus.getStationName().replace("'","");
                        properties.add(new SectionItem("General Information"));
                        properties.add(new Property("Radio Disable", wifiStatus.getRadioDisabled(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        properties.add(new Property("Network Type", wifiStatus.getNetworkType(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        properties.add(new Property("ESSID", wifiStatus.getESSID(), -1, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        properties.add(new Property("Power Saving Mode", wifiStatus.getPowerSavingMode(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        properties.add(new Property("Signal Quality Indicator", wifiStatus.getSignalQualityIndicator(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        properties.add(new SectionItem("Authentication Settings"));
                        // The security mode is derived from two queried values rather than read
                        // from the reply directly.
                        TCPIPStatus.NetworkAuthenticationValues na = wifiStatus.getNetworkAuthentication();
                        TCPIPStatus.AuthenticationKeyTypeValues ak = wifiStatus.getAuthenticationAlgorithm();
                        // No network authentication but a key type set means WEP
                        Property.SecurityMode sm = na == TCPIPStatus.NetworkAuthenticationValues.None && ak !=TCPIPStatus.AuthenticationKeyTypeValues.None ?
                                Property.SecurityMode.WEP :
                                na == TCPIPStatus.NetworkAuthenticationValues.None?
                                Property.SecurityMode.None :
                                Property.SecurityMode.WPA_WPA2;
                        // Worked cases: authentication None with key type PSK_128Bits gives WEP.
                        // None with None gives None. Any other authentication, such as WPA2, gives
                        // WPA_WPA2 whatever the key type.
                        properties.add(new Property("Security Mode", sm, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        // Only WEP and WPA_WPA2 add further rows. SecurityMode.None ends the
                        // section after the Security Mode row.
                        if(sm == Property.SecurityMode.WEP){
                            Property prop = new Property("WEP Authentication Method", ak, Property.ConfigurationType.EZ_TCPIP, wifiStatus);
                            // A WEP key type other than PSK_40Bits or PSK_128Bits is replaced on
                            // the row by PSK_40Bits, and valueChanged is set. The row therefore
                            // starts out marked as changed, though nothing was edited here.
                            if(ak != TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits && ak != TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits){
                                prop.ezAuthenticationKeyTypeValue = TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits;
                                prop.valueChanged = true;
                            }
                            properties.add(prop);
                            properties.add(new Property("Encryption Enabled", wifiStatus.getEncryptionEnabled(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            properties.add(new Property("WEP Key Selected", wifiStatus.getKeyToUse(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            // The four key rows start empty and take no value from wifiStatus. The
                            // label gives the expected lengths: 10 hex digits for 40-bit and 26
                            // for 128-bit.
                            properties.add(new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            properties.add(new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            properties.add(new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            properties.add(new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                        }
                        else if(sm == Property.SecurityMode.WPA_WPA2) {
                            Property prop = new Property("Network Authentication", na, Property.ConfigurationType.EZ_TCPIP, wifiStatus);
                            // An authentication outside WPA, WPA2, WPA_PSK, WPA2_PSK and LEAP is
                            // replaced on the row by WPA_PSK and flagged as changed, as with the
                            // WEP key type above.
                            if(na != TCPIPStatus.NetworkAuthenticationValues.WPA && na !=TCPIPStatus.NetworkAuthenticationValues.WPA2 &&
                            na != TCPIPStatus.NetworkAuthenticationValues.WPA_PSK && na != TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK &&
                            na != TCPIPStatus.NetworkAuthenticationValues.LEAP){
                                prop.ezNetworkAuthenticationValue = TCPIPStatus.NetworkAuthenticationValues.WPA_PSK;
                                prop.valueChanged = true;
                            }
                            properties.add(prop);
                            // The credential rows branch on the queried na, not on the replaced
                            // row value. When na was replaced above, none of these branches match,
                            // and only the Network Authentication row is added.
                            if (na == TCPIPStatus.NetworkAuthenticationValues.WPA_PSK || na == TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK) {
                                // PSK modes get a pass phrase row whose third argument, 64,
                                // matches the maximum in its label. It is followed by EAP type,
                                // phase 2 method and group cipher rows.
                                properties.add(new Property("Pass Phrase (8-64 chars max., WRITE-ONLY)", "", 64, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("EAP Type", wifiStatus.getEAPType(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Phase 2 Method", wifiStatus.getPhase2Method(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Group Cipher", wifiStatus.getGroupCipher(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            } else if (na == TCPIPStatus.NetworkAuthenticationValues.WPA || na == TCPIPStatus.NetworkAuthenticationValues.WPA2) {
                                // WPA and WPA2 take a user name and a password, passing 32 and 31
                                // to match the maxima in their labels. They are followed by the
                                // same EAP, phase 2 and cipher rows as the PSK branch.
                                properties.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("EAP Type", wifiStatus.getEAPType(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Phase 2 Method", wifiStatus.getPhase2Method(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Group Cipher", wifiStatus.getGroupCipher(), Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            } else if (na == TCPIPStatus.NetworkAuthenticationValues.LEAP) {
                                // LEAP shows only the user name and password, without EAP type,
                                // phase 2 method or group cipher.
                                properties.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                                properties.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, Property.ConfigurationType.EZ_TCPIP, wifiStatus));
                            }
                        }
                        // The WIFI list is committed even when no security-specific rows were
                        // added.
                        PropertyList pList1 = new PropertyList("WIFI Settings", properties);
                        updateCategoryList(mSectionNumber, pList1);
                    }
                    break;

                case "Smart Card Reader":
                    updateProgressDialog(mQueryDialog, "Retrieving  smart card reader settings...");
                    SmartCardConfiguration scConfig = new SmartCardConfiguration(mConnection);
                    scConfig.queryPrinter(300);
                    // Every smart card row is tagged None and passes -1 for its string values.
                    if(scConfig.getValid()){
                        properties.add(new SectionItem("Smart Card Reader"));
                        properties.add(new Property("Enable", scConfig.getEnabled(),Property.ConfigurationType.None, scConfig));
                        properties.add(new Property("Smart Card Type", scConfig.getType(), -1, Property.ConfigurationType.None, scConfig));
                        properties.add(new Property("Smart Card Protocol", scConfig.getProtocol(), -1, Property.ConfigurationType.None, scConfig));
                        properties.add(new Property("Memory Type", scConfig.getMemoryType(), -1, Property.ConfigurationType.None, scConfig));
                        properties.add(new Property("Command Format", scConfig.getCommandFormat(), -1, Property.ConfigurationType.None, scConfig));
                        properties.add(new Property("Response Format", scConfig.getResponseFormat(), -1, Property.ConfigurationType.None, scConfig));
                        PropertyList newPList = new PropertyList("Smart Card", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Magnetic Stripe Reader":
                    updateProgressDialog(mQueryDialog, "Retrieving  magnetic stripe reader settings...");
                    MagneticCardConfiguration mcConfig = new MagneticCardConfiguration(mConnection);
                    mcConfig.queryPrinter(300);
                    if(mcConfig.getValid()){
                        properties.add(new SectionItem("Magnetic Stripe Reader"));
                        // Enable and read direction are tagged None. Only the auto send, auto
                        // print and three track rows carry EZ_MagneticCard.
                        properties.add(new Property("Enable Magnetic Card", mcConfig.getEnabled(),Property.ConfigurationType.None, mcConfig));
                        properties.add(new Property("Card Read Direction", mcConfig.getCardReadDirection(), Property.ConfigurationType.None, mcConfig));
                        properties.add(new Property("Auto Send", mcConfig.getAutoSend(), Property.ConfigurationType.EZ_MagneticCard, mcConfig));
                        properties.add(new Property("Auto Print", mcConfig.getAutoPrint(), Property.ConfigurationType.EZ_MagneticCard, mcConfig));
                        properties.add(new Property("Enable Track 1", mcConfig.getTrack1Enabled(), Property.ConfigurationType.EZ_MagneticCard, mcConfig));
                        properties.add(new Property("Enable Track 2", mcConfig.getTrack2Enabled(), Property.ConfigurationType.EZ_MagneticCard, mcConfig));
                        properties.add(new Property("Enable Track 3", mcConfig.getTrack3Enabled(), Property.ConfigurationType.EZ_MagneticCard, mcConfig));
                        PropertyList newPList = new PropertyList("Magnetic Stripe Reader", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Media Label":
                    updateProgressDialog(mQueryDialog, "Retrieving label settings...");
                    LabelConfiguration labelConfig = new LabelConfiguration(mConnection);
                    labelConfig.queryPrinter(300);
                    if(labelConfig.getValid()){
                        // Distances in this category are counted in dotlines. The header gives 203
                        // per inch, so a Backup Distance of 203 is one inch.
                        properties.add(new SectionItem("Media Label Settings (Note: 203 dotlines per inch)"));
                        properties.add(new Property("Paper Stock Type", labelConfig.getPaperStockType(), Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("QMark Stop Length (0 - 65535 dotlines)", labelConfig.getQMarkStopLength(),0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Maximum QMark Advance (0 - 65535 dotlines)", labelConfig.getMaximumQMarkAdvance(),0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Paper Out Sensor", labelConfig.getPaperoutSensor(), Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Backup Distance (0 - 65535 dotlines)", labelConfig.getBackUpDistance(),0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Auto QMark Advance", labelConfig.getAutoQMarkAdvance(), Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Auto QMark Backup", labelConfig.getAutoQMarkBackup(), Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Enable Presenter", labelConfig.getUsePresenter(), Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        // Presenter timeout allows 0 to 120, while the unsigned distance rows
                        // allow 0 to 65535.
                        properties.add(new Property("Presenter Timeout (0 - 120 seconds)", labelConfig.getPresenterTimeout(),0L, 120L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Additional Self Test Prints (0 - 65535 dotlines)", labelConfig.getAdditionalSelfTestPrints(),0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        // The offset rows are the only signed ranges here, -65535 to 65535, so
                        // negative offsets fall inside their bounds.
                        properties.add(new Property("Margin/Horizontal Offset", labelConfig.getHorizontalOffset(),-65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("Backup Offset", labelConfig.getBackupOffset(),-65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("QMark Top Offset", labelConfig.getQMARKTOffset(),-65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("QMark Bottom Offset", labelConfig.getQMARKBOffset(),-65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        properties.add(new Property("QMark Inter-Label Gap Offset", labelConfig.getQMARKGOffset(),-65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfig));
                        PropertyList newPList = new PropertyList("Media Label", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Printer Information":
                    // This case chains six queries into one list. Only the version query is
                    // required: if it is invalid, the method returns false. Each later query that
                    // fails just leaves out its section.
                    updateProgressDialog(mQueryDialog, "Retrieving version information...");
                    VersionInformation vInfo = new VersionInformation(mConnection);
                    vInfo.queryPrinter(300);
                    if(vInfo.getValid()){
                        properties.add(new SectionItem("Version Information"));
                        properties.add(new Property("Boot Version", vInfo.getBootVersion(), -1, Property.ConfigurationType.None, vInfo));
                        properties.add(new Property("Comm Controller Version", vInfo.getCommControllerVersion(), -1, Property.ConfigurationType.None, vInfo));
                        properties.add(new Property("Download version", vInfo.getDownloadVersion(), -1, Property.ConfigurationType.None, vInfo));
                        properties.add(new Property("Firmware version", vInfo.getFirmwareVersion(), -1, Property.ConfigurationType.None, vInfo));
                    }else{
                        return false;
                    }
                    // Cancel is checked between every pair of queries. Returning here drops the
                    // rows already collected, because updateCategoryList is only called after the
                    // last query.
                    if(mCancel){
                        return false;
                    }
                    // Printer options add their section only when valid, and a failure here does
                    // not stop the remaining queries.
                    PrinterOptions po = new PrinterOptions(mConnection);
                    po.queryPrinter(300);
                    if(po.getValid()){
                        properties.add(new SectionItem("Configuration Options Information"));
                        properties.add(new Property("Serial Number", po.getSerialNumber(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("Manufacturing Date", po.getManufacturingDate(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("Part Number", po.getPartNumber(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("Printer Description", po.getPrinterDescription(), -1, Property.ConfigurationType.None, po));
                        // Enum values are shown through name(), which turns them into plain string
                        // rows tagged None.
                        properties.add(new Property("Printer Model/Type", po.getPrinterType().name(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("Serial Bus Device Attached", po.getSCRDevice().name(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("CF Device", po.getCFDevice().name(), -1, Property.ConfigurationType.None, po));
                        // An SPI device value of 0 shows None, and any other value shows Direct
                        // Magnetic Card.
                        properties.add(new Property("SPI Device Attached", po.getSPIDevice() == 0L ? "None" : "Direct Magnetic Card", -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("Text Fixture String", po.getTextFixtureString(), -1, Property.ConfigurationType.None, po));
                        properties.add(new Property("SDIO Device", po.getSDIODevice().name(), -1, Property.ConfigurationType.None, po));
                    }
                    if(mCancel){
                        return false;
                    }
                    updateProgressDialog(mQueryDialog, "Retrieving battery information...");
                    BatteryCondition battInfo = new BatteryCondition(mConnection);
                    battInfo.queryPrinter(300);
                    if(battInfo.getValid()){
                        properties.add(new SectionItem("Battery Information"));
                        properties.add(new Property("Power Source Plugged in", battInfo.getChargerConnected(), Property.ConfigurationType.None, battInfo));
                        properties.add(new Property("Power Source", battInfo.getPowerSource().name(), -1, Property.ConfigurationType.None, battInfo));
                        // Double rows pass -1.0 for both bounds, and read-only long rows such as
                        // Remaining RAM pass -1L for both.
                        properties.add(new Property("Battery Temperature", battInfo.getBatteryTemperature(), -1.0, -1.0, Property.ConfigurationType.None, battInfo));
                        properties.add(new Property("Voltage Battery",battInfo.getVoltageBatterySingle(), -1.0, -1.0, Property.ConfigurationType.None, battInfo));
                        properties.add(new Property("Voltage Battery 1",battInfo.getVoltageBattery1(), -1.0, -1.0, Property.ConfigurationType.None, battInfo));
                        properties.add(new Property("Votlage Battery 2", battInfo.getVoltageBattery2(), -1.0, -1.0, Property.ConfigurationType.None, battInfo));
                        properties.add(new Property("Voltage of Battery Eliminator", battInfo.getVoltageBatteryEliminator(), -1.0, -1.0, Property.ConfigurationType.None, battInfo));
                    }
                    if(mCancel){
                        return false;
                    }
                    updateProgressDialog(mQueryDialog, "Retrieving printer status...");
                    GeneralStatus gStatus = new GeneralStatus(mConnection);
                    gStatus.queryPrinter(300);
                    if(gStatus.getValid()){
                        properties.add(new SectionItem("Printer Status"));
                        properties.add(new Property("Battery Temp and Voltage Status", gStatus.getBatteryTempandVoltageStatus().name(), -1, Property.ConfigurationType.None, gStatus));
                        properties.add(new Property("Error Status", gStatus.getErrorStatus().name(), -1, Property.ConfigurationType.None, gStatus));
                        // Paper jam, paper present and head lever values are shown as returned.
                        // Their labels list the letters, such as J or N for a jam.
                        properties.add(new Property("Paper Jam (J = Paper Jammed, N = No)", gStatus.getPaperJam(), -1, Property.ConfigurationType.None, gStatus));
                        properties.add(new Property("Printer Status", gStatus.getPrinterStatus().name(), -1, Property.ConfigurationType.None, gStatus));
                        properties.add(new Property("Remaining RAM", gStatus.getRemainingRAM(),-1L,-1L, Property.ConfigurationType.None, gStatus));
                        properties.add(new Property("Paper Present (N = No Paper, P = Present)", gStatus.getPaperPresent(), -1, Property.ConfigurationType.None, gStatus));
                        properties.add(new Property("Head Lever Position (U = Up, D = Down)", gStatus.getHeadLeverPosition(), -1, Property.ConfigurationType.None, gStatus));
                    }
                    if(mCancel){
                        return false;
                    }
                    updateProgressDialog(mQueryDialog, "Retrieving memory status...");
                    // Memory sizes are shown as long rows with -1L bounds, and Flash type is the
                    // one string row in this section.
                    MemoryStatus memStatus = new MemoryStatus(mConnection);
                    memStatus.queryPrinter(300);
                    if(memStatus.getValid()){
                        properties.add(new SectionItem("Memory Status"));
                        properties.add(new Property("Download memory remaining", memStatus.getDownloadMemoryRemaining(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("Download memory total", memStatus.getDownloadMemoryTotal(), -1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("EEPROM Size", memStatus.getEEPROMSize(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("Flash Memory Size", memStatus.getFlashMemorySize(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("RAM size", memStatus.getRAMSize(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("Flash type", memStatus.getFlashType(), -1, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("Download Format Memory Remaining", memStatus.getDownloadFormatMemoryRemaining(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                        properties.add(new Property("Download Format Memory Total", memStatus.getDownloadFormatMemoryTotal(),-1L,-1L, Property.ConfigurationType.None, memStatus));
                    }
                    if(mCancel){
                        return false;
                    }
                    updateProgressDialog(mQueryDialog, "Retrieving print head status...");
                    // Print head status is the last query, so passing its check leads straight to
                    // committing the combined list.
                    PrintheadStatus phStatus = new PrintheadStatus(mConnection);
                    phStatus.queryPrinter(300);
                    if(phStatus.getValid()){
                        properties.add(new SectionItem("Print Head Status"));
                        properties.add(new Property("DPI", phStatus.getDPI(),-1L,-1L, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("PrintHead Model", phStatus.getPrintheadModel(), -1, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("Print Time", phStatus.getPrintTime(), -1L,-1L, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("PrintHead Pins", phStatus.getPrintheadPins(), -1L,-1L, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("PrintHead Temperature", phStatus.getPrintheadTemperature(), -1.0, -1.0, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("PrintHead Width", phStatus.getPrintheadWidth(), -1L,-1L, Property.ConfigurationType.None, phStatus));
                        properties.add(new Property("Page Width", phStatus.getPageWidth(), -1L,-1L, Property.ConfigurationType.None, phStatus));
                    }
                    // The combined list is built even if only the version section was valid, since
                    // the other sections add rows only when their queries succeed.
                    PropertyList infoPList = new PropertyList("Printer Information", properties);
                    updateCategoryList(mSectionNumber, infoPList);
                    break;

                // Three list queries run in turn, each adding a header and one row per valid
                // entry. The result is committed only if at least one row was collected.
                case "Downloaded Files":
                    updateProgressDialog(mQueryDialog, "Retrieving downloaded fonts...");
                    FontList fontList = new FontList(mConnection);
                    fontList.queryPrinter(1000);
                    if(fontList.getValid()){
                        List<FontData> fonts = fontList.getFonts();
                        for(FontData font : fonts){
                            if(font.getValid()){
                                // The Fonts header is added when the current entry equals the
                                // first element of the returned list, placing it just before that
                                // entry's row.
                                if(font.equals(fonts.get(0))){
                                    properties.add(new SectionItem("Fonts"));
                                }
                                // Each valid entry becomes one row labelled with its
                                // five-character name. Its value is five lines, each ending in a
                                // newline: One Character Name, Memory Location, User Date,
                                // Description and Version.
                                String matrix = "";
                                matrix += String.format("One Character Name: %s\n", font.getOneCharacterName());
                                matrix += String.format("Memory Location: %s\n", font.getMemoryLocation());
                                matrix += String.format("User Date: %s\n", font.getUserDate());
                                matrix += String.format("Description: %s\n", font.getUserDescription());
                                matrix += String.format("Version: %s\n", font.getUserVersion());
                                // The row keeps fontList, not the single FontData, as its source
                                // and is tagged None.
                                Property prop = new Property(font.getFiveCharacterName(), matrix, -1, Property.ConfigurationType.None, fontList);
                                properties.add(prop);
                            }
                        }
                    }
                    // A cancel here drops the fonts already gathered, because nothing in this case
                    // has been committed yet.
                    if(mCancel){
                        return false;
                    }
                    updateProgressDialog(mQueryDialog, "Retrieving downloaded graphics...");
                    GraphicList graphicList = new GraphicList(mConnection);
                    graphicList.queryPrinter(1000);
                    if(graphicList.getValid()){
                        List<GraphicData> graphics = graphicList.getGraphics();
                        for(GraphicData graphic : graphics){
                            if(graphic.getValid()){
                                // Graphics follow the same header rule as fonts: the header is
                                // added at the entry equal to the list's first element.
                                if(graphic.equals(graphics.get(0))){
                                    properties.add(new SectionItem("Graphics"));
                                }
                                String matrix = "";
                                matrix += String.format("One Character Name: %s\n", graphic.getOneCharacterName());
                                matrix += String.format("Memory Location: %s\n", graphic.getMemoryLocation());
                                matrix += String.format("User Date: %s\n", graphic.getUserDate());
                                matrix += String.format("Description: %s\n", graphic.getUserDescription());
                                matrix += String.format("Version: %s\n", graphic.getUserVersion());
                                Property prop = new Property(graphic.getFiveCharacterName(), matrix, -1, Property.ConfigurationType.None, graphicList);
                                properties.add(prop);
                            }
                        }
                    }
                    if(mCancel){
                        return false;
                    }
                    // Stored formats are the third list and use the same 1000 query argument, row
                    // layout and header rule.
                    updateProgressDialog(mQueryDialog, "Retrieving downloaded stored formats...");
                    FormatList formatList = new FormatList(mConnection);
                    formatList.queryPrinter(1000);
                    if(formatList.getValid()){
                        List<FormatData> formats = formatList.getFormats();
                        for(FormatData format : formats){
                            if(format.getValid()){
                                if(format.equals(formats.get(0))){
                                    properties.add(new SectionItem("Stored Formats"));
                                }
                                String matrix = "";
                                matrix += String.format("One Character Name: %s\n", format.getOneCharacterName());
                                matrix += String.format("Memory Location: %s\n", format.getMemoryLocation());
                                matrix += String.format("User Date: %s\n", format.getUserDate());
                                matrix += String.format("Description: %s\n", format.getUserDescription());
                                matrix += String.format("Version: %s\n", format.getUserVersion());
                                Property prop = new Property(format.getFiveCharacterName(), matrix, -1, Property.ConfigurationType.None, formatList);
                                properties.add(prop);
                            }
                        }
                    }
                    // Unlike the other cases, this one checks for an empty list. If every query
                    // was invalid or returned no valid entries, updateCategoryList is not called.
                    if(!properties.isEmpty()){
                        PropertyList newPList = new PropertyList("Downloaded Files", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Avalanche Service":
                    updateProgressDialog(mQueryDialog, "Retrieving avalanche service settings...");
                    AvalancheSettings aSettings = new AvalancheSettings(mConnection);
                    aSettings.queryPrinter(300);
                    if(aSettings.getValid()){
                        properties.add(new SectionItem("Avalanche Service Settings"));
                        // Every Avalanche row is tagged None. Port and interval still pass 1 to
                        // 65535 bounds.
                        properties.add(new Property("Enable Avalanche Service", aSettings.getIsAvalancheEnabled(), Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Agent IP", aSettings.getAgentIP(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Agent Name (DNS)", aSettings.getAgentName(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Agent Port", aSettings.getAgentPort(), 1L, 65535L, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Connection Type", aSettings.getConnectionType().name(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Printer Name", aSettings.getPrinterName(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Printer Model", aSettings.getPrinterModelName(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Update Mode", aSettings.getUpdateFlags().name(), -1, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Update Interval", aSettings.getUpdateInterval(), 1L, 65535L, Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Print Update Result", aSettings.getPrinterResultFlag(), Property.ConfigurationType.None, aSettings));
                        properties.add(new Property("Show All Data on Self Test", aSettings.getShowAllData(), Property.ConfigurationType.None, aSettings));
                        PropertyList newPList = new PropertyList("Avalanche Service", properties);
                        updateCategoryList(mSectionNumber, newPList);
                    }
                    break;

                case "Auto Update":
                    // Auto Update is queried only when the activity's printer is TCP_IP. For other
                    // types the case does nothing and the method returns true.
                    if((mActivity.mPrinter.printerType == Printer.PrinterType.TCP_IP)){
                        updateProgressDialog(mQueryDialog, "Retrieving auto update settings...");
                        UpgradeData uData = new UpgradeData(mConnection);
                        uData.queryPrinter(300);
                        if(uData.getValid()) {
                            properties.add(new SectionItem("Auto Update Settings"));
                            properties.add(new Property("Path and File", uData.getPathAndFile(), -1, Property.ConfigurationType.EZ_UpgradeData, uData));
                            properties.add(new Property("Server IP", uData.getServerIPAddress(), -1, Property.ConfigurationType.EZ_UpgradeData, uData));
                            properties.add(new Property("Server Port (1 - 65535)",uData.getServerPort(), 1L, 65535L, Property.ConfigurationType.EZ_UpgradeData, uData));
                            // Every row except the package version carries EZ_UpgradeData, and the
                            // version row is tagged None.
                            properties.add(new Property("Upgrade Type", uData.getDataType(), Property.ConfigurationType.EZ_UpgradeData, uData));
                            properties.add(new Property("Upgrade Package Version",uData.getVersion(), -1, Property.ConfigurationType.None, uData));
                            PropertyList newPList = new PropertyList("Auto Update", properties);
                            updateCategoryList(mSectionNumber, newPList);
                        }
                    }
                    break;
            }
            // Reached after every case that did not return early, whether or not a list was
            // committed.
            return true;
        }
    }


}
