/*
 * Queries a connected EZ-protocol printer one topic at a time and turns each answer into display
 * items grouped into named categories. getEZProperties works through a fixed sequence of
 * configuration and status objects. Each one is built on the shared mConnection, asked to
 * queryPrinter with a timeout, and read only if getValid reports success. Every answer becomes a
 * SectionItem header followed by Property entries, and a category's entries are wrapped in a
 * PropertyList appended to a local categoryList. The mCancel flag is checked between stages, and
 * only a run that was not cancelled stores categoryList into mPropertyCategoryList at the end.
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
 * Holds one printer's record and connection plus the categorised property lists read from it.
 * getEZProperties sends its queries one after another on whatever thread calls it.
 */
public class PrinterDetailActivity extends AppCompatActivity {

    /**
     * Printer record for the device being read. Its printerType decides whether the auto update
     * stage runs, and getEZProperties writes the IP address and station name it reads back into
     * it.
     */
    Printer mPrinter;
    /**
     * Connection shared by every query object created in getEZProperties. It must already be open,
     * otherwise the method returns false before any query is sent.
     */
    ConnectionBase mConnection;

    /**
     * Result of the last completed, uncancelled query run. getEZProperties replaces it as a whole
     * rather than adding to it, so a failed, cancelled or throwing run leaves the earlier list in
     * place.
     */
    public List<PropertyList> mPropertyCategoryList;

    /**
     * Dialog handed to updateProgressDialog together with a status message before each stage.
     */
    private ProgressDialog mQueryDialog;

    /**
     * Cancellation flag checked by getEZProperties between stages. Setting it to true takes effect
     * at the next check, not during a query already running, and it also stops the final result
     * from being stored.
     */
    boolean mCancel = false;

