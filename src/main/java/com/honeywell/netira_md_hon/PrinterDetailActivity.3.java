/*
 * Queries a connected printer over one shared connection, one configuration group at a time, and
 * turns each group that answers validly into a titled PropertyList of section headers and value
 * rows. getDPLProperties runs the whole sequence on the activity's state: it reads mConnection and
 * mCancel, reports progress through mQueryDialog, and writes the Wi-Fi address and DNS name into
 * mPrinter. The printer-information group must succeed or the method returns false; every later
 * group is simply left out when invalid. mPropertyCategoryList is replaced only once all groups
 * have been processed and no cancel is pending.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import androidx.appcompat.app.AppCompatActivity;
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
 * Holds the state that getDPLProperties reads and writes. The printer and connection fields must
 * be set before that method is called, because it dereferences both without null checks.
 */
public class PrinterDetailActivity extends AppCompatActivity {

    /**
     * Receives the active IP address and DNS name taken from the network group, so it must be
     * non-null whenever a valid network response can arrive.
     */
    Printer mPrinter;
    /**
     * Every configuration query object in getDPLProperties is built on this connection. The method
     * gives up at once when getIsOpen reports it closed.
     */
    ConnectionBase mConnection;
    /**
     * Passed to every updateProgressDialog call so that each query step can show its own status
     * text.
     */
    private ProgressDialog mQueryDialog = null;

    /**
     * Output of getDPLProperties: one PropertyList per group that answered validly, in query
     * order. It is assigned as a whole at the end, so a run that stops early leaves the previous
     * list unchanged.
     */
    public List<PropertyList> mPropertyCategoryList;

    /**
     * Polled before every query step. Once it is true, the method returns false at the next check
     * and does not publish its partial results.
     */
    boolean mCancel = false;

