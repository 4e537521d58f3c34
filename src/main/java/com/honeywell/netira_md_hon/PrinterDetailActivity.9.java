/*
 * Builds the rows of one settings page for a connected label printer by querying the printer over
 * mConnection and turning each reported value into a Property row grouped under SectionItem
 * headers. The nested SectionPageFragment looks up its page's PropertyList by mSectionNumber in
 * the activity's mPropertyCategoryList and switches on that list's title. It runs the matching
 * configuration query and passes a new PropertyList under the same title back through
 * updateCategoryList. A printer-information query always runs first, because the first page is
 * built from it and two later pages use its version string to decide which rows appear. The
 * network and wireless pages also write the printer's active IP address and DNS name into the
 * activity's mPrinter.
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
import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.AvalancheEnabler_DPL;
import honeywell.printer.configuration.dpl.BluetoothConfiguration_DPL;
import honeywell.printer.configuration.dpl.MediaLabel_DPL;
import honeywell.printer.configuration.dpl.MemoryModules_DPL;
import honeywell.printer.configuration.dpl.Miscellaneous_DPL;
import honeywell.printer.configuration.dpl.NetworkWirelessSettings_DPL;
import honeywell.printer.configuration.dpl.PrintSettings_DPL;
import honeywell.printer.configuration.dpl.PrinterInformation_DPL;
import honeywell.printer.configuration.dpl.SensorCalibration_DPL;
import honeywell.printer.configuration.dpl.SerialPortConfiguration_DPL;
import honeywell.printer.configuration.dpl.SmartBattery_DPL;
import honeywell.printer.configuration.dpl.SystemSettings_DPL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity that owns the pages; the nested fragment reads its category list and printer record
 * through the mActivity reference, and those are the only activity members the fragment code
 * touches.
 */
public class PrinterDetailActivity extends AppCompatActivity {
    /**
     * Printer connection held at activity level; the fragment keeps its own mConnection field, and
     * getDPLProperties reads only the fragment's copy.
     */
    ConnectionBase mConnection;

    /**
     * Progress dialog at activity level; the fragment passes its own mQueryDialog, not this one,
     * to updateProgressDialog.
     */
    private ProgressDialog mQueryDialog;
    /**
     * Cancel flag at activity level, starting false; the fragment's checks read the fragment's own
     * mCancel, so changing this field does not stop a query in progress.
     */
    boolean mCancel = false;

    /**
     * Static nested fragment for one page, so it holds no implicit reference to an activity
     * instance; it reaches the activity only through mActivity, which must be set before
     * getDPLProperties runs or the first statement throws.
     */
    public static class SectionPageFragment extends Fragment {
        /**
         * Connection every query object in getDPLProperties is built on; it must be non-null, and
         * it must be open, or the method returns false before sending anything.
         */
        ConnectionBase mConnection;
        /**
         * Checked twice in getDPLProperties: once before any query and once after the
         * printer-information rows, before the smart battery query; a true value at either point
         * makes the method return false.
         */
        boolean mCancel = false;

        /**
         * Index of this page in the activity's category list; it is used both to read the current
         * PropertyList and as the position handed to updateCategoryList, so both calls refer to
         * the same page.
         */
        private int mSectionNumber;
        /**
         * Owning activity, read for mPropertyCategoryList and written through mPrinter;
         * getDPLProperties dereferences it on its first line.
         */
        private PrinterDetailActivity mActivity;
        /**
         * Dialog whose message is changed before each section's query; it is only passed along to
         * updateProgressDialog, never shown or dismissed here.
         */
        private ProgressDialog mQueryDialog;