    /**
     * Runs every query in order. It returns false when the connection is closed, when the version
     * query is invalid, or when a cancel is seen at a checkpoint, and true otherwise. Any other
     * invalid reply only drops that section or category. An exception from a query reaches the
     * caller, and because the result is stored only in the last step, mPropertyCategoryList then
     * keeps its old value.
     */
    public boolean getEZProperties() throws Exception {

        // Collects the read-only version, options, battery, status, memory and print head
        // sections, which all end up in the single "Printer Information" category.
        List<Item> printerInfo = new ArrayList<>();
        // Built locally and stored only at the end, so a partial run is never visible through
        // mPropertyCategoryList.
        List<PropertyList> categoryList = new ArrayList<PropertyList>();

        // A closed connection gives false with no query sent and no dialog update.
        if(mConnection.getIsOpen() == false) {
            return false;
        }

        // First cancel checkpoint. The same check comes before almost every later stage, so a
        // cancel is noticed after at most one more query.
        if(mCancel) return false;

        // Each stage passes its own status message before querying, so the dialog names the query
        // that is running.
        updateProgressDialog(mQueryDialog, "Retrieving version information...");

        // Version information is the one required query. If it comes back invalid the whole run
        // ends with false, while every later invalid reply only drops its own section.
        VersionInformation versionInformation = new VersionInformation(mConnection);
        versionInformation.queryPrinter(300);

        if(!versionInformation.getValid()) {
            return false;
        }
        else {
            printerInfo.add(new SectionItem("Version Information"));
            // Read-only text entries pass -1 as the third argument. The write-only text fields
            // further down pass the maximum length given in their labels instead, for example 64
            // for the pass phrase.
            printerInfo.add(new Property("Boot Version",  versionInformation.getBootVersion(), -1, Property.ConfigurationType.None, versionInformation));
            printerInfo.add(new Property("Comm Controller Version",  versionInformation.getCommControllerVersion(), -1, Property.ConfigurationType.None, versionInformation));
            printerInfo.add(new Property("Download version",  versionInformation.getDownloadVersion(), -1, Property.ConfigurationType.None, versionInformation));
            printerInfo.add(new Property("Firmware version",  versionInformation.getFirmwareVersion(), -1, Property.ConfigurationType.None, versionInformation));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving configuration options information...");

        PrinterOptions printerOptions = new PrinterOptions(mConnection);
        printerOptions.queryPrinter(300);

        // Unlike the version query, an invalid options reply only leaves this section out and the
        // run carries on.
        if(printerOptions.getValid()) {
            printerInfo.add(new SectionItem("Configuration Options Information"));
            printerInfo.add(new Property("Serial Number",  printerOptions.getSerialNumber(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("Manufacturing Date",  printerOptions.getManufacturingDate(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("Part Number",  printerOptions.getPartNumber(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("Printer Description",  printerOptions.getPrinterDescription(), -1, Property.ConfigurationType.None, printerOptions));
            // Enum readings are turned into text with name(), so the entry shows the constant's
            // identifier as the value.
            printerInfo.add(new Property("Printer Model/Type",  printerOptions.getPrinterType().name(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("Serial Bus Device Attached",  printerOptions.getSCRDevice().name(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("CF Device",  printerOptions.getCFDevice().name(), -1, Property.ConfigurationType.None, printerOptions));
            // The SPI reading is reduced to two labels: 0 shows "None" and any other value, such
            // as 1 or 3, shows "Direct Magnetic Card".
            printerInfo.add(new Property("SPI Device Attached",  printerOptions.getSPIDevice() == 0 ? "None" : "Direct Magnetic Card", -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("Text Fixture String",  printerOptions.getTextFixtureString(), -1, Property.ConfigurationType.None, printerOptions));
            printerInfo.add(new Property("SDIO Device",  printerOptions.getSDIODevice().name(), -1, Property.ConfigurationType.None, printerOptions));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving battery information...");

        BatteryCondition batteryCondition = new BatteryCondition(mConnection);
        batteryCondition.queryPrinter(300);

        if(batteryCondition.getValid()) {
            printerInfo.add(new SectionItem("Battery Information"));
            // Boolean readings use the constructor with no range or length argument.
            printerInfo.add(new Property("Power Source Plugged in",  batteryCondition.getChargerConnected(), Property.ConfigurationType.None, batteryCondition));
            printerInfo.add(new Property("Power Source",  batteryCondition.getPowerSource().name(), -1, Property.ConfigurationType.None, batteryCondition));
            // Read-only numeric readings pass -1.0, -1.0 (or -1L, -1L for whole numbers) as their
            // bound pair. Editable entries such as System Timeout pass real bounds instead, here
            // 1L and 9999L.
            printerInfo.add(new Property("Battery Temperature",  batteryCondition.getBatteryTemperature(), -1.0, -1.0, Property.ConfigurationType.None, batteryCondition));
            printerInfo.add(new Property("Voltage Battery",  batteryCondition.getVoltageBatterySingle(), -1.0, -1.0, Property.ConfigurationType.None, batteryCondition));
            printerInfo.add(new Property("Voltage Battery 1",  batteryCondition.getVoltageBattery1(), -1.0, -1.0, Property.ConfigurationType.None, batteryCondition));
            printerInfo.add(new Property("Votlage Battery 2",  batteryCondition.getVoltageBattery2(), -1.0, -1.0, Property.ConfigurationType.None, batteryCondition));
            printerInfo.add(new Property("Voltage of Battery Eliminator",  batteryCondition.getVoltageBatteryEliminator(), -1.0, -1.0, Property.ConfigurationType.None, batteryCondition));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving printer status...");

        GeneralStatus generalStatus = new GeneralStatus(mConnection);
        generalStatus.queryPrinter(300);

        if(generalStatus.getValid()) {
            printerInfo.add(new SectionItem("Printer Status"));
            printerInfo.add(new Property("Battery Temp and Voltage Status",  generalStatus.getBatteryTempandVoltageStatus().name(), -1, Property.ConfigurationType.None, generalStatus));
            printerInfo.add(new Property("Error Status",  generalStatus.getErrorStatus().name(), -1, Property.ConfigurationType.None, generalStatus));
            // Paper jam, paper present and head lever position are shown as the single-letter
            // codes the printer reports. The letter meanings appear only in the label text.
            printerInfo.add(new Property("Paper Jam (J = Paper Jammed, N = No)",  generalStatus.getPaperJam(), -1, Property.ConfigurationType.None, generalStatus));
            printerInfo.add(new Property("Printer Status",  generalStatus.getPrinterStatus().name(), -1, Property.ConfigurationType.None, generalStatus));
            // Whole-number readings such as remaining RAM use the long overload with the -1L, -1L
            // pair.
            printerInfo.add(new Property("Remaining RAM",  generalStatus.getRemainingRAM(), -1L, -1L, Property.ConfigurationType.None, generalStatus));
            printerInfo.add(new Property("Paper Present (N = No Paper, P = Present)",  generalStatus.getPaperPresent(), -1, Property.ConfigurationType.None, generalStatus));
            printerInfo.add(new Property("Head Lever Position (U = Up, D = Down)",  generalStatus.getHeadLeverPosition(), -1, Property.ConfigurationType.None, generalStatus));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving memory status...");

        MemoryStatus memoryStatus = new MemoryStatus(mConnection);
        memoryStatus.queryPrinter(300);

        if(memoryStatus.getValid()) {
            printerInfo.add(new SectionItem("Memory Status"));
            printerInfo.add(new Property("Download memory remaining",  memoryStatus.getDownloadMemoryRemaining(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("Download memory total",  memoryStatus.getDownloadMemoryTotal(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("EEPROM Size",  memoryStatus.getEEPROMSize(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("Flash Memory Size",  memoryStatus.getFlashMemorySize(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("RAM size",  memoryStatus.getRAMSize(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("Flash type",  memoryStatus.getFlashType(), -1, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("Download Format Memory Remaining",  memoryStatus.getDownloadFormatMemoryRemaining(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
            printerInfo.add(new Property("Download Format Memory Total",  memoryStatus.getDownloadFormatMemoryTotal(), -1L, -1L, Property.ConfigurationType.None, memoryStatus));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving print head status...");

        PrintheadStatus printHeadStatus = new PrintheadStatus(mConnection);
        printHeadStatus.queryPrinter(300);

        if(printHeadStatus.getValid()) {
            printerInfo.add(new SectionItem("Print Head Status"));
            printerInfo.add(new Property("DPI",  printHeadStatus.getDPI(), -1L, -1L, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("PrintHead Model",  printHeadStatus.getPrintheadModel(), -1, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("Print Time",  printHeadStatus.getPrintTime(), -1L, -1L, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("PrintHead Pins",  printHeadStatus.getPrintheadPins(), -1L, -1L, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("PrintHead Temperature",  printHeadStatus.getPrintheadTemperature(), -1.0, -1.0, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("PrintHead Width",  printHeadStatus.getPrintheadWidth(), -1L, -1L, Property.ConfigurationType.None, printHeadStatus));
            printerInfo.add(new Property("Page Width",  printHeadStatus.getPageWidth(), -1L, -1L, Property.ConfigurationType.None, printHeadStatus));
        }

        // The Printer Information category is always added here, even if only the version section
        // got in, because a valid version reply was already required to get this far.
        categoryList.add(new PropertyList("Printer Information", printerInfo));

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving general settings...");

        // Editable general settings. This list becomes a category only if the general query is
        // valid.
        List<Item> items = new ArrayList<>();

        // generalConfiguration stays in scope past this section because the serial port stage
        // later reads baud rate, data bits, parity and handshake from it without a new query.
        GeneralConfiguration generalConfiguration = new GeneralConfiguration(mConnection);
        generalConfiguration.queryPrinter(300);

        if (generalConfiguration.getValid()) {
            items.add(new SectionItem("General Settings"));
            // Most entries here are tagged EZ_General and linked to generalConfiguration. Deep
            // Sleep and Using USB in the same section carry ConfigurationType.None instead.
            items.add(new Property("Print Mode", generalConfiguration.getDefaultProtocol(), Property.ConfigurationType.EZ_General, generalConfiguration));
            // Ranged entries pass bounds that repeat the range printed in their label: 0L and 1L
            // here, 1L and 9999L for System Timeout, 1L and 65535L for Radio Timeout.
            items.add(new Property("Self Test Print Language (0 = English, 1 = Chinese)", generalConfiguration.getSelfTestPrintLanguage(), 0L, 1L, Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("System Timeout (1 - 9999 seconds, Never = 9999)", generalConfiguration.getSystemTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Radio Timeout (1 - 65535 minutes)", generalConfiguration.getRFPowerTimeout(), 1L, 65535L, Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Enable Beeper", generalConfiguration.getSoundEnabled(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Beep on Charge", generalConfiguration.getChargerBeep(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Beep on Paper Out", generalConfiguration.getPaperOutBeep(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Darkness", generalConfiguration.getDarknessAdjustment(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Job Status", generalConfiguration.getEZPrintJobStatusReport(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Form Feed", generalConfiguration.getFormFeed(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Form Feed Centering", generalConfiguration.getFormFeedCentering(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Disable Form Feed Button", generalConfiguration.getFormfeedButtonDisabled(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("QStop Multiplier (0 - 65535)", generalConfiguration.getQStopMultiplier(), 0L, 65535L, Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Disable Radio Button", generalConfiguration.getRFButtonDisabled(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Disable Power Button", generalConfiguration.getPowerButtonDisabled(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Enable White Space Advance", generalConfiguration.getWhiteSpaceAdvance(), Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Enable Deep Sleep", generalConfiguration.getDeepSleep(), Property.ConfigurationType.None, generalConfiguration));
            items.add(new Property("Special Test Print (0 = Normal Self Test, 1 = Special MAC bdMacAddress label)", generalConfiguration.getSpecialTestPrint(), 0L, 1L, Property.ConfigurationType.EZ_General, generalConfiguration));
            items.add(new Property("Using USB", generalConfiguration.getUsingUSB(), Property.ConfigurationType.None, generalConfiguration));
            items.add(new Property("USB Class", generalConfiguration.getUSBClass(), Property.ConfigurationType.EZ_General, generalConfiguration));

            // Added inside the validity check, so an invalid general reply gives no General
            // category and, later, no Serial Port category either.
            categoryList.add(new PropertyList("General", items));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving label settings...");

        List<Item> labelSettings = new ArrayList<>();

        LabelConfiguration labelConfiguration = new LabelConfiguration(mConnection);
        labelConfiguration.queryPrinter(300);

        if (labelConfiguration.getValid()) {
            // Distances in this section are counted in dotlines. At the 203 per inch given in the
            // header, a value of 406 means two inches.
            labelSettings.add(new SectionItem("Media Label Settings (Note: 203 dotlines per inch)"));
            labelSettings.add(new Property("Paper Stock Type", labelConfiguration.getPaperStockType(), Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("QMark Stop Length (0 - 65535 dotlines)", labelConfiguration.getQMarkStopLength(), 0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Maximum QMark Advance (0 - 65535 dotlines)", labelConfiguration.getMaximumQMarkAdvance(), 0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Paper Out Sensor", labelConfiguration.getPaperoutSensor(), Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Backup Distance (0 - 65535 dotlines)", labelConfiguration.getBackUpDistance(), 0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Auto QMark Advance", labelConfiguration.getAutoQMarkAdvance(), Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Auto QMark Backup", labelConfiguration.getAutoQMarkBackup(), Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Enable Presenter", labelConfiguration.getUsePresenter(), Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Presenter Timeout (0 - 120 seconds)", labelConfiguration.getPresenterTimeout(), 0L, 120L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Additional Self Test Prints (0 - 65535 dotlines)", labelConfiguration.getAdditionalSelfTestPrints(), 0L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            // These four offsets are signed, so they take the range -65535L to 65535L, while the
            // plain distances above start at 0L.
            labelSettings.add(new Property("Margin/Horizontal Offset", labelConfiguration.getHorizontalOffset(), -65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("Backup Offset", labelConfiguration.getBackupOffset(), -65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("QMark Top Offset", labelConfiguration.getQMARKTOffset(), -65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("QMark Bottom Offset", labelConfiguration.getQMARKBOffset(), -65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));
            labelSettings.add(new Property("QMark Inter-Label Gap Offset", labelConfiguration.getQMARKGOffset(), -65535L, 65535L, Property.ConfigurationType.EZ_Label_Sensor, labelConfiguration));

            // Only a valid label reply adds the Media Label category.
            categoryList.add(new PropertyList("Media Label", labelSettings));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving downloaded fonts...");
        // Fonts, graphics and stored formats all go into this one list. It becomes the "Downloaded
        // Files" category only if at least one valid entry is found.
        List<Item> downloadedItems = new ArrayList<>();
        // Scratch text shared by all three loops. Each entry resets it to "" before building its
        // description, so no text carries over from one entry to the next.
        String format = "";

        FontList fontList = new FontList(mConnection);
        // List queries get longer timeouts than the 300 used for single records: 1000 for fonts
        // and graphics and 2000 for stored formats.
        fontList.queryPrinter(1000);

        if(fontList.getValid()) {

            // Each FontData has its own validity flag, so invalid entries are skipped one at a
            // time without losing the rest of the list.
            List<FontData> fonts = fontList.getFonts();

            for(FontData fontData : fonts) {
                if(fontData.getValid()) {
                    // The "Fonts" header is added just before the entry equal to the first list
                    // element, so it sits above the font entries. An empty list adds no header.
                    if(fontData.equals(fonts.get(0)))
                        downloadedItems.add(new SectionItem("Fonts"));

                    // Example: a font whose one-character name is A gets five lines, the first
                    // being "One Character Name: A", each ending in a newline, and shown under its
                    // five-character name.
                    format = "";
                    format += String.format("One Character Name: %s\n", fontData.getOneCharacterName());
                    format += String.format("Memory Location: %s\n", fontData.getMemoryLocation());
                    format += String.format("User Date: %s\n", fontData.getUserDate());
                    format += String.format("Description: %s\n", fontData.getUserDescription());
                    format += String.format("Version: %s\n", fontData.getUserVersion());

                    // The entry is named by the five-character name and linked to the whole
                    // fontList rather than to the single FontData.
                    downloadedItems.add(new Property(fontData.getFiveCharacterName(), format, -1, Property.ConfigurationType.None, fontList));
                }
            }
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving downloaded graphics...");

        GraphicList graphicList = new GraphicList(mConnection);
        graphicList.queryPrinter(1000);

        if(graphicList.getValid()) {

            List<GraphicData> graphics = graphicList.getGraphics();

            for(GraphicData graphicData : graphics) {
                if(graphicData.getValid()) {
                    // Same header rule as for fonts, so the "Graphics" header follows any font
                    // entries already in the shared list.
                    if(graphicData.equals(graphics.get(0)))
                        downloadedItems.add(new SectionItem("Graphics"));

                    format = "";
                    format += String.format("One Character Name: %s\n", graphicData.getOneCharacterName());
                    format += String.format("Memory Location: %s\n", graphicData.getMemoryLocation());
                    format += String.format("User Date: %s\n", graphicData.getUserDate());
                    format += String.format("Description: %s\n", graphicData.getUserDescription());
                    format += String.format("Version: %s\n", graphicData.getUserVersion());

                    // Graphic entries are linked to graphicList, the same way font entries are
                    // linked to fontList.
                    downloadedItems.add(new Property(graphicData.getFiveCharacterName(), format, -1, Property.ConfigurationType.None, graphicList));
                }
            }
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving downloaded stored formats...");

        FormatList formatList = new FormatList(mConnection);
        // Stored formats get the longest timeout of any query in this method.
        formatList.queryPrinter(2000);

        if(formatList.getValid()) {

            List<FormatData> formats = formatList.getFormats();

            for(FormatData formatData : formats) {
                if(formatData.getValid()) {
                    // The "Stored Formats" header follows the same rule and comes after any font
                    // and graphic entries.
                    if(formatData.equals(formats.get(0)))
                        downloadedItems.add(new SectionItem("Stored Formats"));

                    format = "";
                    format += String.format("One Character Name: %s\n", formatData.getOneCharacterName());
                    format += String.format("Memory Location: %s\n", formatData.getMemoryLocation());
                    format += String.format("User Date: %s\n", formatData.getUserDate());
                    format += String.format("Description: %s\n", formatData.getUserDescription());
                    format += String.format("Version: %s\n", formatData.getUserVersion());

                    downloadedItems.add(new Property(formatData.getFiveCharacterName(), format, -1, Property.ConfigurationType.None, formatList));
                }
            }
        }

        // An empty list means no valid font, graphic or format was found, so the category is left
        // out rather than shown empty.
        if(!downloadedItems.isEmpty()) {
            categoryList.add(new PropertyList("Downloaded Files", downloadedItems));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving magnetic stripe reader settings...");

        List<Item> magneticCardReaderInfo = new ArrayList<>();

        MagneticCardConfiguration magneticCardConfiguration = new MagneticCardConfiguration(mConnection);
        // Single-record query, back to the 300 timeout.
        magneticCardConfiguration.queryPrinter(300);

        if(magneticCardConfiguration.getValid()) {
            magneticCardReaderInfo.add(new SectionItem("Magnetic Stripe Reader"));
            // Enable and Card Read Direction are tagged None, while the other magnetic card
            // entries use EZ_MagneticCard.
            magneticCardReaderInfo.add(new Property("Enable Magnetic Card", magneticCardConfiguration.getEnabled(), Property.ConfigurationType.None, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Card Read Direction", magneticCardConfiguration.getCardReadDirection(), Property.ConfigurationType.None, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Auto Send", magneticCardConfiguration.getAutoSend(), Property.ConfigurationType.EZ_MagneticCard, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Auto Print", magneticCardConfiguration.getAutoPrint(), Property.ConfigurationType.EZ_MagneticCard, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Enable Track 1", magneticCardConfiguration.getTrack1Enabled(), Property.ConfigurationType.EZ_MagneticCard, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Enable Track 2", magneticCardConfiguration.getTrack2Enabled(), Property.ConfigurationType.EZ_MagneticCard, magneticCardConfiguration));
            magneticCardReaderInfo.add(new Property("Enable Track 3", magneticCardConfiguration.getTrack3Enabled(), Property.ConfigurationType.EZ_MagneticCard, magneticCardConfiguration));

            // The magnetic card category appears only with a valid reply.
            categoryList.add(new PropertyList("Magnetic Stripe Reader", magneticCardReaderInfo));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving smart card reader settings...");

        List<Item> smartCardReaderInfo = new ArrayList<>();

        SmartCardConfiguration smartCardConfiguration = new SmartCardConfiguration(mConnection);
        smartCardConfiguration.queryPrinter(300);

        // Every smart card entry is tagged None, and the text readings pass -1 like the other
        // read-only strings.
        if(smartCardConfiguration.getValid()) {
            smartCardReaderInfo.add(new SectionItem("Smart Card Reader"));
            smartCardReaderInfo.add(new Property("Enable", smartCardConfiguration.getEnabled(), Property.ConfigurationType.None, smartCardConfiguration));
            smartCardReaderInfo.add(new Property("Smart Card Type", smartCardConfiguration.getType(), -1, Property.ConfigurationType.None, smartCardConfiguration));
            smartCardReaderInfo.add(new Property("Smart Card Protocol", smartCardConfiguration.getProtocol(), -1, Property.ConfigurationType.None, smartCardConfiguration));
            smartCardReaderInfo.add(new Property("Memory Type", smartCardConfiguration.getMemoryType(), -1, Property.ConfigurationType.None, smartCardConfiguration));
            smartCardReaderInfo.add(new Property("Command Format", smartCardConfiguration.getCommandFormat(), -1, Property.ConfigurationType.None, smartCardConfiguration));
            smartCardReaderInfo.add(new Property("Response Format", smartCardConfiguration.getResponseFormat(), -1, Property.ConfigurationType.None, smartCardConfiguration));

            categoryList.add(new PropertyList("Smart Card", smartCardReaderInfo));
        }

        // The auto update stage runs only for printers of type TCP_IP. Other types skip both its
        // query and its cancel check.
        if(mPrinter.printerType == Printer.PrinterType.TCP_IP) {

            if(mCancel) return false;

            updateProgressDialog(mQueryDialog, "Retrieving auto update settings...");

            List<Item> autoUpdateSettings = new ArrayList<>();

            UpgradeData upgradeData = new UpgradeData(mConnection);
            upgradeData.queryPrinter(300);

            if(upgradeData.getValid()) {

                autoUpdateSettings.add(new SectionItem("Auto Update Settings"));
                autoUpdateSettings.add(new Property("Path and File", upgradeData.getPathAndFile(), -1, Property.ConfigurationType.EZ_UpgradeData, upgradeData));
                autoUpdateSettings.add(new Property("Server IP",  upgradeData.getServerIPAddress(), -1, Property.ConfigurationType.EZ_UpgradeData, upgradeData));
                // The port uses the 1L to 65535L bounds from its label. Upgrade Package Version
                // below is tagged None, while the other upgrade entries use EZ_UpgradeData.
                autoUpdateSettings.add(new Property("Server Port (1 - 65535)",  upgradeData.getServerPort(), 1L, 65535L, Property.ConfigurationType.EZ_UpgradeData, upgradeData));
                autoUpdateSettings.add(new Property("Upgrade Type",  upgradeData.getDataType(), Property.ConfigurationType.EZ_UpgradeData, upgradeData));
                autoUpdateSettings.add(new Property("Upgrade Package Version",  upgradeData.getVersion(), -1, Property.ConfigurationType.None, upgradeData));

                categoryList.add(new PropertyList("Auto Update", autoUpdateSettings));
            }

        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving avalanche service settings...");

        List<Item> avalancheSettings = new ArrayList<>();

        AvalancheSettings avalancheSettingsInfo = new AvalancheSettings(mConnection);

        avalancheSettingsInfo.queryPrinter(300);

        // All Avalanche entries are tagged None, including the port and update interval, which
        // still carry 1L to 65535L bounds.
        if(avalancheSettingsInfo.getValid()) {
            avalancheSettings.add(new SectionItem("Avalanche Service Settings"));
            avalancheSettings.add(new Property("Enable Avalanche Service", avalancheSettingsInfo.getIsAvalancheEnabled(), Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Agent IP", avalancheSettingsInfo.getAgentIP(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Agent Name (DNS)", avalancheSettingsInfo.getAgentName(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Agent Port", avalancheSettingsInfo.getAgentPort(), 1L, 65535L, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Connection Type", avalancheSettingsInfo.getConnectionType().name(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Printer Name", avalancheSettingsInfo.getPrinterName(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Printer Model", avalancheSettingsInfo.getPrinterModelName(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Update Mode", avalancheSettingsInfo.getUpdateFlags().name(), -1, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Update Interval", avalancheSettingsInfo.getUpdateInterval(), 1L, 65535L, Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Print Update Result", avalancheSettingsInfo.getPrinterResultFlag(), Property.ConfigurationType.None, avalancheSettingsInfo));
            avalancheSettings.add(new Property("Show All Data on Self Test", avalancheSettingsInfo.getShowAllData(), Property.ConfigurationType.None, avalancheSettingsInfo));

            categoryList.add(new PropertyList("Avalanche Service", avalancheSettings));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving serial port settings...");

        List<Item> serialPortSettings = new ArrayList<>();

        // Serial settings reuse the general configuration read earlier, so no query is sent here.
        // If that earlier reply was invalid, this category is skipped, though the progress message
        // is still shown.
        if (generalConfiguration.getValid()) {
            serialPortSettings.add(new SectionItem("Serial Port Settings"));
            serialPortSettings.add(new Property("Serial BaudRate",  generalConfiguration.getBaudRate(), Property.ConfigurationType.EZ_General, generalConfiguration));
            // Data bits accept only 7L to 8L, matching the two values in the label.
            serialPortSettings.add(new Property("Data Bits (7, 8)",  generalConfiguration.getRS232DataBits(), 7L, 8L, Property.ConfigurationType.EZ_General, generalConfiguration));
            serialPortSettings.add(new Property("Parity",  generalConfiguration.getRS232Parity(), Property.ConfigurationType.EZ_General, generalConfiguration));
            serialPortSettings.add(new Property("Handshake",  generalConfiguration.getRS232Handshake(), Property.ConfigurationType.EZ_General, generalConfiguration));

            categoryList.add(new PropertyList("Serial Port", serialPortSettings));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving Bluetooth settings...");

        List<Item> bluetoothSettings = new ArrayList<>();

        BluetoothConfiguration bluetoothConfiguration = new BluetoothConfiguration(mConnection);
        bluetoothConfiguration.queryPrinter(300);

        // The category is built only when the reply is valid and the reported address is not the
        // all-FF address. Otherwise no Bluetooth category appears.
        if(bluetoothConfiguration.getValid() == true && bluetoothConfiguration.getBluetoothAddress().equals("FF:FF:FF:FF:FF:FF") == false) {

            // One category with two headers: read-only device facts tagged None come first, then
            // the EZ_Bluetooth settings.
            bluetoothSettings.add(new SectionItem("General Information"));
            bluetoothSettings.add(new Property("Bluetooth Address", bluetoothConfiguration.getBluetoothAddress(), -1, Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Service Name", bluetoothConfiguration.getServiceName(), -1, Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Bluetooth Profile", bluetoothConfiguration.getProfile(), -1, Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Class", bluetoothConfiguration.getDeviceClass(), -1, Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Power", bluetoothConfiguration.getPower(), Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new SectionItem("Bluetooth Settings"));
            bluetoothSettings.add(new Property("Device Friendly Name", bluetoothConfiguration.getFriendlyName(), -1, Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Inactivity timeout (1 - 9999 seconds)", bluetoothConfiguration.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Bondable", bluetoothConfiguration.getBondable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Connectable", bluetoothConfiguration.getConnectable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Discoverable", bluetoothConfiguration.getDiscoverable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Authentication", bluetoothConfiguration.getAuthentication(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Encyrption", bluetoothConfiguration.getEncryption(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            // Passkey Present only says whether a passkey is set. The passkey itself is never read
            // back, so the write-only entry below always starts as an empty string.
            bluetoothSettings.add(new Property("Passkey Present", bluetoothConfiguration.getPasskey(), Property.ConfigurationType.None, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Passkey (WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));

            categoryList.add(new PropertyList("Bluetooth", bluetoothSettings));
        }

        if(mCancel) return false;

        updateProgressDialog(mQueryDialog, "Retrieving network settings...");

        List<Item> networkSettings = new ArrayList<>();

        TCPIPStatus tcpipStatus = new TCPIPStatus(mConnection);
        // The TCP/IP status query gets a 1000 timeout, and both the network and WIFI categories
        // are built from this one reply.
        tcpipStatus.queryPrinter(1000);

        // As with Bluetooth, the network and WIFI categories need a valid reply whose MAC address
        // is not all zeros. Otherwise neither is added and the printer record is left as it was.
        if(tcpipStatus.getValid() == true && tcpipStatus.getMACAddress().equals("00-00-00-00-00-00") == false) {

            // Writes into the shared printer record: the IP address and station name are stored
            // with every single quote removed, so 'PRN01' becomes PRN01. The entries below show
            // the values exactly as reported.
            mPrinter.ipAddress = tcpipStatus.getIPAddress().replace("'", "");
            mPrinter.dnsName = tcpipStatus.getStationName().replace("'", "");

            networkSettings.add(new SectionItem("Radio"));
            networkSettings.add(new Property("Radio MAC Address", tcpipStatus.getMACAddress(), -1, Property.ConfigurationType.None, tcpipStatus));
            networkSettings.add(new Property("Radio Type", tcpipStatus.getRadioType(), Property.ConfigurationType.None, tcpipStatus));
            networkSettings.add(new Property("Card Powered", tcpipStatus.getCardPowered(), Property.ConfigurationType.None, tcpipStatus));
            networkSettings.add(new SectionItem("TCP/IP Settings"));
            networkSettings.add(new Property("IP Address Type", tcpipStatus.getAcquireIP(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            // DHCP or BOOTP addresses are tagged None, and only StaticIP tags them EZ_TCPIP. Any
            // other acquisition value adds no address, gateway or mask entries at all.
            if(tcpipStatus.getAcquireIP() == TCPIPStatus.IPAcquiringValues.DHCP || tcpipStatus.getAcquireIP() == TCPIPStatus.IPAcquiringValues.BOOTP) {
                networkSettings.add(new Property("IP Address (xxx.xxx.xxx.xxx)", tcpipStatus.getIPAddress(), -1, Property.ConfigurationType.None, tcpipStatus));
                networkSettings.add(new Property("Gateway Address (xxx.xxx.xxx.xxx)", tcpipStatus.getGatewayAddress(), -1, Property.ConfigurationType.None, tcpipStatus));
                networkSettings.add(new Property("Subnet Mask (xxx.xxx.xxx.xxx)", tcpipStatus.getSubnetMask(), -1, Property.ConfigurationType.None, tcpipStatus));
            }
            else if(tcpipStatus.getAcquireIP() == TCPIPStatus.IPAcquiringValues.StaticIP) {
                networkSettings.add(new Property("IP Address (xxx.xxx.xxx.xxx)", tcpipStatus.getIPAddress(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                networkSettings.add(new Property("Gateway Address (xxx.xxx.xxx.xxx)", tcpipStatus.getGatewayAddress(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                networkSettings.add(new Property("Subnet Mask (xxx.xxx.xxx.xxx)", tcpipStatus.getSubnetMask(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            }

            networkSettings.add(new Property("TCP Port (1 - 65535)", tcpipStatus.getTCPPrintingPort(), 1L, 65535L, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new Property("UDP Port (1 - 65535)", tcpipStatus.getUDPPrintingPort(), 1L, 65535L, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new Property("Station Name", tcpipStatus.getStationName(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new Property("Inactivity Timeout (1 - 9999 seconds)", tcpipStatus.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new SectionItem("DNS Settings"));
            networkSettings.add(new Property("Static DNS Enable", tcpipStatus.getStaticDNS(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            // Same pattern for DNS: DNS1 and DNS2 are tagged EZ_TCPIP only when static DNS is on,
            // and None otherwise.
            if(tcpipStatus.getStaticDNS()) {
                networkSettings.add(new Property("DNS1 Address (xxx.xxx.xxx.xxx)", tcpipStatus.getDNS1Address(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                networkSettings.add(new Property("DNS2 Address (xxx.xxx.xxx.xxx)", tcpipStatus.getDNS2Address(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            }
            else {
                networkSettings.add(new Property("DNS1 Address (xxx.xxx.xxx.xxx)", tcpipStatus.getDNS1Address(), -1, Property.ConfigurationType.None, tcpipStatus));
                networkSettings.add(new Property("DNS2 Address (xxx.xxx.xxx.xxx)", tcpipStatus.getDNS2Address(), -1, Property.ConfigurationType.None, tcpipStatus));
            }

            networkSettings.add(new Property("DNS Suffix", tcpipStatus.getDNSSuffix(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new Property("Register To DNS", tcpipStatus.getRegisterToDNS(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            networkSettings.add(new Property("Use DNS Suffix", tcpipStatus.getUseDNS(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));

            // Added before the WIFI stage, so Network Settings always comes just before WIFI
            // Settings in the category order.
            categoryList.add(new PropertyList("Network Settings", networkSettings));

            // The WIFI stage has no cancel check of its own and reads the same tcpipStatus, so no
            // further query is sent.
            updateProgressDialog(mQueryDialog, "Retrieving WIFI settings...");

            List<Item> wifiSettings = new ArrayList<>();

            wifiSettings.add(new SectionItem("General Information"));
            wifiSettings.add(new Property("Radio Disable", tcpipStatus.getRadioDisabled(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            wifiSettings.add(new Property("Network Type", tcpipStatus.getNetworkType(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            wifiSettings.add(new Property("ESSID", tcpipStatus.getESSID(), -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            wifiSettings.add(new Property("Power Saving Mode", tcpipStatus.getPowerSavingMode(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            wifiSettings.add(new Property("Signal Quality Indicator", tcpipStatus.getSignalQualityIndicator(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            wifiSettings.add(new SectionItem("Authentication Settings"));

            // Read once so that the security mode and every later branch compare the same reported
            // pair.
            final TCPIPStatus.NetworkAuthenticationValues networkAuthentication = tcpipStatus.getNetworkAuthentication();
            final TCPIPStatus.AuthenticationKeyTypeValues authenticationAlgorithm = tcpipStatus.getAuthenticationAlgorithm();
            Property.SecurityMode securityMode;
            // Examples: authentication None with algorithm PSK_40Bits gives WEP, and
            // authentication None with algorithm None gives None. Any other authentication, such
            // as WPA2_PSK, gives WPA_WPA2 whatever the algorithm.
            if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.None && authenticationAlgorithm != TCPIPStatus.AuthenticationKeyTypeValues.None)
                securityMode = Property.SecurityMode.WEP;
            else if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.None)
                securityMode = Property.SecurityMode.None;
            else
                securityMode = Property.SecurityMode.WPA_WPA2;

            // When the mode is None, neither branch below runs, so this is the last WIFI entry.
            wifiSettings.add(new Property("Security Mode", securityMode, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));

            if(securityMode == Property.SecurityMode.WEP) {

                Property p;
                wifiSettings.add((p = new Property("WEP Authentication Method", authenticationAlgorithm, Property.ConfigurationType.EZ_TCPIP, tcpipStatus)));
                // If the reported key type is neither PSK_40Bits nor PSK_128Bits, the entry is
                // preset to PSK_40Bits and valueChanged is set to true. The shown choice then
                // differs from what the printer reported, and the entry is marked as changed.
                if(authenticationAlgorithm != TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits && authenticationAlgorithm != TCPIPStatus.AuthenticationKeyTypeValues.PSK_128Bits) {
                    p.ezAuthenticationKeyTypeValue = TCPIPStatus.AuthenticationKeyTypeValues.PSK_40Bits;
                    p.valueChanged = true;
                }
                wifiSettings.add(new Property("Encryption Enabled", tcpipStatus.getEncryptionEnabled(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                wifiSettings.add(new Property("WEP Key Selected", tcpipStatus.getKeyToUse(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                // WEP keys cannot be read back. The four write-only entries start empty, and their
                // labels give the expected lengths: 10 hex digits for 40-bit keys and 26 for
                // 128-bit keys.
                wifiSettings.add(new Property("WEP Key 1 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                wifiSettings.add(new Property("WEP Key 2 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                wifiSettings.add(new Property("WEP Key 3 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                wifiSettings.add(new Property("WEP Key 4 (40-bit = 10 hex digits, 128-bit = 26 hex digits, WRITE-ONLY)", "", -1, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
            }
            else if(securityMode == Property.SecurityMode.WPA_WPA2) {
                Property p;
                wifiSettings.add((p = new Property("Network Authentication", networkAuthentication, Property.ConfigurationType.EZ_TCPIP, tcpipStatus)));

                // The empty statement after this condition leaves the five listed modes as
                // reported. Any other authentication value is replaced on the entry by WPA_PSK,
                // and valueChanged is set.
                if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA
                        || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA2
                        || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA_PSK
                        || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK
                        || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.LEAP);
                else {
                    p.ezNetworkAuthenticationValue = TCPIPStatus.NetworkAuthenticationValues.WPA_PSK;
                    p.valueChanged = true;
                }

                // These branches test the original networkAuthentication, not the replacement set
                // on the entry, so a replaced value adds no credential or EAP entries here.
                if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA_PSK || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK) {
                    // PSK modes get a write-only pass phrase limited to 64, plus EAP type, phase 2
                    // and group cipher entries.
                    wifiSettings.add(new Property("Pass Phrase (8-64 chars max., WRITE-ONLY)", "", 64, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("EAP Type", tcpipStatus.getEAPType(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Phase 2 Method", tcpipStatus.getPhase2Method(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Group Cipher", tcpipStatus.getGroupCipher(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                }
                else if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA || networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.WPA2) {
                    // WPA and WPA2 get a user name of up to 32 characters and a password of up to
                    // 31 in place of a pass phrase, along with the same EAP, phase 2 and cipher
                    // entries.
                    wifiSettings.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("EAP Type", tcpipStatus.getEAPType(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Phase 2 Method", tcpipStatus.getPhase2Method(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Group Cipher", tcpipStatus.getGroupCipher(), Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                }
                else if(networkAuthentication == TCPIPStatus.NetworkAuthenticationValues.LEAP) {
                    // LEAP gets only the user name and password, with no EAP type, phase 2 or
                    // cipher entries.
                    wifiSettings.add(new Property("User Name (Max. 32. ASCII char., WRITE-ONLY)", "", 32, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                    wifiSettings.add(new Property("Password (Max. 31. ASCII char., WRITE-ONLY)", "", 31, Property.ConfigurationType.EZ_TCPIP, tcpipStatus));
                }
            }

            // Added whenever the network category is, even if the WIFI list holds only the general
            // information and the security mode.
            categoryList.add(new PropertyList("WIFI Settings", wifiSettings));
        }

        // The result is not stored if a cancel arrives after the last checkpoint, yet the method
        // still returns true in that case. A true result alone therefore does not mean the list
        // was replaced.
        if(!mCancel)
            mPropertyCategoryList = categoryList;

        return true;
    }

}