    /**
     * Runs up to twelve query steps in a fixed order, each guarded by a cancel check and preceded
     * by a progress message. It returns false if the connection is closed, if the
     * printer-information query is invalid, or if a cancel is seen at any checkpoint. Otherwise it
     * returns true, even when several later groups were skipped as invalid. Exceptions from the
     * query classes are passed to the caller through the throws clause and are not caught here.
     */
    public boolean getDPLProperties() throws Exception{
        // Collect all property groups queried from the printer into one category list
        List<Item> pInfo = new ArrayList<>();
        // Built locally and handed to mPropertyCategoryList only at the very end, so readers of
        // the field never see a half-built list while queries are still running.
        List<PropertyList> propertyCategoryList = new ArrayList<>();

        // Checked once, up front only. If the connection drops partway through, the later query
        // calls go ahead and their own getValid results decide whether each group is shown.
        if(!mConnection.getIsOpen()){
            return false;
        }
        // First cancel checkpoint. Each checkpoint comes before the progress message and the
        // query, so a cancel request never starts another round-trip to the printer.
        if (mCancel)
            return false;

        // 0. Query the printer information
        updateProgressDialog(mQueryDialog, "Retrieving printer information...");

        // This object is queried twice below, and its getters afterwards draw on the results of
        // both queries. It is also used later to choose model-specific rows in the media-label and
        // miscellaneous groups.
        PrinterInformation_DPL printerInformation = new PrinterInformation_DPL(mConnection);
        // Run with true before the first query and with false between the two queries. The two
        // calls differ only in their argument, and that argument's meaning is not shown here, so
        // keep both calls and their order when editing.
        printerInformation.clearQueriedDB(true);

        // The query mode is set on the object before each queryPrinter call. The same object is
        // reused with a second mode rather than building a second PrinterInformation_DPL.
        printerInformation.setKCQQQMode();
        printerInformation.queryPrinter(500);
        printerInformation.clearQueriedDB(false);
        // The second query uses the version-information mode. Version getters such as
        // getFirmwareVersion and getVersionInformation are read after both queries, so they see
        // the state left by this pass.
        printerInformation.setVersionInfoQueryMode();
        printerInformation.queryPrinter(500);

        // Printer Information
        if(!printerInformation.getValid()){
            // The only group whose failure makes the whole method fail. Nothing is added to
            // propertyCategoryList here, and mPropertyCategoryList keeps its old value.
            return false;
        }

        // Each category list mixes SectionItem headers with Property rows. A header is added
        // first, and every Property after it belongs under that header until the next one.
        pInfo.add(new SectionItem("Printer Specification"));
        // Rows built with -1 and ConfigurationType.None appear throughout for values that are only
        // reported, such as model, serial number, temperatures and counters. Each row keeps a
        // reference to the query object it came from.
        pInfo.add(new Property("Printer Model", printerInformation.getPrinterModel(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Printer Model Number", printerInformation.getModelNumber(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Printer Serial Number", printerInformation.getPrinterSerialNumber(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Printer Unique ID", printerInformation.getUniqueID(), -1, Property.ConfigurationType.None, printerInformation));
        // The numeric getters here are converted with Long.toString because this Property overload
        // takes a String value. For example, a dot density of 203 becomes the text "203".
        pInfo.add(new Property("Dot Density (dots/inch)", Long.toString(printerInformation.getDotDensity()), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Print Head Width", Long.toString(printerInformation.getPrintHeadWidth()), -1, Property.ConfigurationType.None, printerInformation));

        pInfo.add(new SectionItem("General Status"));
        // An exact equals match against the enum constant's name, so the two battery-voltage rows
        // appear only when the model string is exactly "LP3e".
        if (printerInformation.getPrinterModel().equals(Printer.PrinterModel.LP3e.name())){
            pInfo.add(new Property("Battery Voltage 1", printerInformation.getBattery1Voltage(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Battery Voltage 2", printerInformation.getBattery2Voltage(), -1, Property.ConfigurationType.None, printerInformation));
        }
        // Date and time come from the printer as the query returned them. They are shown as text,
        // not parsed.
        pInfo.add(new Property("Current Date", printerInformation.getCurrentDate(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Current Time", printerInformation.getCurrentTime(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("PCB Temperature", printerInformation.getPcbTemperature(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Print Head Temperature", printerInformation.getPrintheadTemperature(), -1, Property.ConfigurationType.None, printerInformation));

        // Humidity and temperature from the sensor board are added only when the model string
        // exactly equals RP2, RP3 or RP4.
        if (printerInformation.getPrinterModel().equals(Printer.PrinterModel.RP2.name()) ||
                printerInformation.getPrinterModel().equals(Printer.PrinterModel.RP3.name()) ||
                printerInformation.getPrinterModel().equals(Printer.PrinterModel.RP4.name())
                ){
            pInfo.add(new Property("Sensor Board Humidity", printerInformation.getSensorBoardHumidity(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Sensor Board Temperature", printerInformation.getSensorBoardTemperature(), -1, Property.ConfigurationType.None, printerInformation));
        }

        pInfo.add(new SectionItem("Print Head Usage"));
        // Both usage counters are converted from long to text for display. Their date rows are
        // shown as the printer returned them.
        pInfo.add(new Property("Count Absolute", Long.toString(printerInformation.getAbsoluteCounter()), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Count Absolute Date", printerInformation.getAbsoluteCounterDate(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Count Resettable", Long.toString(printerInformation.getResettableCounter()), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Count Resettable Date", printerInformation.getResettableCounterDate(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Label Count Absolute", Long.toString(printerInformation.getAbsoluteCounter()), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Label Count Absolute Date", printerInformation.getAbsoluteCounterDate(), -1, Property.ConfigurationType.None, printerInformation));

        pInfo.add(new SectionItem("Version Information"));
        // Unlike the earlier checks, this one uses contains. A model string that has any of the
        // four names inside it, not just an exact match, gets the M-Boot and xAVR rows instead of
        // the Boot 1/Boot 2 rows.
        if (printerInformation.getPrinterModel().contains(Printer.PrinterModel.RP2.name()) ||
                printerInformation.getPrinterModel().contains(Printer.PrinterModel.RP3.name()) ||
                printerInformation.getPrinterModel().contains(Printer.PrinterModel.RP4.name()) ||
                printerInformation.getPrinterModel().contains(Printer.PrinterModel.LP3e.name())
                ){
            pInfo.add(new Property("M-Boot Version", printerInformation.getBoot2Version(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("M-Boot PartNumber", printerInformation.getBoot2PartNumber(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("M-Boot Architecture", printerInformation.getBoot2Architecture(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("xAVR Version", printerInformation.getXAVRVersionInformation(), -1, Property.ConfigurationType.None, printerInformation));
        }
        else {
            // The fallback for every model not matched above: it lists both boot stages and the
            // AVR version. Firmware version and build time are added after the branch, so both
            // branches get them.
            pInfo.add(new Property("Boot 1 Version", printerInformation.getBoot1Version(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Boot 1 Part Number", printerInformation.getBoot1PartNumber(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Boot 1 Architecture", printerInformation.getBoot1Architecture(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Boot 2 Version", printerInformation.getBoot2Version(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Boot 2 PartNumber", printerInformation.getBoot2PartNumber(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("Boot 2 Architecture", printerInformation.getBoot2Architecture(), -1, Property.ConfigurationType.None, printerInformation));
            pInfo.add(new Property("AVR Version", printerInformation.getAVRVersionInformation(), -1, Property.ConfigurationType.None, printerInformation));
        }
        // Shown for every model, after the branch, and so always the last rows of the Version
        // Information section.
        pInfo.add(new Property("Firmware Version", printerInformation.getFirmwareVersion(), -1, Property.ConfigurationType.None, printerInformation));
        pInfo.add(new Property("Build Date/Time", printerInformation.getBuildDateTime(), -1, Property.ConfigurationType.None, printerInformation));

        // Second checkpoint. A cancel here drops the printer-information rows already gathered,
        // because nothing has yet been added to propertyCategoryList.
        if (mCancel)
            return false;

        // SmartBattery information
        updateProgressDialog(mQueryDialog, "Retrieving smart battery information...");

        // Smart battery rows go into pInfo, the same list as the printer-information rows, so they
        // appear as a section inside the Printer Information category, not as a category of their
        // own.
        SmartBattery_DPL smartBattery = new SmartBattery_DPL(mConnection);
        smartBattery.queryPrinter(500);
        // If the battery query is invalid, only this section is left out. The Printer Information
        // category is still added on the next line either way.
        if (smartBattery.getValid()) {
            pInfo.add(new SectionItem("Smart Battery"));
            pInfo.add(new Property("Battery Serial Number", smartBattery.getSerialNumber(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Percent of Charge", smartBattery.getPercentCharge(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Average Current (in Amp)", smartBattery.getAverageCurrent(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Current (in Amp)", smartBattery.getCurrent(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Cycle Count", smartBattery.getCycleCount(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Manufacture Date (year/month/day)", smartBattery.getManufactureDate(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Status Bit (C0 is a good value)", smartBattery.getStatusBit(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Temperature (K)", smartBattery.getTemperature(), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Voltage", smartBattery.getVoltage(), -1, Property.ConfigurationType.None, smartBattery));
            // Remaining life and remaining cycles come back as numbers and are converted with
            // Long.toString, like the earlier counters. The other battery values are passed
            // through as returned.
            pInfo.add(new Property("Remaining Battery Life (in mins)", Long.toString(smartBattery.getRemainingBatteryLife()), -1, Property.ConfigurationType.None, smartBattery));
            pInfo.add(new Property("Remaining Charge Cycles", Long.toString(smartBattery.getRemainingChargeCycles()), -1, Property.ConfigurationType.None, smartBattery));
        }
        // Added after the battery section so that both land in one category. This is always the
        // first entry in propertyCategoryList.
        propertyCategoryList.add(new PropertyList("Printer Information", pInfo));

        if (mCancel)
            return false;

        // 1. MediaLabel_DPL
        updateProgressDialog(mQueryDialog, "Retrieving media label settings...");

        // From here on, each group follows the same pattern: build the query object on the shared
        // connection, query it, and add a category only when getValid is true.
        MediaLabel_DPL mediaLabel = new MediaLabel_DPL(mConnection);
        mediaLabel.queryPrinter(500);

        if (mediaLabel.getValid()) {
            List<Item> mediaLabelList = new ArrayList<>();
            // Format Column Properties to be displayed
            mediaLabelList.add(new SectionItem("Media Label Settings"));
            // For rows with no numeric argument, the value comes from a getter whose type is not a
            // String, and the Property overload is chosen by that type. The category-specific
            // ConfigurationType marks the row with the group it belongs to.
            mediaLabelList.add(new Property("Auto Align", mediaLabel.getAutoAlign(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            // The two long arguments are the bounds also printed in the label, 0 and 99990 here,
            // so a label and its bounds must be changed together.
            mediaLabelList.add(new Property("Max Label Length (1/100 in., Range: 0 - 99990)", mediaLabel.getMaxLabelLength(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Continuous Label Length (1/100 in., Range: 0 - 99990)", mediaLabel.getContinuousLabelLength(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Sensor Type", mediaLabel.getSensorType(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Paper Empty Distance (1/100 in., Range: 0 - 99990)", mediaLabel.getPaperEmptyDistance(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Label Width (1/100 in., Range: 0 - 99990)", mediaLabel.getLabelWidth(), 0L, 99990L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Head Cleaning Threshold (Range: 0 - 200)", mediaLabel.getHeadCleaningThreshold(), 0L, 200L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            // Unlike the model checks above, this tests getVersionInformation for substrings. The
            // ribbon rows are added only when none of the five listed names appears in it.
            if (!printerInformation.getVersionInformation().contains("RL3") &&
                    !printerInformation.getVersionInformation().contains("RL4") && 
                    !printerInformation.getVersionInformation().contains("RP2") &&
                    !printerInformation.getVersionInformation().contains("RP4") &&
                    !printerInformation.getVersionInformation().contains("LP3e")){
                // The bounds passed here, 0 to 9999, are not printed in the label, unlike most
                // ranged rows in this method.
                mediaLabelList.add(new Property("Ribbon Low Diameter", mediaLabel.getRibbonLowDiameter(), 0L, 9999L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
                mediaLabelList.add(new Property("Ribbon Low Pause", mediaLabel.getRibbonLowPause(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            }
            // Added for every printer that gives a valid media-label response, whether or not the
            // ribbon rows above were included.
            mediaLabelList.add(new Property("Label Length Limit", mediaLabel.getLabelLengthLimit(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Present Backup", mediaLabel.getPresentBackup(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Present Distance (1/100 in., Range: 0 - 99900)", mediaLabel.getPresentDistance(), 0L, 99900L, Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Stop Location", mediaLabel.getStopLocation(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Backup After Print", mediaLabel.getBackupAfterPrint(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));
            mediaLabelList.add(new Property("Gap Alternate Mode", mediaLabel.getGapAlternateMode(), Property.ConfigurationType.DPL_MediaLabel, mediaLabel));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Media Label", mediaLabelList));
        }

        // A cancel here discards every group gathered so far, since propertyCategoryList is never
        // published on an early return.
        if (mCancel)
            return false;

        // 2. PrintSettings_DPL
        updateProgressDialog(mQueryDialog, "Retrieving print control settings...");

        // Print control settings: position offsets, fine-tune adjustments, darkness, contrast,
        // heat and the four motion speeds.
        PrintSettings_DPL printSettings = new PrintSettings_DPL(mConnection);
        printSettings.queryPrinter(500);

        if (printSettings.getValid()) {
            List<Item> printControlsList = new ArrayList<>();
            // Format Column Properties to be displayed
            printControlsList.add(new SectionItem("Print Controls Settings"));
            // For integer ranges the bounds are passed as long literals, 0L and 255L here,
            // matching the range printed in the label.
            printControlsList.add(new Property("Backup Delay (1/50 sec., Range: 0 - 255)", printSettings.getBackupDelay(), 0L, 255L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Row Offset (1/100 in., Range: 0 - 99990)", printSettings.getRowOffset(), 0L, 99990L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Column Offset (1/100 in., Range: 0 - 99990)", printSettings.getColumnOffset(), 0L, 99990L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            // Fine-tune bounds can be negative. Row and column share -100 to 100, while present
            // adjust reaches 2030, so take the bounds for each row from its own label.
            printControlsList.add(new Property("Row Adjust Fine Tune (-100 to 100 dots)", printSettings.getRowAdjustFineTune(), -100L, 100L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Column Adjust Fine Tune (-100 to 100 dots)", printSettings.getColumnAdjustFineTune(), -100L, 100L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Present Adjust Fine Tune (-100 to 2030 dots)", printSettings.getPresentAdjustFineTune(), -100L, 2030L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            // The lower bound is 1, not 0, matching the label's "1 -64".
            printControlsList.add(new Property("Darkness Level (1 -64)", printSettings.getDarknessLevel(), 1L, 64L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Contrast Level (0 - 64)", printSettings.getContrastLevel(), 0L, 64L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Heat Level (0 - 30)", printSettings.getHeatLevel(), 0L, 30L, Property.ConfigurationType.DPL_PrintControl, printSettings));
            // The speed rows pass double bounds, 1.0 and 4.0, so a different Property overload is
            // chosen from the integer ranges above. The half-step increment appears only in the
            // label text.
            printControlsList.add(new Property("Backup Speed (1.0 - 4.0, .5 increment)", printSettings.getBackupSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Feed Speed (1.0 - 4.0, .5 increment)", printSettings.getFeedSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Print Speed (1.0 - 4.0, .5 increment)", printSettings.getPrintSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettings));
            printControlsList.add(new Property("Slew Speed (1.0 - 4.0, .5 increment)", printSettings.getSlewSpeed(), 1.0, 4.0, Property.ConfigurationType.DPL_PrintControl, printSettings));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Print Controls", printControlsList));
        }

        // Checkpoint before the system settings query.
        if (mCancel)
            return false;

        // 3. SystemSettings_DPL
        updateProgressDialog(mQueryDialog, "Retrieving system settings...");

        // The systemSettings object is also used later, in the memory-modules step, to mark the
        // default module. That later step reads getDefaultModule even when this group was invalid
        // and so left out of the list.
        SystemSettings_DPL systemSettings = new SystemSettings_DPL(mConnection);
        systemSettings.queryPrinter(500);

        if (systemSettings.getValid()) {
            List<Item> systemSettingsList = new ArrayList<>();
            // Format Column Properties to be displayed
            systemSettingsList.add(new SectionItem("System Settings"));
            systemSettingsList.add(new Property("Unit Measure", systemSettings.getUnitMeasure(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Escape Sequences", systemSettings.getEscapeSequences(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Single Byte Symbol Set", systemSettings.getSingleByteSymbolSet(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Double Byte Symbol Set", systemSettings.getDoubleByteSymbolSet(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Symbol Set Selection", systemSettings.getSymbolSetSelection(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Menu Mode", systemSettings.getMenuMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Start Of Print Emulation", systemSettings.getStartOfPrintEmulation(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // Two rows in this group say in their labels that changing them reboots the printer:
            // Default Module and Radio Power State.
            systemSettingsList.add(new Property("Default Module (Printer will automatically reboot)", systemSettings.getDefaultModule(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Image Mode", systemSettings.getImageMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // Menu Language uses the String overload with -1, unlike the enum-valued rows around
            // it.
            systemSettingsList.add(new Property("Menu Language", systemSettings.getMenuLanguage(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Scalable Font Cache", systemSettings.getScalableFontCache(), 0L, 9999L, Property.ConfigurationType.None, systemSettings));
            // Column and row emulation share the bounds 153 to 253. That range is fixed here and
            // not worked out from the printer's dot density.
            systemSettingsList.add(new Property("Column Emulation (+/- 50 units from DPI)", systemSettings.getColumnEmulation(), 153L, 253L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Row Emulation (+/- 50 units from DPI)", systemSettings.getRowEmulation(), 153L, 253L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Fault Handling Level", systemSettings.getFaultHandlingLevel(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Fault Handling Void Distance (0 - 200 dots)", systemSettings.getFaultHandlingVoidDistance(), 0L, 200L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Fault Handling Retry Count (0 - 3)", systemSettings.getFaultHandlingRetryCount(), 0L, 3L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Font Emulation", systemSettings.getFontEmulation(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Input Mode", systemSettings.getInputMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Emulations Used For Auto Input Mode", systemSettings.getEmulationsUsedForAutoMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("User Emulation Mode", systemSettings.getUserEmulationMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // Per the label, the stored value is a count of 10 ms units, so the bounds 1 and 255
            // cover 10 ms to 2550 ms.
            systemSettingsList.add(new Property("Retract Delay ((1 - 255)*10 ms)", systemSettings.getRetractDelay(), 1L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Label Rotation", systemSettings.getLabelRotation(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Label Store Level", systemSettings.getLabelStoreLevel(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Format Attribute", systemSettings.getFormatAttribute(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Beeper State", systemSettings.getBeeperState(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Suppress Auto Reset", systemSettings.getSuppressAutoReset(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Host Timeout (1 - 60 secs.)", systemSettings.getHostTimeout(), 1L, 60L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // A value of 0 turns the timer off, as the label says, and 0 is inside the allowed 0
            // to 9999 range.
            systemSettingsList.add(new Property("Printer Sleep Timeout (0-9999 secs., 0 = Off)", systemSettings.getPrinterSleepTimeout(), 0L, 9999L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Backlight Mode", systemSettings.getBacklightMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Backlight Timer (5 - 255 secs.)", systemSettings.getBacklightTimer(), 5L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // The upper bound of 20160 minutes is stated in the label, with 0 meaning never.
            systemSettingsList.add(new Property("Power Down Timeout (0 - 20160 mins., 0 = never)", systemSettings.getPowerDownTimeout(), 0L, 20160L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("RF Power Down Timeout (0 - 65535 mins., 0 = never)", systemSettings.getRFPowerDownTimeout(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("User Label Mode", systemSettings.getUserLabelMode(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Radio Power State (Printer will automatically reboot)", systemSettings.getRadioPowerState(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // The four file and menu name rows take free text with -1 and the DPL_SystemSettings
            // type. The path examples appear only in the labels, not as default values.
            systemSettingsList.add(new Property("Startup Script File (eg. /sub1/startmeup.xyz)", systemSettings.getStartupScriptFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Run Once Script File (eg. /sub1/runonce.xyz)", systemSettings.getRunOnceScriptFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Startup Configuration File (eg. /sub1/startmeup.cfg)", systemSettings.getStartupConfigurationFile(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Top Level Menu Name (eg. Main Menu)", systemSettings.getTopLevelMenuName(), -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Beep Control Duration (0 - 65535)", systemSettings.getBeepControlDuration(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Beep Control Quantity (0 - 255)", systemSettings.getBeepControlQuantity(), 0L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Beep Now Duration (0 - 65535)", systemSettings.getBeepNowDuration(), 0L, 65535L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Beep Now Quantity (0 - 255)", systemSettings.getBeepNowQuantity(), 0L, 255L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // This row's value is never read from the printer. It is built as a blank literal
            // while still carrying the DPL_SystemSettings type, so the write-only key has a row in
            // the list.
            systemSettingsList.add(new Property("File Encryption Key (WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Encrypted File Algorithm", systemSettings.getEncryptedFileAlgorithm(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            // Both shutdown temperature rows allow negative values, from -20 to 100.
            systemSettingsList.add(new Property("Shutdown Temp Low (-20 to 100)", systemSettings.getShutdownTempLow(), -20L, 100L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Shutdown Temp High (-20 to 100)", systemSettings.getShutdownTempHigh(), -20L, 100L, Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("RF Button Enable", systemSettings.getRFButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Charger Beep Enable", systemSettings.getChargerBeepEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Power Button Enable", systemSettings.getPowerButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));
            systemSettingsList.add(new Property("Feed Button Enable", systemSettings.getFeedButtonEnable(), Property.ConfigurationType.DPL_SystemSettings, systemSettings));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("System Settings", systemSettingsList));
        }

        // Checkpoint before sensor calibration.
        if (mCancel)
            return false;

        //4. Sensor Calibration
        updateProgressDialog(mQueryDialog, "Retrieving sensor calibration information...");

        // Calibration values come as two families: the gain rows allow 0 to 31, and the level and
        // value rows allow 0 to 255.
        SensorCalibration_DPL sensorCalibration = new SensorCalibration_DPL(mConnection);
        sensorCalibration.queryPrinter(500);

        if (sensorCalibration.getValid()) {
            List<Item> sensorCalibrationList = new ArrayList<>();
            // Format Column Properties to be displayed
            sensorCalibrationList.add(new SectionItem("Sensor Calibration Settings"));
            sensorCalibrationList.add(new Property("Black Mark Paper Value (0 - 255)", sensorCalibration.getBlackMarkPaperValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Black Mark Sensor Gain (0 - 31)", sensorCalibration.getBlackMarkSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Black Mark Value (0 - 255)", sensorCalibration.getBlackMarkValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Gap Sensor Gain (0 - 31)", sensorCalibration.getGapSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Gap Mark Level (0 - 255)", sensorCalibration.getGapMarkLevel(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Paper Level (0 - 255)", sensorCalibration.getPaperLevel(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Presenter Sensor Gain (0 - 31)", sensorCalibration.getPresenterSensorGain(), 0L, 31L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));
            sensorCalibrationList.add(new Property("Sensor Clear Value (0 - 255)", sensorCalibration.getSensorClearValue(), 0L, 255L, Property.ConfigurationType.DPL_SensorCalibration, sensorCalibration));

            // Sensor calibration appears as a category only on a valid response. Like every other
            // optional group, it is left out without any message.
            propertyCategoryList.add(new PropertyList("Sensor Calibration", sensorCalibrationList));
        }

        // Checkpoint before the miscellaneous settings.
        if (mCancel)
            return false;

        // 5. Miscellaneous_DPL
        updateProgressDialog(mQueryDialog, "Retrieving miscellaneous settings...");

        // The miscellaneous group mixes editable settings with four signal rows that are shown
        // only, and some rows depend on the version-information string read earlier.
        Miscellaneous_DPL miscellaneous = new Miscellaneous_DPL(mConnection);
        miscellaneous.queryPrinter(500);

        if (miscellaneous.getValid()) {
            List<Item> miscList = new ArrayList<>();
            // Format Column Properties to be displayed
            miscList.add(new SectionItem("Miscellaneous Settings"));
            // The delay rate is bounded 0 to 120 seconds.
            miscList.add(new Property("Delay Rate (0 - 120 secs.)", miscellaneous.getDelayRate(), 0L, 120L, Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Present Sensor Equipped", miscellaneous.getPresentSensorEquipped(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));

            // The same five-name exclusion on getVersionInformation used for the ribbon rows.
            // Cutter and signal rows are added only when none of the names appears in it.
            if (!printerInformation.getVersionInformation().contains("RL3") &&
                    !printerInformation.getVersionInformation().contains("RL4") &&
                    !printerInformation.getVersionInformation().contains("RP2") &&
                    !printerInformation.getVersionInformation().contains("RP4") &&
                    !printerInformation.getVersionInformation().contains("LP3e")) {
                miscList.add(new Property("Cutter Equipped (Printer will reboot)", miscellaneous.getCutterEquipped(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
                // The four signal values are enums turned into text with name() and marked None,
                // so they appear as plain labels and not as editable enum rows.
                miscList.add(new Property("Start of Print Signal", miscellaneous.getStartOfPrintSignal().name(), -1, Property.ConfigurationType.None, miscellaneous));
                miscList.add(new Property("End of Print Signal", miscellaneous.getEndOfPrintSignal().name(), -1, Property.ConfigurationType.None, miscellaneous));
                miscList.add(new Property("GPIO Slew", miscellaneous.getGPIOSlew().name(), -1, Property.ConfigurationType.None, miscellaneous));
                miscList.add(new Property("GPIO Backup Label", miscellaneous.getGPIOBackupLabel().name(), -1, Property.ConfigurationType.None, miscellaneous));
            }

            // Rows after the conditional block are added for every valid response, in the same
            // order on every model.
            miscList.add(new Property("Feedback Mode", miscellaneous.getFeedbackMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Communication Heat Commands", miscellaneous.getCommunicationHeatCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Communication Speed Commands", miscellaneous.getCommunicationSpeedCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Communication TOF Commands", miscellaneous.getCommunicationTOFCommands(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("British Pound", miscellaneous.getBritishPound(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Ignore Control Code", miscellaneous.getIgnoreControlCode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Software Switch", miscellaneous.getSoftwareSwitch(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Max Length Command", miscellaneous.getMaximumLengthIgnore(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Pause Mode", miscellaneous.getPauseMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Peel Mode", miscellaneous.getPeelMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("USB Mode", miscellaneous.getUSBMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Windows Driver For EZ-Print RLE", miscellaneous.getWindowsDriverForEZ_RLE(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Hex Dump Mode", miscellaneous.getHexDumpMode(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Display Mode For IP Host Name", miscellaneous.getDisplayModeForIPHostname(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            // Per its label, this row needs a manual reboot, while the cutter row above reboots by
            // itself.
            miscList.add(new Property("LCD Orientation (Needs Manual Reboot)", miscellaneous.getLCDOrientation(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));
            miscList.add(new Property("Image Rotation (on Download)", miscellaneous.getImageRotation(), Property.ConfigurationType.DPL_Miscellaneous, miscellaneous));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Miscellaneous", miscList));
        }

        // Checkpoint before the memory-module query.
        if (mCancel)
            return false;

        // 6. MemoryModules_DPL
        updateProgressDialog(mQueryDialog, "Retrieving memory modules information...");

        // Created before the validity check but added to the categories only inside it, so it
        // stays unused when the module query is invalid.
        List<Item> fileSystemList = new ArrayList<>();
        MemoryModules_DPL memoryModules = new MemoryModules_DPL(mConnection);
        // This query is passed 1000, while every other group here uses 500.
        memoryModules.queryPrinter(1000);

        // List the available storage space of each module
        String[] modList = {"G", "D", "X", "Y"};
        if (memoryModules.getValid()) {

            fileSystemList.add(new SectionItem("Memory Modules"));

            // First pass: one summary row per module, showing its available bytes as the value.
            for (String mod : modList) {
                StringBuilder modString = new StringBuilder();
                // Protected means the letter is X, Y or Z. Of the letters in modList, only X and Y
                // can match, so G and D are always shown as Non-Protected.
                boolean isProtected = (mod.equals("X") || mod.equals("Y") || mod.equals("Z"));
                // Compares the letter with the name of the default-module enum from the system
                // settings query. At most one letter matches, since each letter is compared with
                // the same single name.
                boolean isDefault = mod.equals(systemSettings.getDefaultModule().name());
                // Builds the suffix shown after the letter. For example, with default module D: G
                // gives "G (Non-Protected)", D gives "D (Non-Protected, Default)", and X gives "X
                // (Protected)".
                modString.append(" (").append(isProtected ? "Protected" : "Non-Protected").append(isDefault ? ", Default" : "").append(")");
                // The row's title is the letter plus the suffix, and its value is the
                // available-bytes count after a fixed prefix. The row is marked None, so it is
                // only shown.
                Property mProperty = new Property(mod + modString, "Available Bytes: " + memoryModules.getAvailableBytes(mod), -1, Property.ConfigurationType.None, memoryModules);
                fileSystemList.add(mProperty);
            }

            // Second pass: one row per file, under its own section header, still in modList order.
            fileSystemList.add(new SectionItem("File List"));

            // List the files of each module
            for (String mod : modList) {
                // A module that returns null or an empty array adds no rows, so the File List
                // header can appear with nothing under it.
                MemoryModules_DPL.FileInformation[] arr = memoryModules.getFiles(mod);
                if (arr != null && arr.length > 0) {
                    for (MemoryModules_DPL.FileInformation info : arr) {
                        String moduleFormat = "Module: %s\nSize: %d bytes\nType: %s\n";
                        // Fills the three-line template for each file. For module D and a file of
                        // 2048 bytes, the value starts "Module: D", then "Size: 2048 bytes", then
                        // the type. Locale.getDefault applies the device's number formatting to
                        // the size.
                        String propertyValue = String.format(Locale.getDefault(), moduleFormat, mod, info.getFileSize(), info.getFileType());
                        // The file name becomes the row title, so two files with the same name in
                        // different modules can be told apart only by the Module line in the
                        // value.
                        Property mProperty = new Property(info.getFileName(), propertyValue, -1, Property.ConfigurationType.None, memoryModules);
                        fileSystemList.add(mProperty);
                    }
                }
            }

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Memory Modules", fileSystemList));
        }

        // Checkpoint before the auto-update settings.
        if (mCancel)
            return false;

        // 7. AutoUpdate_DPL
        updateProgressDialog(mQueryDialog, "Retrieving auto update settings...");

        // Auto-update rows combine enum settings, free-text server and file names with -1, and
        // port numbers bounded 0 to 65535.
        AutoUpdate_DPL autoUpdate = new AutoUpdate_DPL(mConnection);
        autoUpdate.queryPrinter(500);

        if (autoUpdate.getValid()) {
            List<Item> autoUpdateSettingsList = new ArrayList<>();
            // Format Column Properties to be displayed
            autoUpdateSettingsList.add(new SectionItem("Auto Update Settings"));
            autoUpdateSettingsList.add(new Property("Wireless Upgrade Type", autoUpdate.getWirelessUpgradeType(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            // The 255-character limit appears only in the label. This row passes -1, not a length.
            autoUpdateSettingsList.add(new Property("Configuration File Name (Max. 255 char)", autoUpdate.getConfigurationFileName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("TFTP Server IP Address", autoUpdate.getTFTPServerIPAddress(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Upgrade Package Version", autoUpdate.getUpgradePackageVersion(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Beeper", autoUpdate.getBeeper(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Security Credential File Format", autoUpdate.getSecurityCredentialFileFormat(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Status Message Print Mode", autoUpdate.getStatusMessagePrintMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("FTP Username", autoUpdate.getFTPUsername(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            // Like the other write-only rows, the password row starts blank and is never filled
            // from the query result.
            autoUpdateSettingsList.add(new Property("FTP Password (WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("FTP Server Name", autoUpdate.getFTPServerName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            // Port rows here and in later groups use the full unsigned 16-bit range, 0 to 65535.
            autoUpdateSettingsList.add(new Property("FTP Server Port", autoUpdate.getFTPServerPort(), 0L, 65535L, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("FTP Feedback Template File", autoUpdate.getFTPFeedbackTemplateFile(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("FTP Feedback File Mode", autoUpdate.getFTPFeedbackFileMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            // The value comes from getFTPFeedbackTemplateFile, the same getter as the template row
            // above.
            autoUpdateSettingsList.add(new Property("FTP Feedback File Subdirectory", autoUpdate.getFTPFeedbackTemplateFile(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Print Message Stored Label", autoUpdate.getPrintMessageStoredLabel(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Print Message Mode (after update process)", autoUpdate.getPrintMessageMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Menu Name Displayed", autoUpdate.getMenuNameDisplayed(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Menu Name Display Mode", autoUpdate.getMenuNameDisplayMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Print Server Name", autoUpdate.getPrintServerName(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Print Server Address", autoUpdate.getPrintServerAddress(), -1, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Print Server Port", autoUpdate.getPrintServerPort(), 0L, 65535L, Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));
            autoUpdateSettingsList.add(new Property("Printer Server Connection Mode", autoUpdate.getPrintServerConnectionMode(), Property.ConfigurationType.DPL_AutoUpdate, autoUpdate));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Auto Update", autoUpdateSettingsList));
        }

        // Checkpoint before the Avalanche Enabler settings.
        if (mCancel)
            return false;

        //8. Avalanche
        updateProgressDialog(mQueryDialog, "Retrieving Avalanche Enabler settings...");

        // Avalanche Enabler settings: agent address and port, identity fields, update controls and
        // a startup delay.
        AvalancheEnabler_DPL avalancheEnabler = new AvalancheEnabler_DPL(mConnection);
        avalancheEnabler.queryPrinter(500);

        if (avalancheEnabler.getValid()) {
            List<Item> avalancheEnablerList = new ArrayList<>();
            // Format Column Properties to be displayed
            avalancheEnablerList.add(new SectionItem("Avalanche Enabler Settings"));
            avalancheEnablerList.add(new Property("Agent IP Address", avalancheEnabler.getAgentIPAddress(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Agent Port", avalancheEnabler.getAgentPort(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Agent DNS Name", avalancheEnabler.getAgentDNSName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Connectivity Type", avalancheEnabler.getConnectivityType(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Printer Name", avalancheEnabler.getPrinterName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Printer Model", avalancheEnabler.getPrinterModel(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            // The only row in this group marked None, matching its "(Read-Only)" label. Every
            // other row carries DPL_AvalancheEnabler.
            avalancheEnablerList.add(new Property("Update Package Version (Read-Only)", avalancheEnabler.getUpdatePackageVersion(), -1, Property.ConfigurationType.None, avalancheEnabler));
            avalancheEnablerList.add(new Property("Update Mode", avalancheEnabler.getUpdateMode(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            // The interval and startup delay share the 0 to 65535 bounds used for the port.
            avalancheEnablerList.add(new Property("Update Interval (minutes)", avalancheEnabler.getUpdateInterval(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Update Package Name", avalancheEnabler.getUpdatePackageName(), -1, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Print Status Result", avalancheEnabler.getPrintStatusResult(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Avalanche Enabler Active", avalancheEnabler.getAvalancheEnablerActive(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Remove Old Updates Before Update", avalancheEnabler.getRemoveOldUpdatesBeforeUpdate(), Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));
            avalancheEnablerList.add(new Property("Startup Delay (in seconds)", avalancheEnabler.getStartupDelay(), 0L, 65535L, Property.ConfigurationType.DPL_AvalancheEnabler, avalancheEnabler));

            propertyCategoryList.add(new PropertyList("Avalanche Enabler", avalancheEnablerList));
        }

        // Checkpoint before the serial port settings.
        if (mCancel)
            return false;

        // 9. SerialPortConfiguration_DPL
        updateProgressDialog(mQueryDialog, "Retrieving serial port settings...");

        // Serial port settings: baud rate, parity and handshaking as enum rows, and stop bits and
        // data bits as small numeric ranges.
        SerialPortConfiguration_DPL serialPortConfiguration = new SerialPortConfiguration_DPL(mConnection);
        serialPortConfiguration.queryPrinter(500);

        if (serialPortConfiguration.getValid()) {
            List<Item> serialPortConfigurationList = new ArrayList<>();
            // Format Column Properties to be displayed
            serialPortConfigurationList.add(new SectionItem("Serial Port Settings"));
            serialPortConfigurationList.add(new Property("Baud Rate", serialPortConfiguration.getBaudRate(), Property.ConfigurationType.DPL_SerialPort, serialPortConfiguration));
            // Stop bits may be only 1 or 2, and data bits only 7 or 8, enforced as inclusive
            // ranges and not as enum choices.
            serialPortConfigurationList.add(new Property("Stop Bit (1, 2)", serialPortConfiguration.getStopBit(), 1L, 2L, Property.ConfigurationType.DPL_SerialPort, serialPortConfiguration));
            serialPortConfigurationList.add(new Property("Data Bits (7-bits, 8-bits)", serialPortConfiguration.getDataBits(), 7L, 8L, Property.ConfigurationType.DPL_SerialPort, serialPortConfiguration));
            serialPortConfigurationList.add(new Property("Parity", serialPortConfiguration.getParity(), Property.ConfigurationType.DPL_SerialPort, serialPortConfiguration));
            serialPortConfigurationList.add(new Property("Handshaking", serialPortConfiguration.getHandshaking(), Property.ConfigurationType.DPL_SerialPort, serialPortConfiguration));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Serial Port", serialPortConfigurationList));
        }

        // Checkpoint before the Bluetooth settings.
        if (mCancel)
            return false;

        // 10. BluetoothConfiguration_DPL
        updateProgressDialog(mQueryDialog, "Retrieving Bluetooth settings...");

        BluetoothConfiguration_DPL bluetoothConfig = new BluetoothConfiguration_DPL(mConnection);
        bluetoothConfig.queryPrinter(500);

        // Besides getValid, the section is added only when the device address differs from the
        // literal compared here. If it is equal, the whole Bluetooth category is left out.
        if (bluetoothConfig.getValid() &&
        !bluetoothConfig.getBluetoothDeviceAddress().equals("000000000000")) {
            List<Item> bluetoothList = new ArrayList<>();
            // Format Column Properties to be displayed
            bluetoothList.add(new SectionItem("Bluetooth Settings"));
            bluetoothList.add(new Property("Bluetooth Enable", bluetoothConfig.getBluetoothEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            // The device address and service name are marked None, so they are only shown, while
            // the name and the security flags carry DPL_Bluetooth.
            bluetoothList.add(new Property("Bluetooth Device Address", bluetoothConfig.getBluetoothDeviceAddress(), -1, Property.ConfigurationType.None, bluetoothConfig));
            // The 32 passed here matches the "Max. 32 chars" in the label. Read-only string rows
            // in this method pass -1 in that position.
            bluetoothList.add(new Property("Bluetooth Device Name (Max. 32 chars)", bluetoothConfig.getBluetoothDeviceName(), 32, Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Bluetooth Service Name", bluetoothConfig.getBluetoothServiceName(), -1, Property.ConfigurationType.None, bluetoothConfig));
            bluetoothList.add(new Property("Authentication Type", bluetoothConfig.getAuthenticationType(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Discoverable", bluetoothConfig.getDiscoverable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Connectable", bluetoothConfig.getConnectable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Bondable", bluetoothConfig.getBondable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Encryption", bluetoothConfig.getEncryption(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            // The pass key is not read back. Its row starts blank, with the same -1 and
            // DPL_Bluetooth type as the other write-only rows.
            bluetoothList.add(new Property("PassKey (Max 16. Chars, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            // The disconnect time is bounded 30 to 300 seconds, the only range in this method that
            // starts at 30.
            bluetoothList.add(new Property("Inactive Disconnect Time (30 - 300 secs.)", bluetoothConfig.getInactiveDisconnectTime(), 30L, 300L, Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Simple Secure Pairing Enable", bluetoothConfig.getSimpleSecurePairingEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("MFi Enable", bluetoothConfig.getMFiEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));
            bluetoothList.add(new Property("Bluetooth Low Energy Enable", bluetoothConfig.getBluetoothLowEnergyEnable(), Property.ConfigurationType.DPL_Bluetooth, bluetoothConfig));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Bluetooth", bluetoothList));
        }

        // Last checkpoint before the network query. It is the final early return in the method.
        if (mCancel)
            return false;

        // 11. NetworkWirelessSettings_DPL
        updateProgressDialog(mQueryDialog, "Retrieving network settings...");
        // The network object feeds two categories, Network Settings and WIFI Settings, both built
        // inside the same validity block.
        NetworkWirelessSettings_DPL networkWireless = new NetworkWirelessSettings_DPL(mConnection);
        networkWireless.queryPrinter(500);

        // Both categories depend on a valid response and on a Wi-Fi MAC address that differs from
        // the literal compared here. When either test fails, neither category is added and
        // mPrinter is not updated.
        if (networkWireless.getValid() &&
        !networkWireless.getWiFiMACAddress().equals("000000000000")) {
            // Store the wireless network info on the printer
            mPrinter.ipAddress = networkWireless.getActiveIPAddress().replace("'", "");
            // This line and the one above strip every single-quote character before storing the
            // values on mPrinter, so "'abc'" becomes "abc". The display rows below still show the
            // raw values with their quotes. These writes happen even if a cancel later stops the
            // list from being published.
            mPrinter.dnsName = networkWireless.getPrinterDNSName().replace("'", "");

            List<Item> networkSettingsList = new ArrayList<>();
            // TCP/IP Settings
            networkSettingsList.add(new SectionItem("TCP/IP Settings"));
            // The MAC address and the active address, mask and gateway are shown only. The
            // editable static values come further down.
            networkSettingsList.add(new Property("MAC Address", networkWireless.getWiFiMACAddress(), -1, Property.ConfigurationType.None, networkWireless));
            networkSettingsList.add(new Property("Active IP Address", networkWireless.getActiveIPAddress(), -1, Property.ConfigurationType.None, networkWireless));
            networkSettingsList.add(new Property("Active Subnet Mask", networkWireless.getActiveSubnetMask(), -1, Property.ConfigurationType.None, networkWireless));
            networkSettingsList.add(new Property("Active Gateway", networkWireless.getActiveGatewayAddress(), -1, Property.ConfigurationType.None, networkWireless));
            networkSettingsList.add(new Property("Enable Connection Status Report", networkWireless.getEnableConnectionStatusReport(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("Inactive Timeout (0 - 99990 secs.)", networkWireless.getInactiveTimeout(), 0L, 99990L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("IP Address Method", networkWireless.getIPAddressMethod(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));

            // When the address method is Static, the static address, mask and gateway rows carry
            // DPL_NetworkSettings. Otherwise the same three values are added with None, so they
            // are still shown but marked as not editable.
            if (networkWireless.getIPAddressMethod() == NetworkWirelessSettings_DPL.IPAddressMethodValue.Static) {
                networkSettingsList.add(new Property("Static IP Address", networkWireless.getStaticIPAddress(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                networkSettingsList.add(new Property("Static Subnet Mask", networkWireless.getStaticSubnetMask(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                networkSettingsList.add(new Property("Static Gateway", networkWireless.getStaticGateway(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            } else {
                networkSettingsList.add(new Property("Static IP Address", networkWireless.getStaticIPAddress(), -1, Property.ConfigurationType.None, networkWireless));
                networkSettingsList.add(new Property("Static Subnet Mask", networkWireless.getStaticSubnetMask(), -1, Property.ConfigurationType.None, networkWireless));
                networkSettingsList.add(new Property("Static Gateway", networkWireless.getStaticGateway(), -1, Property.ConfigurationType.None, networkWireless));
            }

            // Port rows for LPD, SSL, UDP and TCP each use the 0 to 65535 bounds.
            networkSettingsList.add(new Property("LPD Enable", networkWireless.getLPDEnable(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("LPD Port", networkWireless.getLPDPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("SSL Port", networkWireless.getSSLPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("UDP Port", networkWireless.getUDPPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("TCP Port", networkWireless.getTCPPort(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));

            // DNS Settings
            networkSettingsList.add(new SectionItem("DNS Settings"));
            // The 64 matches the label's limit on the DNS suffix.
            networkSettingsList.add(new Property("DNS Suffix (Max. 64 chars)", networkWireless.getDNSSuffix(), 64, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("Use DNS Suffix", networkWireless.getUseDNSSuffix(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("Static DNS", networkWireless.getStaticDNS(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            // Follows the same pattern as the static address block. The two DNS server rows carry
            // DPL_NetworkSettings only when static DNS is on, and otherwise use None.
            if (networkWireless.getStaticDNS()) {
                networkSettingsList.add(new Property("Preferred DNS Server IP", networkWireless.getPreferredDNSServerIP(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                networkSettingsList.add(new Property("Secondary DNS Server IP", networkWireless.getSecondaryDNSServerIP(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            } else {
                networkSettingsList.add(new Property("Preferred DNS Server IP", networkWireless.getPreferredDNSServerIP(), -1, Property.ConfigurationType.None, networkWireless));
                networkSettingsList.add(new Property("Secondary DNS Server IP", networkWireless.getSecondaryDNSServerIP(), -1, Property.ConfigurationType.None, networkWireless));
            }
            // Shown with its quotes and editable. The quote-stripped copy stored on mPrinter is
            // separate.
            networkSettingsList.add(new Property("Printer DNS Name", networkWireless.getPrinterDNSName(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            networkSettingsList.add(new Property("Register To DNS", networkWireless.getRegisterToDNS(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("Network Settings", networkSettingsList));

            // This progress step has no cancel check of its own. The Wi-Fi rows are built from the
            // network response already received, without a new query.
            updateProgressDialog(mQueryDialog, "Retrieving WIFI settings...");

            // One list holds both the general Wi-Fi section and the authentication section, so
            // they appear as two sections in one WIFI Settings category.
            List<Item> wifiGeneralSettingsList = new ArrayList<>();
            // Format Column Properties to be displayed

            // General Settings
            wifiGeneralSettingsList.add(new SectionItem("General Settings"));
            wifiGeneralSettingsList.add(new Property("WiFi Enable", networkWireless.getWiFiEnable(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Network Type", networkWireless.getNetworkType(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            // The ESSID row passes 128, matching the label's limit.
            wifiGeneralSettingsList.add(new Property("ESSID (Max. 128 chars)", networkWireless.getESSID(), 128, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Max Active Channel Dwell Time (0 - 65535)", networkWireless.getMaxActiveChannelDwellTime(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Min Active Channel Dwell Time (0 - 65535)", networkWireless.getMinActiveChannelDwellTime(), 0L, 65535L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            // Channel selection is free text with -1. The expected format appears only in the
            // label.
            wifiGeneralSettingsList.add(new Property("Radio Channel Selection ('n, C1, C2,...,Cn'; '0' = scan all)", networkWireless.getRadioChannelSelection(), -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Radio Mode", networkWireless.getRadioMode(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Regulatory Domain", networkWireless.getRegulatoryDomain(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Show Signal Strength", networkWireless.getShowSignalStrength(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            // Signal strength is marked None and labelled read-only, while the Show Signal
            // Strength row above it is editable.
            wifiGeneralSettingsList.add(new Property("Signal Strength (READ-ONLY)", networkWireless.getSignalStrength(), -1, Property.ConfigurationType.None, networkWireless));
            wifiGeneralSettingsList.add(new Property("AP Stickiness (1 - 5, 1 = least stickiness)", networkWireless.getAPStickiness(), 1L, 5L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            // Both ephemeral port rows use 0 to 65534, one less than the other port rows. The
            // order of the max and min rows is not checked here.
            wifiGeneralSettingsList.add(new Property("Max Ephemeral TCP Port (0 - 65534)", networkWireless.getMaxEphemeralTCPPort(), 0L, 65534L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            wifiGeneralSettingsList.add(new Property("Min Ephemeral TCP Port (0 - 65534)", networkWireless.getMinEphemeralTCPPort(), 0L, 65534L, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));

            // Authentication Settings
            wifiGeneralSettingsList.add(new SectionItem("Authentication Settings"));

            // The authentication type and WEP method are read once into finals, and every branch
            // below compares against these captured values.
            final NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue curNetworkAuthentication = networkWireless.getNetworkAuthenticationType();
            final NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue curWEPAuthentication = networkWireless.getWEPAuthenticationMethod();
            // A single display mode is chosen from two printer values. Disable with a WEP method
            // other than Open gives WEP, Disable with Open gives None, and any other
            // authentication type gives WPA_WPA2, whatever the WEP method is.
            Property.SecurityMode secMode;
            if (curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable &&
                    curWEPAuthentication != NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.Open) {
                secMode = Property.SecurityMode.WEP;
            } else if (curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.Disable) {
                secMode = Property.SecurityMode.None;
            } else {
                secMode = Property.SecurityMode.WPA_WPA2;
            }
            // The derived mode is added as its own row. It does not come from a single printer
            // field, so it is rebuilt from the two captured values every time this method runs.
            wifiGeneralSettingsList.add(new Property("Security Mode", secMode, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));

            // In None mode neither branch runs, so the authentication section holds only the
            // Security Mode row.
            if (secMode == Property.SecurityMode.WEP) {
                // Created with the current WEP method, then possibly replaced by the preset below
                // before it is added to the list.
                Property mProperty = new Property("WEP Authentication Method", curWEPAuthentication, Property.ConfigurationType.DPL_NetworkSettings, networkWireless);
                // When the current method is neither shared-key variant, the row is preset to
                // WEP40_SharedKey and flagged valueChanged. It then starts as a pending change,
                // not as the value the printer reported.
                if (!(curWEPAuthentication == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey ||
                        curWEPAuthentication == NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP128_SharedKey)) {
                    mProperty.dplWEPAuthMethodValue = NetworkWirelessSettings_DPL.WEPAuthenticationMethodValue.WEP40_SharedKey;
                    mProperty.valueChanged = true;
                }

                // Added after the preset, so the list always holds the possibly adjusted row. The
                // four key rows that follow start blank and are never filled from the printer.
                wifiGeneralSettingsList.add(mProperty);
                wifiGeneralSettingsList.add(new Property("WEP Data Encryption", networkWireless.getWEPDataEncryption(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                wifiGeneralSettingsList.add(new Property("WEP Key Selected", networkWireless.getWEPKeySelected(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                wifiGeneralSettingsList.add(new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                wifiGeneralSettingsList.add(new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                wifiGeneralSettingsList.add(new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                wifiGeneralSettingsList.add(new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
            } else if (secMode == Property.SecurityMode.WPA_WPA2) {
                // Built with the current authentication type, then possibly preset below.
                Property mProperty = new Property("Network Authentication", curNetworkAuthentication, Property.ConfigurationType.DPL_NetworkSettings, networkWireless);
                // Any type outside the five listed is preset to WPA_PSK and flagged valueChanged.
                // Only the row is changed; curNetworkAuthentication itself stays the same.
                if (!(curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP)) {
                    mProperty.dplNetworkAuthenticationTypeValue = NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK;
                    mProperty.valueChanged = true;
                }

                // The sub-branches below test curNetworkAuthentication, not the preset row. So
                // when the preset to WPA_PSK was applied, the original type matches none of them
                // and only this row is added.
                wifiGeneralSettingsList.add(mProperty);
                // LEAP_WEP gets blank write-only user and password rows capped at 32 characters,
                // plus the group cipher.
                if (curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.LEAP_WEP) {
                    wifiGeneralSettingsList.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Group Cipher", networkWireless.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                } else if (curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_Enterprise ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_Enterprise) {
                    // Both enterprise types get the LEAP rows plus EAP type, phase 2 method and
                    // the client-certificate flag.
                    wifiGeneralSettingsList.add(new Property("User Name (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Password (Max. 32 chars, WRITE-ONLY)", "", 32, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Group Cipher", networkWireless.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("EAP Type", networkWireless.getEAPType(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Phase 2 Method", networkWireless.getPhase2Method(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    wifiGeneralSettingsList.add(new Property("Use Client Certificate (optional for PEAP, FAST, TTLS)", networkWireless.getUseClientCertificate(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                } else if (curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK ||
                        curNetworkAuthentication == NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA_PSK) {
                    // For the two PSK types, the hex flag read from the printer decides which
                    // pass-phrase row appears. Both are write-only and start blank.
                    wifiGeneralSettingsList.add(new Property("Use Hex PSK", networkWireless.getUseHexPSK(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    if (networkWireless.getUseHexPSK()) {
                        // The hex row passes -1, and its 64-character length appears only in the
                        // label. The plain row below is capped at 63.
                        wifiGeneralSettingsList.add(new Property("Hex Pass Phrase (64 hexadecimal chars, WRITE-ONLY)", "", -1, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    } else {
                        wifiGeneralSettingsList.add(new Property("Pass Phrase (Max. 63 chars, WRITE-ONLY)", "", 63, Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                    }
                    // Every PSK configuration ends with the group cipher, the same row used in the
                    // LEAP and enterprise branches.
                    wifiGeneralSettingsList.add(new Property("Group Cipher", networkWireless.getGroupCipher(), Property.ConfigurationType.DPL_NetworkSettings, networkWireless));
                }
            }

            // Create Column Propertylist and append to category list
            propertyCategoryList.add(new PropertyList("WIFI Settings", wifiGeneralSettingsList));
        }

        // Publishes the list only if no cancel arrived after the last checkpoint. A cancel during
        // the network step leaves the old mPropertyCategoryList in place.
        if (!mCancel)
            mPropertyCategoryList = propertyCategoryList;

        // Returns true whenever this point is reached, including when the final check found a
        // cancel and nothing was published, so callers cannot tell those two outcomes apart from
        // the return value.
        return true;
    }
}