        /**
         * Returns false when the connection is closed, when cancelled, or when the Printer
         * Information page finds the info query invalid; every other path, including an invalid
         * query on another page or an unmatched title, returns true whether or not the list was
         * rebuilt. Query failures surface as the declared Exception.
         */
        public boolean getDPLProperties() throws Exception {
            // The existing list is read only for its title, which picks the switch branch; its
            // items are never reused, and pList is later reassigned to the rebuilt list.
            PropertyList pList = mActivity.mPropertyCategoryList.get(mSectionNumber);
            // One list collects every row for the page in display order; section headers and
            // property rows are interleaved in exactly the order they are added.
            List<Item> result = new ArrayList<>();
            // Checked before any query object is built, so a closed connection returns false
            // without changing the progress dialog or the category list.
            if (!mConnection.getIsOpen())
                return false;

            // An early cancel skips even the printer-information query, which otherwise runs for
            // every page.
            if (mCancel)
                return false;

            // Always get the printer version info
            PrinterInformation_DPL printerInfoQueryAllObj =
                    new PrinterInformation_DPL(mConnection);

            // Set the query to QQQ
            printerInfoQueryAllObj.clearQueriedDB(true);
            // Each mode setter sits between a clearQueriedDB call and its queryPrinter call; keep
            // each setter next to its query so every query runs in the mode set for it.
            printerInfoQueryAllObj.setKCQQQMode();
            // Runs before the switch no matter which page is requested, since the Printer
            // Information page reads this object and the Media Label and Miscellaneous pages check
            // its version string; its argument, 2000, is larger than the 500 used by most per-page
            // queries.
            printerInfoQueryAllObj.queryPrinter(2000);

            // Switch to the version information query
            printerInfoQueryAllObj.clearQueriedDB(false);
            // The second clear passes false where the first passed true; both queries then feed
            // the same object, which every later getter call reads.
            printerInfoQueryAllObj.setVersionInfoQueryMode();
            // Second query on the same object; its validity is checked only in the Printer
            // Information branch, while other pages call getVersionInformation without testing
            // getValid.
            printerInfoQueryAllObj.queryPrinter(2000);

            // Titles are matched as exact, case-sensitive strings; a list whose title matches none
            // of the cases falls to default and the method returns true with the page left as it
            // was.
            switch (pList.getListTitle()) {
                // The only branch that returns false when its query is invalid; every other branch
                // simply breaks.
                case "Printer Information":
                    // The dialog message is set before the validity test, so it shows even when
                    // the branch then returns false.
                    updateProgressDialog(mQueryDialog,
                            "Retrieving printer information...");
                    // Validity here refers to the two queries already run; no new query is sent
                    // for this page until the smart battery query further down.
                    if (printerInfoQueryAllObj.getValid()) {
                        // Printer information
                        result.add(new SectionItem("Printer Specification"));

                        // Info rows pass -1 and ConfigurationType.None, the pairing this method
                        // also uses for rows with READ-ONLY labels such as signal strength, so
                        // none is tied to a configuration group; the query object is still
                        // attached as the last argument.
                        Property dplPrinterModel = new Property("Printer Model",
                                printerInfoQueryAllObj.getPrinterModel(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplPrinterModel);

                        Property dplPrinterModelNumber = new Property("Printer Model Number",
                                printerInfoQueryAllObj.getModelNumber(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplPrinterModelNumber);

                        Property dplSerialNumber = new Property("Printer Serial Number",
                                printerInfoQueryAllObj.getPrinterSerialNumber(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplSerialNumber);

                        Property dplUniqueID = new Property("Printer Unique ID",
                                printerInfoQueryAllObj.getUniqueID(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplUniqueID);

                        // Numeric getters go through Long.toString so the row uses the text
                        // constructor; the long overload used for editable rows elsewhere needs a
                        // minimum and maximum as well.
                        Property dplDotDensity = new Property("Dot Density (dots/inch)",
                                Long.toString(printerInfoQueryAllObj.getDotDensity()), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplDotDensity);

                        Property dplPrintHeadWidth = new Property("Print Head Width",
                                Long.toString(printerInfoQueryAllObj.getPrintHeadWidth()), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplPrintHeadWidth);

                        // General status
                        result.add(new SectionItem("General Status"));

                        // equals requires the reported model to match the enum constant's name
                        // exactly, so the two battery voltage rows appear only for a model string
                        // identical to the LP3e name.
                        if (printerInfoQueryAllObj.getPrinterModel().equals(Printer.PrinterModel.LP3e.name())) {
                            Property batteryVoltage1 = new Property(
                                    "Battery Voltage 1",
                                    printerInfoQueryAllObj.getBattery1Voltage(),
                                    -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj
                            );
                            result.add(batteryVoltage1);

                            Property batteryVoltage2 = new Property(
                                    "Battery Voltage 2",
                                    printerInfoQueryAllObj.getBattery2Voltage(),
                                    -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj
                            );
                            result.add(batteryVoltage2);
                        }

                        Property dplCurrentDate = new Property("Current Date",
                                printerInfoQueryAllObj.getCurrentDate(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplCurrentDate);

                        Property dplCurrentTime = new Property("Current Time",
                                printerInfoQueryAllObj.getCurrentTime(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplCurrentTime);

                        Property dplPCBTemp = new Property("PCB Temperature",
                                printerInfoQueryAllObj.getPcbTemperature(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplPCBTemp);

                        Property dplPrintHeadTemp = new Property("Print Head Temperature",
                                printerInfoQueryAllObj.getPrintheadTemperature(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplPrintHeadTemp);

                        // Sensor-board humidity and temperature rows use equals against three
                        // model names; a model string that only contains one of them as a
                        // substring does not get these rows.
                        if (printerInfoQueryAllObj.getPrinterModel().equals(Printer.PrinterModel.RP2.name()) ||
                                printerInfoQueryAllObj.getPrinterModel().equals(Printer.PrinterModel.RP3.name()) ||
                                printerInfoQueryAllObj.getPrinterModel().equals(Printer.PrinterModel.RP4.name())) {
                            Property dplHumidity = new Property("Sensor Board Humidity",
                                    printerInfoQueryAllObj.getSensorBoardHumidity(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplHumidity);

                            Property dplSensorTemp = new Property("Sensor Board Temperature",
                                    printerInfoQueryAllObj.getSensorBoardTemperature(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplSensorTemp);
                        }
                        
                        // Print head usage
                        result.add(new SectionItem("Print Head Usage"));

                        // The usage block adds counters in pairs, each count followed by its date;
                        // the counts are numeric and converted with Long.toString, the dates are
                        // used as returned.
                        Property dplAbsoluteCount = new Property("Count Absolute",
                                Long.toString(printerInfoQueryAllObj.getAbsoluteCounter()), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplAbsoluteCount);

                        Property dplAbsoluteCountDate = new Property("Count Absolute Date",
                                printerInfoQueryAllObj.getAbsoluteCounterDate(), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplAbsoluteCountDate);

                        Property dplResettableCount = new Property("Count Resettable",
                                Long.toString(printerInfoQueryAllObj.getResettableCounter()), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplResettableCount);

                        Property dplResettableCountCount = new Property("Count Resettable Date",
                                printerInfoQueryAllObj.getResettableCounterDate(), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplResettableCountCount);

                        Property dplAbsoluteLabelCount = new Property("Label Count Absolute",
                                Long.toString(printerInfoQueryAllObj.getAbsoluteCounter()), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplAbsoluteLabelCount);

                        Property  dplAbsoluteLabelCountDate = new Property("Label Count Absolute Date",
                                printerInfoQueryAllObj.getAbsoluteCounterDate(), -1,
                                Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplAbsoluteLabelCountDate);


                        // Version information
                        result.add(new SectionItem("Version Information"));

                        // Unlike the checks above, this one uses contains, so any model string
                        // that includes one of the four names takes the M-Boot branch; for example
                        // a model equal to RP2 gets the M-Boot rows here and the sensor-board rows
                        // above.
                        if (printerInfoQueryAllObj.getPrinterModel().contains(Printer.PrinterModel.RP2.name()) ||
                                printerInfoQueryAllObj.getPrinterModel().contains(Printer.PrinterModel.RP3.name()) ||
                                printerInfoQueryAllObj.getPrinterModel().contains(Printer.PrinterModel.RP4.name()) ||
                                printerInfoQueryAllObj.getPrinterModel().contains(Printer.PrinterModel.LP3e.name())) {
                            Property dplMBootVersion = new Property("M-Boot Version",
                                    printerInfoQueryAllObj.getBoot2Version(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplMBootVersion);

                            Property dplMBootPartNum = new Property("M-Boot PartNumber",
                                    printerInfoQueryAllObj.getBoot2PartNumber(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplMBootPartNum);

                            Property dplMBootArchitecture = new Property("M-Boot Architecture",
                                    printerInfoQueryAllObj.getBoot2Architecture(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplMBootArchitecture);

                            Property dplXAVRVersion = new Property("xAVR Version",
                                    printerInfoQueryAllObj.getXAVRVersionInformation(), -1,
                                    Property.ConfigurationType.None,
                                    printerInfoQueryAllObj);
                            result.add(dplXAVRVersion);

                        } else {
                            // Models that match none of the four names get separate Boot 1 and
                            // Boot 2 rows plus the AVR version, seven rows in place of the four
                            // M-Boot rows.
                            Property dplBoot1Version = new Property("Boot 1 Version",
                                    printerInfoQueryAllObj.getBoot1Version(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot1Version);

                            Property dplBoot1PartNum = new Property("Boot 1 Part Number",
                                    printerInfoQueryAllObj.getBoot1PartNumber(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot1PartNum);

                            Property dplBoot1Architecture = new Property("Boot 1 Architecture",
                                    printerInfoQueryAllObj.getBoot1Architecture(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot1Architecture);

                            Property dplBoot2Version = new Property("Boot 2 Version",
                                    printerInfoQueryAllObj.getBoot2Version(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot2Version);

                            Property dplBoot2PartNum = new Property("Boot 2 PartNumber",
                                    printerInfoQueryAllObj.getBoot2PartNumber(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot2PartNum);

                            Property dplBoot2Architecture = new Property("Boot 2 Architecture",
                                    printerInfoQueryAllObj.getBoot2Architecture(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplBoot2Architecture);

                            Property dplAVRVersion = new Property("AVR Version",
                                    printerInfoQueryAllObj.getAVRVersionInformation(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                            result.add(dplAVRVersion);
                        }

                        // Firmware and build rows are added after either version branch, so they
                        // appear for every model.
                        Property dplFirmwareVersion = new Property("Firmware Version",
                                printerInfoQueryAllObj.getFirmwareVersion(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplFirmwareVersion);

                        Property dplBuildDatetime = new Property("Build Date/Time",
                                printerInfoQueryAllObj.getBuildDateTime(), -1, Property.ConfigurationType.None, printerInfoQueryAllObj);
                        result.add(dplBuildDatetime);

                        // Stop here if the query was cancelled
                        if (mCancel)
                            return false;

                        // Reached only after the second cancel check, so a cancel after the
                        // version rows are built returns false and the rows gathered so far are
                        // never handed to updateCategoryList.
                        updateProgressDialog(mQueryDialog,
                                "Retrieving smart battery information...");

                        // Load smart battery info
                        SmartBattery_DPL smartBatteryObj= new SmartBattery_DPL(mConnection);
                        // Smart battery data comes from a separate query sent now, after the
                        // information rows are built; it uses the shorter 500 argument.
                        smartBatteryObj.queryPrinter(500);
                        // An invalid battery query is not an error: the header and rows are simply
                        // left out and the page is still published with the information rows.
                        if (smartBatteryObj.getValid()) {
                            result.add(new SectionItem("Smart Battery"));

                            Property dplSerialNumber1 =
                                    new Property("Battery Serial Number",
                                            smartBatteryObj.getSerialNumber(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplSerialNumber1);

                            Property dplPercentOfCharge =
                                    new Property("Percent of Charge",
                                            smartBatteryObj.getPercentCharge(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplPercentOfCharge);

                            Property dplAverageCurrentInAmp =
                                    new Property("Average Current (in Amp)",
                                            smartBatteryObj.getAverageCurrent(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplAverageCurrentInAmp);

                            Property dplCurrentInAmp =
                                    new Property("Current (in Amp)",
                                            smartBatteryObj.getCurrent(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplCurrentInAmp);

                            Property dplCycleCount =
                                    new Property("Cycle Count",
                                            smartBatteryObj.getCycleCount(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplCycleCount);

                            Property dplManufactureDate =
                                    new Property("Manufacture Date (year/month/day)",
                                            smartBatteryObj.getManufactureDate(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplManufactureDate);

                            // The label carries its own expected value, and the status value is
                            // shown as returned by the getter without any test in this code.
                            Property dplStatusBit =
                                    new Property("Status Bit (C0 is a good value)",
                                            smartBatteryObj.getStatusBit(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplStatusBit);

                            // The label gives Kelvin as the unit; the value is shown as returned,
                            // with no conversion here.
                            Property dplTemperatureInKelvin =
                                    new Property("Temperature (K)",
                                            smartBatteryObj.getTemperature(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplTemperatureInKelvin);

                            Property dplVoltage =
                                    new Property("Voltage",
                                            smartBatteryObj.getVoltage(), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplVoltage);

                            // Remaining life and remaining cycles are numeric and converted with
                            // Long.toString, while the other battery values are used as the
                            // getters return them.
                            Property dplBatteryRemainingLife =
                                    new Property("Remaining Battery Life (in mins)",
                                            Long.toString(smartBatteryObj.getRemainingBatteryLife()), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplBatteryRemainingLife);

                            Property dplRemainingChargeCycles =
                                    new Property("Remaining Charge Cycles",
                                            Long.toString(smartBatteryObj.getRemainingChargeCycles()), -1,
                                            Property.ConfigurationType.None, smartBatteryObj);
                            result.add(dplRemainingChargeCycles);
                        }

                        // The rebuilt list reuses the fixed title string, so the next call on this
                        // page takes the same switch branch.
                        pList = new PropertyList("Printer Information", result);
                        // Publishing happens only on the valid path; the else below returns false
                        // without calling updateCategoryList.
                        updateCategoryList(this.mSectionNumber, pList);
                    } else
                        return false;
                    // Break rather than return, so this branch also ends at the shared return true
                    // after the switch.
                    break;
                // Network and WIFI pages both build a NetworkWirelessSettings_DPL query and send
                // it separately, so visiting both pages queries the printer twice.
                case "Network Settings":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving network settings...");
                    // A new query object per call; nothing from a previous visit to this page is
                    // reused.
                    NetworkWirelessSettings_DPL netSettingsObj = new NetworkWirelessSettings_DPL(mConnection);
                    netSettingsObj.queryPrinter(500);
                    // An invalid query leaves the page unchanged and still returns true.
                    if (netSettingsObj.getValid()) {
                        // The whole page, including the write to mPrinter, is skipped when the
                        // reported Wi-Fi MAC equals the twelve-zero string; the method still
                        // returns true with the old list in place.
                        if(!netSettingsObj.getWiFiMACAddress().equals("000000000000")) {
                            // Single quotes are stripped before storing, so a value reported
                            // wrapped in quotes is stored without them; the rows below show the
                            // unstripped getter values.
                            mActivity.mPrinter.ipAddress = netSettingsObj.getActiveIPAddress().replace("'", "");
                            mActivity.mPrinter.dnsName = netSettingsObj.getPrinterDNSName().replace("'", "");

                            // TCP/IP Settings
                            result.add(new SectionItem("TCP/IP Settings"));

                            // Active addresses and the MAC are built as text rows with
                            // ConfigurationType.None; the editable rows that follow pass
                            // DPL_NetworkSettings instead.
                            Property dplMACAddress = new Property("MAC Address", netSettingsObj.getWiFiMACAddress(), -1, Property.ConfigurationType.None, netSettingsObj);
                            result.add(dplMACAddress);

                            Property dplActiveIPAddress = new Property("Active IP Address", netSettingsObj.getActiveIPAddress(), -1, Property.ConfigurationType.None, netSettingsObj);
                            result.add(dplActiveIPAddress);

                            Property dplActiveSubnetMask = new Property("Active Subnet Mask", netSettingsObj.getActiveSubnetMask(), -1, Property.ConfigurationType.None, netSettingsObj);
                            result.add(dplActiveSubnetMask);

                            Property dplActiveGateway = new Property("Active Gateway", netSettingsObj.getActiveGatewayAddress(), -1, Property.ConfigurationType.None, netSettingsObj);
                            result.add(dplActiveGateway);

                            // Rows without a length or range argument use the overload that takes
                            // the getter's value directly, with no -1 or bounds.
                            Property dplEnableConStsReport = new Property("Enable Connection Status Report", netSettingsObj.getEnableConnectionStatusReport(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplEnableConStsReport);

                            // Range bounds are passed as long values; here 0 through 99990,
                            // matching the range written in the label.
                            Property dplInactTimeout = new Property("Inactive Timeout (0 - 99990 secs.)", netSettingsObj.getInactiveTimeout(), 0L, 99990L, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplInactTimeout);

                            Property dplIPAddressMethod = new Property("IP Address Method", netSettingsObj.getIPAddressMethod(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplIPAddressMethod);

                            // The static address rows are always added; only their configuration
                            // type depends on the method, DPL_NetworkSettings when it is Static
                            // and None for any other method.
                            if (netSettingsObj.getIPAddressMethod() == NetworkWirelessSettings_DPL.IPAddressMethodValue.Static) {
                                Property dplStaticIPAddress = new Property("Static IP Address", netSettingsObj.getStaticIPAddress(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                                result.add(dplStaticIPAddress);

                                Property dplStaticSubnetMask = new Property("Static Subnet Mask", netSettingsObj.getStaticSubnetMask(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                                result.add(dplStaticSubnetMask);

                                Property dplStaticGateway = new Property("Static Gateway", netSettingsObj.getStaticGateway(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                                result.add(dplStaticGateway);
                            } else {
                                // Same three getters as the Static branch, but tied to
                                // ConfigurationType.None, so the static values stay visible
                                // without being grouped for network settings.
                                Property dplStaticIPAddress = new Property("Static IP Address", netSettingsObj.getStaticIPAddress(), -1, Property.ConfigurationType.None, netSettingsObj);
                                result.add(dplStaticIPAddress);

                                Property dplStaticSubnetMask = new Property("Static Subnet Mask", netSettingsObj.getStaticSubnetMask(), -1, Property.ConfigurationType.None, netSettingsObj);
                                result.add(dplStaticSubnetMask);

                                Property dplStaticGateway = new Property("Static Gateway", netSettingsObj.getStaticGateway(), -1, Property.ConfigurationType.None, netSettingsObj);
                                result.add(dplStaticGateway);
                            }

                            Property dplEnableLPD = new Property("LPD Enable", netSettingsObj.getLPDEnable(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplEnableLPD);

                            // All four service ports use 0 through 65535, the full range of an
                            // unsigned 16-bit port number.
                            Property dplLPDPort = new Property("LPD Port", netSettingsObj.getLPDPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplLPDPort);

                            Property dplSSLPort = new Property("SSL Port", netSettingsObj.getSSLPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplSSLPort);

                            Property dplUDPPort = new Property("UDP Port", netSettingsObj.getUDPPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplUDPPort);

                            Property dplTCPPort = new Property("TCP Port", netSettingsObj.getTCPPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplTCPPort);

                            // DNS Settings
                            result.add(new SectionItem("DNS Settings"));

                            // The 64 passed here matches the maximum written in the label, unlike
                            // the -1 used for text rows without a stated limit.
                            Property dplDNSSuffix = new Property("DNS Suffix (Max. 64 chars)", netSettingsObj.getDNSSuffix(), 64, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplDNSSuffix);

                            Property dplEnableDNSSuffix = new Property("Use DNS Suffix", netSettingsObj.getUseDNSSuffix(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplEnableDNSSuffix);

                            Property dplStaticDNS = new Property("Static DNS", netSettingsObj.getStaticDNS(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplStaticDNS);

                            // As with static addresses, both DNS server rows are always added, and
                            // only their configuration type follows the Static DNS flag.
                            if (netSettingsObj.getStaticDNS()) {
                                Property dplStaticDNSServerIP = new Property("Preferred DNS Server IP", netSettingsObj.getPreferredDNSServerIP(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                                result.add(dplStaticDNSServerIP);

                                Property dplStaticDNSServerSecIP = new Property("Secondary DNS Server IP", netSettingsObj.getSecondaryDNSServerIP(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                                result.add(dplStaticDNSServerSecIP);
                            } else {
                                Property dplStaticDNSServerIP = new Property("Preferred DNS Server IP", netSettingsObj.getPreferredDNSServerIP(), -1, Property.ConfigurationType.None, netSettingsObj);
                                result.add(dplStaticDNSServerIP);

                                Property dplStaticDNSServerSecIP = new Property("Secondary DNS Server IP", netSettingsObj.getSecondaryDNSServerIP(), -1, Property.ConfigurationType.None, netSettingsObj);
                                result.add(dplStaticDNSServerSecIP);
                            }

                            // Built from the getter as returned, quotes included; the stripped
                            // copy went into mPrinter.dnsName above.
                            Property dplDNSname = new Property("Printer DNS Name", netSettingsObj.getPrinterDNSName(), -1, Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplDNSname);

                            Property dplRegDNS = new Property("Register To DNS", netSettingsObj.getRegisterToDNS(), Property.ConfigurationType.DPL_NetworkSettings, netSettingsObj);
                            result.add(dplRegDNS);

                            // Published only inside both checks, so an invalid query or the
                            // all-zero MAC leaves the page as it was.
                            pList = new PropertyList("Network Settings", result);
                            updateCategoryList(this.mSectionNumber, pList);
                        }
                    }
                    break;
                // Same query class as the Network page and the same checks, including the write
                // into mPrinter; only the rows built differ.
                case "WIFI Settings":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving WIFI settings...");
                    // Sent again even if the Network page was just loaded; the two pages share no
                    // query object.
                    NetworkWirelessSettings_DPL wifiSettingsObj = new NetworkWirelessSettings_DPL(mConnection);
                    wifiSettingsObj.queryPrinter(500);
                    if (wifiSettingsObj.getValid()) {
                        // Same MAC comparison as the Network page; on a match no wireless rows are
                        // built and the page is left unchanged.
                        if(!wifiSettingsObj.getWiFiMACAddress().equals("000000000000")) {
                            mActivity.mPrinter.ipAddress = wifiSettingsObj.getActiveIPAddress().replace("'", "");
                            mActivity.mPrinter.dnsName = wifiSettingsObj.getPrinterDNSName().replace("'", "");

                            // General WIFI Settings
                            result.add(new SectionItem("General Settings"));

                            // General rows come first, then the authentication header, so the
                            // security rows always follow the general settings.
                            Property dplEnable = new Property("WiFi Enable", wifiSettingsObj.getWiFiEnable(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplEnable);

                            Property dplNetType = new Property("Network Type", wifiSettingsObj.getNetworkType(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplNetType);

                            // 128 matches the maximum written in the label.
                            Property dplESSID = new Property("ESSID (Max. 128 chars)", wifiSettingsObj.getESSID(), 128, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplESSID);

                            Property dplMaxActChnDwellTime = new Property("Max Active Channel Dwell Time (0 - 65535)", wifiSettingsObj.getMaxActiveChannelDwellTime(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplMaxActChnDwellTime);

                            Property dplMinActChnDwellTime = new Property("Min Active Channel Dwell Time (0 - 65535)", wifiSettingsObj.getMinActiveChannelDwellTime(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplMinActChnDwellTime);

                            // The channel list is a free-text row with -1; the label gives its
                            // format, and nothing here parses or checks it.
                            Property dplChanSelect = new Property("Radio Channel Selection ('n, C1, C2,...,Cn'; '0' = scan all)", wifiSettingsObj.getRadioChannelSelection(), -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplChanSelect);

                            Property dplRadioMode = new Property("Radio Mode", wifiSettingsObj.getRadioMode(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplRadioMode);

                            Property dplRegDomain = new Property("Regulatory Domain", wifiSettingsObj.getRegulatoryDomain(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplRegDomain);

                            Property dplShowSigStr = new Property("Show Signal Strength", wifiSettingsObj.getShowSignalStrength(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplShowSigStr);

                            // Signal strength is paired with ConfigurationType.None, the same
                            // pairing as its READ-ONLY label.
                            Property dplSigStr = new Property("Signal Strength (READ-ONLY)", wifiSettingsObj.getSignalStrength(), -1, Property.ConfigurationType.None, wifiSettingsObj);
                            result.add(dplSigStr);

                            // The range 1 through 5 is the narrowest ranged row on this page.
                            Property dplAPStick = new Property("AP Stickiness (1 - 5, 1 = least stickiness)", wifiSettingsObj.getAPStickiness(), 1L, 5L, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplAPStick);

                            // Both ephemeral port rows stop at 65534, one below the 65535 used for
                            // the other ports.
                            Property dplMaxEpTcpPt = new Property("Max Ephemeral TCP Port (0 - 65534)", wifiSettingsObj.getMaxEphemeralTCPPort(), 0L, 65534L, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplMaxEpTcpPt);

                            Property dplMinEpTcpPt = new Property("Min Ephemeral TCP Port (0 - 65534)", wifiSettingsObj.getMinEphemeralTCPPort(), 0L, 65534L, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplMinEpTcpPt);

                            // Authentication/Encryption
                            result.add(new SectionItem("Authentication Settings"));

                            // Read once into a local; every test below uses this local, not a
                            // later change on a row.
                            NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue netAuthType = wifiSettingsObj.getNetworkAuthenticationType();
                            // Read once as well; it decides between the WEP and None modes and
                            // supplies the WEP method row's value.
                            NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue wepAuthType = wifiSettingsObj.getWEPAuthenticationMethod();

                            // Derived from two values: for example, Disable with a WEP method
                            // other than Open gives WEP, Disable with Open gives None, and any
                            // authentication type other than Disable gives WPA_WPA2 whatever the
                            // WEP method is.
                            Property.SecurityMode securityMode;
                            if (netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable
                                    && wepAuthType != NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Open) {
                                securityMode = Property.SecurityMode.WEP;
                            } else if (netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable) {
                                securityMode = Property.SecurityMode.None;
                            } else {
                                securityMode = Property.SecurityMode.WPA_WPA2;
                            }

                            // The derived mode is shown as its own row, built with the
                            // SecurityMode overload.
                            Property dplSecMode = new Property("Security Mode", securityMode, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                            result.add(dplSecMode);

                            // The None mode adds no rows after Security Mode; only WEP and
                            // WPA_WPA2 add more.
                            if (securityMode == Property.SecurityMode.WEP) {
                                Property dplWepAuth = new Property("WEP Authentication Method", wepAuthType, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                // Only shared-key methods are offered; default to WEP40 shared key otherwise
                                if(!(wepAuthType == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey
                                        || wepAuthType == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey)) {
                                    // The row's value is replaced only on the copy held by this
                                    // row; wepAuthType itself keeps the reported value.
                                    dplWepAuth.dplWEPAuthMethodValue = NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey;
                                    // Set along with the replacement, since the row's value now
                                    // differs from what the printer reported.
                                    dplWepAuth.valueChanged = true;
                                }
                                result.add(dplWepAuth);

                                Property dplWepEnc = new Property("WEP Data Encryption", wifiSettingsObj.getWEPDataEncryption(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepEnc);

                                Property dplWepSelected = new Property("WEP Key Selected", wifiSettingsObj.getWEPKeySelected(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepSelected);

                                // The four key rows take an empty string and -1, and no getter is
                                // called for them, so no stored key is read from the printer.
                                Property dplWepKey1 = new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepKey1);

                                Property dplWepKey2= new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepKey2);

                                Property dplWepKey3 = new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepKey3);

                                Property dplWepKey4 = new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                result.add(dplWepKey4);
                            } else if (securityMode == Property.SecurityMode.WPA_WPA2) {
                                // Built from the reported type before any fallback is applied.
                                Property dplNetAuth = new Property("Network Authentication", netAuthType, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                // Fall back to WPA PSK for authentication types not offered here
                                if(!(netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise
                                        || netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise
                                        || netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK
                                        || netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK
                                        || netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP)) {
                                    // The replaced value lives only on this row; netAuthType is
                                    // unchanged, so for a replaced type none of the three branches
                                    // below matches and no credential rows are added.
                                    dplNetAuth.dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK;
                                    dplNetAuth.valueChanged = true;
                                }
                                result.add(dplNetAuth);

                                // LEAP_WEP gets user name, password and group cipher rows; the
                                // credential rows take an empty string with a 32 limit that
                                // matches their labels.
                                if (netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP) {
                                    Property dplUserName = new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplUserName);

                                    Property dplPassword = new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplPassword);

                                    Property dplGroupCipher = new Property("Group Cipher", wifiSettingsObj.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplGroupCipher);
                                } else if (netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise ||
                                        netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise) {
                                    // Both enterprise types get the LEAP rows plus EAP type, phase
                                    // 2 method and client certificate rows, six rows in all.
                                    Property dplUserName = new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplUserName);

                                    Property dplPassword = new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplPassword);

                                    Property dplGroupCipher = new Property("Group Cipher", wifiSettingsObj.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplGroupCipher);

                                    Property dplEAPType = new Property("EAP Type", wifiSettingsObj.getEAPType(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplEAPType);

                                    Property dplPhase2 = new Property("Phase 2 Method", wifiSettingsObj.getPhase2Method(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplPhase2);

                                    Property dplClientCert = new Property("Use Client Certificate (optional for PEAP, FAST, TTLS)", wifiSettingsObj.getUseClientCertificate(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplClientCert);

                                } else if (netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK ||
                                        netAuthType == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK) {
                                    // Both PSK types show the hex flag, one pass phrase row and
                                    // the group cipher.
                                    Property dplUseHexPSK = new Property("Use Hex PSK", wifiSettingsObj.getUseHexPSK(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplUseHexPSK);

                                    // The hex choice changes only the pass phrase row: -1 with a
                                    // 64 hex-character label when true, a 63 limit when false.
                                    if (wifiSettingsObj.getUseHexPSK()) {
                                        Property dplPassPhrase = new Property("Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                        result.add(dplPassPhrase);
                                    } else {
                                        // 63 matches the label's maximum.
                                        Property dplPassPhrase = new Property("Pass Phrase (Max. 63 chars, WRITE-ONLY)", "", 63, Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                        result.add(dplPassPhrase);
                                    }

                                    Property dplGroupCipher = new Property("Group Cipher", wifiSettingsObj.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, wifiSettingsObj);
                                    result.add(dplGroupCipher);
                                }
                            }

                            // Published only when the query was valid and the MAC check passed.
                            pList = new PropertyList("WIFI Settings", result);
                            updateCategoryList(this.mSectionNumber, pList);
                        }
                    }
                    break;
                // Single query and no extra checks beyond getValid.
                case "Serial Port":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving serial port settings...");
                    SerialPortConfiguration_DPL serialPortObj = new SerialPortConfiguration_DPL(mConnection);
                    serialPortObj.queryPrinter(500);
                    if (serialPortObj.getValid()) {
                        // Serial port settings
                        result.add(new SectionItem("Serial Port Settings"));

                        // Baud rate and the other enum rows use the value overload; stop and data
                        // bits below use long ranges.
                        Property dplBaudRate = new Property("Baud Rate", serialPortObj.getBaudRate(), Property.ConfigurationType.DPL_SerialPort, serialPortObj);
                        result.add(dplBaudRate);

                        // The range 1 through 2 allows exactly two values.
                        Property dplStopBit = new Property("Stop Bit (1, 2)", serialPortObj.getStopBit(), 1L, 2L, Property.ConfigurationType.DPL_SerialPort, serialPortObj);
                        result.add(dplStopBit);

                        // The range 7 through 8 allows exactly two values, as in the label.
                        Property dplDataBits = new Property("Data Bits (7-bits, 8-bits)", serialPortObj.getDataBits(), 7L, 8L, Property.ConfigurationType.DPL_SerialPort, serialPortObj);
                        result.add(dplDataBits);

                        Property dplParity = new Property("Parity", serialPortObj.getParity(), Property.ConfigurationType.DPL_SerialPort, serialPortObj);
                        result.add(dplParity);

                        Property dplHandshaking = new Property("Handshaking", serialPortObj.getHandshaking(), Property.ConfigurationType.DPL_SerialPort, serialPortObj);
                        result.add(dplHandshaking);

                        // Published only when the serial query is valid; otherwise the page is
                        // unchanged and the method returns true.
                        pList = new PropertyList("Serial Port", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Follows the network pattern: a validity check, then an address check that can
                // skip the whole page.
                case "Bluetooth":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving Bluetooth settings...");
                    BluetoothConfiguration_DPL bluetoothObj = new BluetoothConfiguration_DPL(mConnection);
                    bluetoothObj.queryPrinter(500);
                    if (bluetoothObj.getValid()) {
                        // The page is left unchanged when the device address equals the
                        // twelve-zero string.
                        if(!bluetoothObj.getBluetoothDeviceAddress().equals("000000000000")) {
                            // Bluetooth settings
                            result.add(new SectionItem("Bluetooth Settings"));

                            Property dplBluetoothEnable = new Property("Bluetooth Enable", bluetoothObj.getBluetoothEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplBluetoothEnable);

                            // Address and service name rows use ConfigurationType.None; the device
                            // name row, which takes 32, uses DPL_Bluetooth.
                            Property dplDeviceAddress = new Property("Bluetooth Device Address", bluetoothObj.getBluetoothDeviceAddress(), -1, Property.ConfigurationType.None, bluetoothObj);
                            result.add(dplDeviceAddress);

                            // 32 matches the label's maximum.
                            Property dplDeviceName = new Property("Bluetooth Device Name (Max. 32 chars)", bluetoothObj.getBluetoothDeviceName(), 32, Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplDeviceName);

                            Property dplServiceName = new Property("Bluetooth Service Name", bluetoothObj.getBluetoothServiceName(), -1, Property.ConfigurationType.None, bluetoothObj);
                            result.add(dplServiceName);

                            Property dplAuthenticationType = new Property("Authentication Type", bluetoothObj.getAuthenticationType(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplAuthenticationType);

                            Property dplDiscoverable = new Property("Discoverable", bluetoothObj.getDiscoverable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplDiscoverable);

                            Property dplConnectable = new Property("Connectable", bluetoothObj.getConnectable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplConnectable);

                            Property dplBondable = new Property("Bondable", bluetoothObj.getBondable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplBondable);

                            Property dplEncryption = new Property("Encryption", bluetoothObj.getEncryption(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplEncryption);

                            // The pass key row takes an empty string and -1; no getter is called,
                            // so no stored pass key is read.
                            Property dplPassKey = new Property("PassKey (Max 16. Chars, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplPassKey);

                            // 30 through 300 is the only range on this page whose lower bound is
                            // above zero.
                            Property dplInactiveDisconnectTime = new Property("Inactive Disconnect Time (30 - 300 secs.)", bluetoothObj.getInactiveDisconnectTime(), 30L, 300L, Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplInactiveDisconnectTime);

                            Property dplSimpleSecurePairing = new Property("Simple Secure Pairing Enable", bluetoothObj.getSimpleSecurePairingEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplSimpleSecurePairing);

                            Property dplMFiEnable = new Property("MFi Enable", bluetoothObj.getMFiEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplMFiEnable);

                            Property dplBLEnable = new Property("Bluetooth Low Energy Enable", bluetoothObj.getBluetoothLowEnergyEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothObj);
                            result.add(dplBLEnable);

                            pList = new PropertyList("Bluetooth", result);
                            updateCategoryList(this.mSectionNumber, pList);
                        }
                    }
                    break;
                // Every row except the password is built from a getter, all tied to
                // DPL_AutoUpdate.
                case "Auto Update":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving auto update settings...");
                    AutoUpdate_DPL autoUpdateObj = new AutoUpdate_DPL(mConnection);
                    autoUpdateObj.queryPrinter(500);
                    if (autoUpdateObj.getValid()) {
                        // Auto Update Settings
                        result.add(new SectionItem("Auto Update Settings"));

                        Property dplWirelessUpgradeType = new Property("Wireless Upgrade Type", autoUpdateObj.getWirelessUpgradeType(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplWirelessUpgradeType);

                        Property dplConfigFileName = new Property("Configuration File Name (Max. 255 char)", autoUpdateObj.getConfigurationFileName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplConfigFileName);

                        Property dplServerIPAddress = new Property("TFTP Server IP Address", autoUpdateObj.getTFTPServerIPAddress(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplServerIPAddress);

                        Property dplUpgradePackageVersion = new Property("Upgrade Package Version", autoUpdateObj.getUpgradePackageVersion(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplUpgradePackageVersion);

                        Property dplBeeper = new Property("Beeper", autoUpdateObj.getBeeper(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplBeeper);

                        Property dplSecurityCredFormat = new Property("Security Credential File Format", autoUpdateObj.getSecurityCredentialFileFormat(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplSecurityCredFormat);

                        Property dplStatusMsgPrintMode = new Property("Status Message Print Mode", autoUpdateObj.getStatusMessagePrintMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplStatusMsgPrintMode);

                        Property dplFTPUsername = new Property("FTP Username", autoUpdateObj.getFTPUsername(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPUsername);

                        // The password row takes an empty string with no getter, matching its
                        // WRITE-ONLY label.
                        Property dplFTPPassword = new Property("FTP Password (WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPPassword);

                        Property dplFTPServerName = new Property("FTP Server Name", autoUpdateObj.getFTPServerName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPServerName);

                        // Port ranges follow the 0 through 65535 bounds used elsewhere.
                        Property dplFTPServerPort = new Property("FTP Server Port", autoUpdateObj.getFTPServerPort(), 0L, 65535L, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPServerPort);

                        Property dplFTPFeedbackTemplateFile = new Property("FTP Feedback Template File", autoUpdateObj.getFTPFeedbackTemplateFile(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPFeedbackTemplateFile);

                        Property dplFTPFeedbackFileMode = new Property("FTP Feedback File Mode", autoUpdateObj.getFTPFeedbackFileMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPFeedbackFileMode);

                        Property dplFTPFeedbackFileSubDir = new Property("FTP Feedback File Subdirectory", autoUpdateObj.getFTPFeedbackTemplateFile(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplFTPFeedbackFileSubDir);

                        Property dplPrintMsgStoredLabel = new Property("Print Message Stored Label", autoUpdateObj.getPrintMessageStoredLabel(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintMsgStoredLabel);

                        Property dplPrintMsgMode = new Property("Print Message Mode (after update process)", autoUpdateObj.getPrintMessageMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintMsgMode);

                        Property dplMenuNameDisplayed = new Property("Menu Name Displayed", autoUpdateObj.getMenuNameDisplayed(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplMenuNameDisplayed);

                        Property dplMenuNameDisplayMode = new Property("Menu Name Display Mode", autoUpdateObj.getMenuNameDisplayMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplMenuNameDisplayMode);

                        Property dplPrintServerName = new Property("Print Server Name", autoUpdateObj.getPrintServerName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintServerName);

                        Property dplPrintServerAddress = new Property("Print Server Address", autoUpdateObj.getPrintServerAddress(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintServerAddress);

                        Property dplPrintServerPort = new Property("Print Server Port", autoUpdateObj.getPrintServerPort(), 0L, 65535L, Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintServerPort);

                        Property dplPrintServerConMode = new Property("Printer Server Connection Mode", autoUpdateObj.getPrintServerConnectionMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdateObj);
                        result.add(dplPrintServerConMode);

                        // Published only on a valid query.
                        pList = new PropertyList("Auto Update", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;

                // The longest page; every row comes from the one SystemSettings_DPL query sent
                // just below.
                case "System Settings":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving system settings...");
                    SystemSettings_DPL systemSettingsObj = new SystemSettings_DPL(mConnection);
                    systemSettingsObj.queryPrinter(500);
                    if (systemSettingsObj.getValid()) {
                        // System Settings
                        result.add(new SectionItem("System Settings"));

                        Property dplUnitMeasure = new Property("Unit Measure", systemSettingsObj.getUnitMeasure(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplUnitMeasure);

                        Property dplEscapeSeq = new Property("Escape Sequences", systemSettingsObj.getEscapeSequences(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplEscapeSeq);

                        Property dplSingleByteSymbSet = new Property("Single Byte Symbol Set", systemSettingsObj.getSingleByteSymbolSet(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplSingleByteSymbSet);

                        Property dplDoubleByteSymbSet = new Property("Double Byte Symbol Set", systemSettingsObj.getDoubleByteSymbolSet(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplDoubleByteSymbSet);

                        Property dplSymbSetSelect = new Property("Symbol Set Selection", systemSettingsObj.getSymbolSetSelection(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplSymbSetSelect);

                        Property dplMenuMode = new Property("Menu Mode", systemSettingsObj.getMenuMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplMenuMode);

                        Property dplStartOfPrintEmulation = new Property("Start Of Print Emulation", systemSettingsObj.getStartOfPrintEmulation(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplStartOfPrintEmulation);

                        // The label warns of a reboot; nothing here sends a change, it only builds
                        // the row.
                        Property dplDefaultModule = new Property("Default Module (Printer will automatically reboot)", systemSettingsObj.getDefaultModule(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplDefaultModule);

                        Property dplImageMode = new Property("Image Mode", systemSettingsObj.getImageMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplImageMode);

                        Property dplMenuLanguage = new Property("Menu Language", systemSettingsObj.getMenuLanguage(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplMenuLanguage);

                        // The only ranged row on this page built with ConfigurationType.None; its
                        // bounds are still passed.
                        Property dplScalableFontCache = new Property("Scalable Font Cache", systemSettingsObj.getScalableFontCache(), 0L, 9999L, Property.ConfigurationType.None, systemSettingsObj);
                        result.add(dplScalableFontCache);

                        // The bounds 153 and 253 sit 50 either side of 203, matching the plus or
                        // minus 50 in the label; row emulation below uses the same pair.
                        Property dplColumnEmulation = new Property("Column Emulation (+/- 50 units from DPI)", systemSettingsObj.getColumnEmulation(), 153L, 253L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplColumnEmulation);

                        Property dplRowEmulation = new Property("Row Emulation (+/- 50 units from DPI)", systemSettingsObj.getRowEmulation(), 153L, 253L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRowEmulation);

                        Property dplFaultHandlingLvl = new Property("Fault Handling Level", systemSettingsObj.getFaultHandlingLevel(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFaultHandlingLvl);

                        Property dplFaultHandlingVoidDist = new Property("Fault Handling Void Distance (0 - 200 dots)", systemSettingsObj.getFaultHandlingVoidDistance(), 0L, 200L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFaultHandlingVoidDist);

                        Property dplFaultHandlingRetryCnt = new Property("Fault Handling Retry Count (0 - 3)", systemSettingsObj.getFaultHandlingRetryCount(), 0L, 3L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFaultHandlingRetryCnt);

                        Property dplFontEmulation = new Property("Font Emulation", systemSettingsObj.getFontEmulation(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFontEmulation);

                        Property dplInputMode = new Property("Input Mode", systemSettingsObj.getInputMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplInputMode);

                        Property dplEmulateUsedForAutoInputMode = new Property("Emulations Used For Auto Input Mode", systemSettingsObj.getEmulationsUsedForAutoMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplEmulateUsedForAutoInputMode);

                        Property dplUserEmulationMode = new Property("User Emulation Mode", systemSettingsObj.getUserEmulationMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplUserEmulationMode);

                        // The label scales the value by 10 ms, so the bounds 1 and 255 stand for
                        // 10 ms and 2550 ms, and a value of 25 means 250 ms.
                        Property dplRetractDelay = new Property("Retract Delay ((1 - 255)*10 ms)", systemSettingsObj.getRetractDelay(), 1L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRetractDelay);

                        Property dplLabelRotation = new Property("Label Rotation", systemSettingsObj.getLabelRotation(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplLabelRotation);

                        Property dplLabelStoreLevel = new Property("Label Store Level", systemSettingsObj.getLabelStoreLevel(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplLabelStoreLevel);

                        Property dplFormatAttribute = new Property("Format Attribute", systemSettingsObj.getFormatAttribute(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFormatAttribute);

                        Property dplBeeperState = new Property("Beeper State", systemSettingsObj.getBeeperState(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBeeperState);

                        Property dplSuppressAutoReset = new Property("Suppress Auto Reset", systemSettingsObj.getSuppressAutoReset(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplSuppressAutoReset);

                        Property dplHostTimeout = new Property("Host Timeout (1 - 60 secs.)", systemSettingsObj.getHostTimeout(), 1L, 60L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplHostTimeout);

                        // 0 is inside the range and the label gives it as off.
                        Property dplPrinterSleepTimeout = new Property("Printer Sleep Timeout (0-9999 secs., 0 = Off)", systemSettingsObj.getPrinterSleepTimeout(), 0L, 9999L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplPrinterSleepTimeout);

                        Property dplBacklightMode = new Property("Backlight Mode", systemSettingsObj.getBacklightMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBacklightMode);

                        Property dplBacklightTimer = new Property("Backlight Timer (5 - 255 secs.)", systemSettingsObj.getBacklightTimer(), 5L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBacklightTimer);

                        // 20160 minutes is 14 days; 0 is allowed and labelled never.
                        Property dplPowerDownTimeout = new Property("Power Down Timeout (0 - 20160 mins., 0 = never)", systemSettingsObj.getPowerDownTimeout(), 0L, 20160L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplPowerDownTimeout);

                        Property dplRFPowerDownTimeout = new Property("RF Power Down Timeout (0 - 65535 mins., 0 = never)", systemSettingsObj.getRFPowerDownTimeout(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRFPowerDownTimeout);

                        Property dplUserLabelMode = new Property("User Label Mode", systemSettingsObj.getUserLabelMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplUserLabelMode);

                        Property dplRadioPowerState = new Property("Radio Power State (Printer will automatically reboot)", systemSettingsObj.getRadioPowerState(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRadioPowerState);

                        Property dplStartUpScriptFile = new Property("Startup Script File (eg. /sub1/startmeup.xyz)", systemSettingsObj.getStartupScriptFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplStartUpScriptFile);

                        Property dplRunOnceScriptFile = new Property("Run Once Script File (eg. /sub1/runonce.xyz)", systemSettingsObj.getRunOnceScriptFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRunOnceScriptFile);

                        Property dplStartupConfigurationFile = new Property("Startup Configuration File (eg. /sub1/startmeup.cfg)", systemSettingsObj.getStartupConfigurationFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplStartupConfigurationFile);

                        Property dplTopLevelMenuName = new Property("Top Level Menu Name (eg. Main Menu)", systemSettingsObj.getTopLevelMenuName(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplTopLevelMenuName);

                        Property dplBeepControlDuration = new Property("Beep Control Duration (0 - 65535)", systemSettingsObj.getBeepControlDuration(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBeepControlDuration);

                        Property dplBeepControlQuantity = new Property("Beep Control Quantity (0 - 255)", systemSettingsObj.getBeepControlQuantity(), 0L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBeepControlQuantity);

                        Property dplBeepNowDuration = new Property("Beep Now Duration (0 - 65535)", systemSettingsObj.getBeepNowDuration(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBeepNowDuration);

                        Property dplBeepNowQuantity = new Property("Beep Now Quantity (0 - 255)", systemSettingsObj.getBeepNowQuantity(), 0L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplBeepNowQuantity);

                        // Like the other WRITE-ONLY rows, it starts from an empty string with no
                        // getter.
                        Property dplFileEncryptKey = new Property("File Encryption Key (WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFileEncryptKey);

                        Property dplEncryptedFileAlgorithm = new Property("Encrypted File Algorithm", systemSettingsObj.getEncryptedFileAlgorithm(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplEncryptedFileAlgorithm);

                        // Low and high shutdown temperatures share the range -20 through 100, the
                        // only negative lower bound on this page; nothing here checks that low is
                        // below high.
                        Property dplShutDownTempLow = new Property("Shutdown Temp Low (-20 to 100)", systemSettingsObj.getShutdownTempLow(), -20L, 100L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplShutDownTempLow);

                        Property dplShutDownTempHigh = new Property("Shutdown Temp High (-20 to 100)", systemSettingsObj.getShutdownTempHigh(), -20L, 100L, Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplShutDownTempHigh);

                        Property dplRFButtonEnable = new Property("RF Button Enable", systemSettingsObj.getRFButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplRFButtonEnable);

                        Property dplChargerBeepEnable = new Property("Charger Beep Enable", systemSettingsObj.getChargerBeepEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplChargerBeepEnable);

                        Property dplPowerButtonEnable = new Property("Power Button Enable", systemSettingsObj.getPowerButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplPowerButtonEnable);

                        Property dplFeedButtonEnable = new Property("Feed Button Enable", systemSettingsObj.getFeedButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettingsObj);
                        result.add(dplFeedButtonEnable);

                        // Published only on a valid query.
                        pList = new PropertyList("System Settings", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Sends its own query and also reads the version string from the info query made
                // at the start of the method.
                case "Media Label":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving media label settings...");
                    MediaLabel_DPL mediaLabelObj = new MediaLabel_DPL(mConnection);
                    mediaLabelObj.queryPrinter(500);
                    if (mediaLabelObj.getValid()) {
                        // Media Label Settings
                        result.add(new SectionItem("Media Label Settings"));

                        Property dplAutoAlign = new Property("Auto Align", mediaLabelObj.getAutoAlign(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplAutoAlign);

                        // Lengths are in hundredths of an inch by the label, so 99990 stands for
                        // 999.9 inches.
                        Property dplMaxLabelLength = new Property("Max Label Length (1/100 in., Range: 0 - 99990)", mediaLabelObj.getMaxLabelLength(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplMaxLabelLength);

                        Property dplContinuousLabelLength = new Property("Continuous Label Length (1/100 in., Range: 0 - 99990)", mediaLabelObj.getContinuousLabelLength(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplContinuousLabelLength);

                        Property dplSensorType = new Property("Sensor Type", mediaLabelObj.getSensorType(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplSensorType);

                        Property dplPaperEmptyDistance = new Property("Paper Empty Distance (1/100 in., Range: 0 - 99990)", mediaLabelObj.getPaperEmptyDistance(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplPaperEmptyDistance);

                        Property dplLabelWidth = new Property("Label Width (1/100 in., Range: 0 - 99990)", mediaLabelObj.getLabelWidth(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplLabelWidth);

                        Property dplHeadCleaningThreshold = new Property("Head Cleaning Threshold (Range: 0 - 200)", mediaLabelObj.getHeadCleaningThreshold(), 0L, 200L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplHeadCleaningThreshold);

                        // A substring test on getVersionInformation, not getPrinterModel; the two
                        // ribbon rows are added only when none of the five strings occurs, so any
                        // version text containing RL3 drops them.
                        if(!printerInfoQueryAllObj.getVersionInformation().contains("RL3") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RL4") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RP2") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RP4") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("LP3e")) {
                            Property dplRibbonLowDiameter = new Property("Ribbon Low Diameter", mediaLabelObj.getRibbonLowDiameter(), 0L, 9999L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                            result.add(dplRibbonLowDiameter);

                            Property dplRibbonLowPause = new Property("Ribbon Low Pause", mediaLabelObj.getRibbonLowPause(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                            result.add(dplRibbonLowPause);
                        }

                        // Rows after the ribbon check are added for every printer.
                        Property dplLabelLengthLimit = new Property("Label Length Limit", mediaLabelObj.getLabelLengthLimit(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplLabelLengthLimit);

                        Property dplPresentBackup = new Property("Present Backup", mediaLabelObj.getPresentBackup(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplPresentBackup);

                        // The upper bound here is 99900, not the 99990 used for the other lengths.
                        Property dplPresentDistance = new Property("Present Distance (1/100 in., Range: 0 - 99900)", mediaLabelObj.getPresentDistance(), 0L, 99900L, Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplPresentDistance);

                        Property dplStopLocation = new Property("Stop Location", mediaLabelObj.getStopLocation(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplStopLocation);

                        Property dplBackupAfterPrint = new Property("Backup After Print", mediaLabelObj.getBackupAfterPrint(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplBackupAfterPrint);

                        Property dplGapAltMode = new Property("Gap Alternate Mode", mediaLabelObj.getGapAlternateMode(), Property.ConfigurationType.DPL_MediaLabel, mediaLabelObj);
                        result.add(dplGapAltMode);

                        // Published only on a valid media query; the info query's validity is not
                        // rechecked here.
                        pList = new PropertyList("Media Label", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Mixes long ranges for offsets and levels with double ranges for speeds.
                case "Print Controls":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving print controls settings...");
                    PrintSettings_DPL printSettingsObj = new PrintSettings_DPL(mConnection);
                    printSettingsObj.queryPrinter(500);
                    if (printSettingsObj.getValid()) {
                        // Print Controls Settings
                        result.add(new SectionItem("Print Controls Settings"));

                        // In 1/50 second units by the label, the upper bound 255 is 5.1 seconds.
                        Property dplBackupDelay = new Property("Backup Delay (1/50 sec., Range: 0 - 255)", printSettingsObj.getBackupDelay(), 0L, 255L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplBackupDelay);

                        Property dplRowOffset = new Property("Row Offset (1/100 in., Range: 0 - 99990)", printSettingsObj.getRowOffset(), 0L, 99990L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplRowOffset);

                        Property dplColumnOffset = new Property("Column Offset (1/100 in., Range: 0 - 99990)", printSettingsObj.getColumnOffset(), 0L, 99990L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplColumnOffset);

                        // Row and column fine tune share -100 through 100 dots.
                        Property dplRowAdjustFineTune = new Property("Row Adjust Fine Tune (-100 to 100 dots)", printSettingsObj.getRowAdjustFineTune(), -100L, 100L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplRowAdjustFineTune);

                        Property dplColumnAdjustFineTune = new Property("Column Adjust Fine Tune (-100 to 100 dots)", printSettingsObj.getColumnAdjustFineTune(), -100L, 100L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplColumnAdjustFineTune);

                        // The upper bound 2030 differs from the other fine-tune rows.
                        Property dplPresentAdjustFineTune = new Property("Present Adjust Fine Tune (-100 to 2030 dots)", printSettingsObj.getPresentAdjustFineTune(), -100L, 2030L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplPresentAdjustFineTune);

                        // Darkness starts at 1 while contrast starts at 0; both end at 64.
                        Property dplDarknessLevel = new Property("Darkness Level (1 -64)", printSettingsObj.getDarknessLevel(), 1L, 64L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplDarknessLevel);

                        Property dplContrastLevel = new Property("Contrast Level (0 - 64)", printSettingsObj.getContrastLevel(), 0L, 64L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplContrastLevel);

                        Property dplHeatLevel = new Property("Heat Level (0 - 30)", printSettingsObj.getHeatLevel(), 0L, 30L, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplHeatLevel);

                        // Double bounds select another Property constructor; the half-step in the
                        // label is not passed in, only 1.0 and 4.0.
                        Property dplBackupSpeed = new Property("Backup Speed (1.0 - 4.0, .5 increment)", printSettingsObj.getBackupSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplBackupSpeed);

                        Property dplFeedSpeed = new Property("Feed Speed (1.0 - 4.0, .5 increment)", printSettingsObj.getFeedSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplFeedSpeed);

                        Property dplPrintSpeed = new Property("Print Speed (1.0 - 4.0, .5 increment)", printSettingsObj.getPrintSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplPrintSpeed);

                        Property dplSlewSpeed = new Property("Slew Speed (1.0 - 4.0, .5 increment)", printSettingsObj.getSlewSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettingsObj);
                        result.add(dplSlewSpeed);

                        // Published only on a valid print query.
                        pList = new PropertyList("Print Controls", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Sends two queries: system settings for the default module, then the module
                // query.
                case "Memory Modules":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving memory modules information...");
                    // Memory Modules
                    SystemSettings_DPL systemSettingsGetObj = new SystemSettings_DPL(mConnection);
                    // Its validity is never tested; its default module is read once per module
                    // name in the first loop below.
                    systemSettingsGetObj.queryPrinter(500);

                    MemoryModules_DPL memoryModulesObj = new MemoryModules_DPL(mConnection);
                    // Uses 1000, between the 500 of most pages and the 2000 of the info queries.
                    memoryModulesObj.queryPrinter(1000);

                    // The four module names are visited in this order in both loops, so rows and
                    // files list G, D, X, Y in turn.
                    String modules[] = {"G", "D", "X", "Y"};

                    // The module header and file list are both skipped if this query is invalid;
                    // the system settings query result is then unused.
                    if (memoryModulesObj.getValid()) {
                        result.add(new SectionItem("Memory Modules"));
                        for (String mod : modules) {
                            // X, Y and Z give 1; of the four names in the array, X and Y are
                            // marked Protected and G and D Non-Protected.
                            int protected_flag = (mod.equals("X") || mod.equals("Y") || mod.equals("Z")) ? 1 : 0;
                            // Compared with the enum constant's name, so the module whose name
                            // equals it gets the Default suffix.
                            String default_flag = (mod.equals(systemSettingsGetObj.getDefaultModule().name())) ? ", Default" : "";

                            // For example, X as the default module gives the label X (Protected,
                            // Default), while G not default gives G (Non-Protected); the value
                            // reads Available Bytes followed by the module's count.
                            Property dplModuleName = new Property(mod + " (" + ((protected_flag != 0) ? "Protected" : "Non-Protected") + default_flag + ")", "Available Bytes: " + memoryModulesObj.getAvailableBytes(mod), -1, Property.ConfigurationType.None, memoryModulesObj);
                            result.add(dplModuleName);
                        }

                        result.add(new SectionItem("File List"));
                        // The second pass lists files under the one File List header, not under
                        // each module.
                        for (String mod : modules) {
                            MemoryModules_DPL.FileInformation fileList[] = memoryModulesObj.getFiles(mod);
                            // A null or empty array adds nothing, so a module with no files has no
                            // rows.
                            if (fileList != null && fileList.length > 0) {
                                for (MemoryModules_DPL.FileInformation f : fileList) {
                                    // Formatted with the default locale, so the digit style of the
                                    // size follows the device settings; the text spans three
                                    // lines, each ending in a newline.
                                    String fileInfo = String.format(Locale.getDefault(),
                                            "Module: %s\nSize: %d bytes\nType: %s\n",
                                            mod,
                                            f.getFileSize(),
                                            f.getFileType());
                                    // Each file becomes one row named by its file name, with the
                                    // formatted details as its value.
                                    Property dplFileName = new Property(f.getFileName(), fileInfo, -1, Property.ConfigurationType.None, memoryModulesObj);
                                    result.add(dplFileName);
                                }
                            }
                        }

                        // Published only on a valid module query.
                        pList = new PropertyList("Memory Modules", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }

                    break;
                // Like Media Label, uses the info query's version string to drop rows for some
                // printers.
                case "Miscellaneous":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving miscellaneous settings...");
                    Miscellaneous_DPL miscellaneousGetObj = new Miscellaneous_DPL(mConnection);
                    miscellaneousGetObj.queryPrinter(500);
                    if (miscellaneousGetObj.getValid()) {
                        // Miscellaneous Settings
                        result.add(new SectionItem("Miscellaneous Settings"));

                        Property dplDelayRate = new Property("Delay Rate (0 - 120 secs.)", miscellaneousGetObj.getDelayRate(), 0L, 120L, Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplDelayRate);

                        Property dplPresentSensorEquipped = new Property("Present Sensor Equipped", miscellaneousGetObj.getPresentSensorEquipped(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplPresentSensorEquipped);

                        // Same five-string check as Media Label; when any string occurs, the
                        // cutter, signal and GPIO rows are left out.
                        if(!printerInfoQueryAllObj.getVersionInformation().contains("RL3") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RL4") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RP2") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("RP4") &&
                                !printerInfoQueryAllObj.getVersionInformation().contains("LP3e")) {
                            Property dplCutterEquipped = new Property("Cutter Equipped (Printer will reboot)", miscellaneousGetObj.getCutterEquipped(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                            result.add(dplCutterEquipped);

                            // These enum values go through name() into text rows with
                            // ConfigurationType.None, so they show as names and are not grouped
                            // with the editable rows.
                            Property dplStartPrintSignal = new Property("Start of Print Signal", miscellaneousGetObj.getStartOfPrintSignal().name(), -1, Property.ConfigurationType.None, miscellaneousGetObj);
                            result.add(dplStartPrintSignal);

                            Property dplEndPrintSignal = new Property("End of Print Signal", miscellaneousGetObj.getEndOfPrintSignal().name(), -1, Property.ConfigurationType.None, miscellaneousGetObj);
                            result.add(dplEndPrintSignal);

                            Property dplGPIOSlew = new Property("GPIO Slew", miscellaneousGetObj.getGPIOSlew().name(), -1, Property.ConfigurationType.None, miscellaneousGetObj);
                            result.add(dplGPIOSlew);

                            Property dplGPIOBackupLabel = new Property("GPIO Backup Label", miscellaneousGetObj.getGPIOBackupLabel().name(), -1, Property.ConfigurationType.None, miscellaneousGetObj);
                            result.add(dplGPIOBackupLabel);
                        }

                        // Rows from here on are added for every printer.
                        Property dplFeedbackMode = new Property("Feedback Mode", miscellaneousGetObj.getFeedbackMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplFeedbackMode);

                        Property dplCommunicationHeatCommands = new Property("Communication Heat Commands", miscellaneousGetObj.getCommunicationHeatCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplCommunicationHeatCommands);

                        Property dplCommunicationSpeedCommands = new Property("Communication Speed Commands", miscellaneousGetObj.getCommunicationSpeedCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplCommunicationSpeedCommands);

                        Property dplCommunicationTOFCommands = new Property("Communication TOF Commands", miscellaneousGetObj.getCommunicationTOFCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplCommunicationTOFCommands);

                        Property dplBritishPound = new Property("British Pound", miscellaneousGetObj.getBritishPound(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplBritishPound);

                        Property dplIgnoreControlCode = new Property("Ignore Control Code", miscellaneousGetObj.getIgnoreControlCode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplIgnoreControlCode);

                        Property dplSoftwareSwitch = new Property("Software Switch", miscellaneousGetObj.getSoftwareSwitch(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplSoftwareSwitch);

                        Property dplMaximumLengthIgnore = new Property("Max Length Command", miscellaneousGetObj.getMaximumLengthIgnore(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplMaximumLengthIgnore);

                        Property dplPauseMode = new Property("Pause Mode", miscellaneousGetObj.getPauseMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplPauseMode);

                        Property dplPeelMode = new Property("Peel Mode", miscellaneousGetObj.getPeelMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplPeelMode);

                        Property dplUSBMode = new Property("USB Mode", miscellaneousGetObj.getUSBMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplUSBMode);

                        Property dplWindowsDriverForEZ = new Property("Windows Driver For EZ-Print RLE", miscellaneousGetObj.getWindowsDriverForEZ_RLE(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplWindowsDriverForEZ);

                        Property dplHexDumpMode = new Property("Hex Dump Mode", miscellaneousGetObj.getHexDumpMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplHexDumpMode);

                        Property dplDisplayModeForIPHostname = new Property("Display Mode For IP Host Name", miscellaneousGetObj.getDisplayModeForIPHostname(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplDisplayModeForIPHostname);

                        // The label asks for a manual reboot; nothing here triggers one.
                        Property dplLCDOrientation = new Property("LCD Orientation (Needs Manual Reboot)", miscellaneousGetObj.getLCDOrientation(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplLCDOrientation);

                        Property dplImageRotation = new Property("Image Rotation (on Download)", miscellaneousGetObj.getImageRotation(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneousGetObj);
                        result.add(dplImageRotation);

                        // Published only on a valid miscellaneous query.
                        pList = new PropertyList("Miscellaneous", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Every row is a long range: sensor values use 0 through 255 and gains 0 through
                // 31.
                case "Sensor Calibration":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving sensor calibration information...");
                    SensorCalibration_DPL sensorCalibrationObj = new SensorCalibration_DPL(mConnection);
                    sensorCalibrationObj.queryPrinter(500);
                    if (sensorCalibrationObj.getValid()) {
                        // Sensor Calibration Settings
                        result.add(new SectionItem("Sensor Calibration Settings"));

                        // 255 is the largest value of an unsigned byte, the bound shared by all
                        // value and level rows here.
                        Property dplBlackPaperValue = new Property("Black Mark Paper Value (0 - 255)", sensorCalibrationObj.getBlackMarkPaperValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplBlackPaperValue);

                        // Gains stop at 31, the bound shared by all three gain rows.
                        Property dplBlackMarkSensorGain = new Property("Black Mark Sensor Gain (0 - 31)", sensorCalibrationObj.getBlackMarkSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplBlackMarkSensorGain);

                        Property dplBlackMarkValue = new Property("Black Mark Value (0 - 255)", sensorCalibrationObj.getBlackMarkValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplBlackMarkValue);

                        Property dplGapSensorGain = new Property("Gap Sensor Gain (0 - 31)", sensorCalibrationObj.getGapSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplGapSensorGain);

                        Property dplGapMarkLevel = new Property("Gap Mark Level (0 - 255)", sensorCalibrationObj.getGapMarkLevel(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplGapMarkLevel);

                        Property dplPaperLevel = new Property("Paper Level (0 - 255)", sensorCalibrationObj.getPaperLevel(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplPaperLevel);

                        Property dplPresenterSensorGain = new Property("Presenter Sensor Gain (0 - 31)", sensorCalibrationObj.getPresenterSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplPresenterSensorGain);

                        Property dplSensorClearValue = new Property("Sensor Clear Value (0 - 255)", sensorCalibrationObj.getSensorClearValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibrationObj);
                        result.add(dplSensorClearValue);

                        // Published only on a valid calibration query.
                        pList = new PropertyList("Sensor Calibration", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // Mostly editable rows tied to DPL_AvalancheEnabler, with one read-only row.
                case "Avalanche Enabler":
                    updateProgressDialog(mQueryDialog,
                            "Retrieving Avalanche Enabler settings...");
                    AvalancheEnabler_DPL avalancheEnablerObj = new AvalancheEnabler_DPL(mConnection);
                    avalancheEnablerObj.queryPrinter(500);
                    if (avalancheEnablerObj.getValid()) {
                        // Avalanche Enabler Settings
                        result.add(new SectionItem("Avalanche Enabler Settings"));

                        // Address and names are text rows with -1, so no length is passed.
                        Property dplAgentIPAddress = new Property("Agent IP Address", avalancheEnablerObj.getAgentIPAddress(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplAgentIPAddress);

                        Property dplAgentPort = new Property("Agent Port", avalancheEnablerObj.getAgentPort(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplAgentPort);

                        Property dplAgentDNSName = new Property("Agent DNS Name", avalancheEnablerObj.getAgentDNSName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplAgentDNSName);

                        Property dplConnectivityType = new Property("Connectivity Type", avalancheEnablerObj.getConnectivityType(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplConnectivityType);

                        Property dplPrinterName = new Property("Printer Name", avalancheEnablerObj.getPrinterName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplPrinterName);

                        Property dplPrinterModel = new Property("Printer Model", avalancheEnablerObj.getPrinterModel(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplPrinterModel);

                        // The one row here with ConfigurationType.None, matching its Read-Only
                        // label.
                        Property dplUpdatePackageVer = new Property("Update Package Version (Read-Only)", avalancheEnablerObj.getUpdatePackageVersion(), -1, Property.ConfigurationType.None, avalancheEnablerObj);
                        result.add(dplUpdatePackageVer);

                        Property dplUpdateMode = new Property("Update Mode", avalancheEnablerObj.getUpdateMode(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplUpdateMode);

                        // Interval and startup delay both use 0 through 65535.
                        Property dplUpdateInterval = new Property("Update Interval (minutes)", avalancheEnablerObj.getUpdateInterval(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplUpdateInterval);

                        Property dplUpdatePackageName = new Property("Update Package Name", avalancheEnablerObj.getUpdatePackageName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplUpdatePackageName);

                        Property dplPrintStatusResult = new Property("Print Status Result", avalancheEnablerObj.getPrintStatusResult(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplPrintStatusResult);

                        Property dplAvalancheActive = new Property("Avalanche Enabler Active", avalancheEnablerObj.getAvalancheEnablerActive(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplAvalancheActive);

                        Property dplRemoveOldUpdate = new Property("Remove Old Updates Before Update", avalancheEnablerObj.getRemoveOldUpdatesBeforeUpdate(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplRemoveOldUpdate);

                        Property dplStartupDelay = new Property("Startup Delay (in seconds)", avalancheEnablerObj.getStartupDelay(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnablerObj);
                        result.add(dplStartupDelay);

                        // Published only on a valid query.
                        pList = new PropertyList("Avalanche Enabler", result);
                        updateCategoryList(this.mSectionNumber, pList);
                    }
                    break;
                // An unmatched title sends no page query, though the two info queries before the
                // switch have already run.
                default:
                    break;
            }

            // Reached by every branch that does not return false, including sections whose query
            // was invalid and left the page unchanged.
            return true;
        }

    }

}
