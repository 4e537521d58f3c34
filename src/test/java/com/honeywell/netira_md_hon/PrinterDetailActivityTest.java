package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import printer.DplProtocol;
import printer.EzProtocol;
import printer.PrinterStandIn;

/** Jobs J (query, refresh, keep), K (change and commit) and L (print menu) of the printer detail screen, against the printer stand-in over TCP. */
@RunWith(RobolectricTestRunner.class)
public class PrinterDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PrinterStandIn standIn;
    private Field appSettings;
    /**
     * Kept as a field so the DPL test can destroy the screen and rebuild it from the same intent.
     */
    private ActivityController<PrinterDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        // the settings the main activity builds on a first start: default preferences and a settings folder
        PreferenceManager.setDefaultValues(RuntimeEnvironment.getApplication(), R.xml.preferences, false);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the getAll() below already contains settingsLocation.
        sp.edit().putString("settingsLocation", folder.getRoot().getPath()).commit();
        // The field is static, so set below takes null as its target object.
        appSettings = NETiraMDMainActivity.class.getDeclaredField("appSettings");
        appSettings.setAccessible(true);
        appSettings.set(null, new AppSettings(sp.getAll(), null));
    }

    @After
    public void tearDown() {
        if (standIn != null)
            standIn.stop();
    }

    @Test
    public void ezSettingsAreShownCommittedAndRefreshed() throws Exception {
        // Port 0 is passed here, and open reads the real port back with getPort.
        standIn = PrinterStandIn.start(0, "EZ", "RL4e", folder.newFolder("jobs"));
        standIn.addProtocol(new EzProtocol());
        PrinterDetailActivity activity = open(Printer.PrinterLanguage.EZ, Printer.PrinterModel.RL4e);

        assertTrue(((TextView) activity.findViewById(R.id.property_last_updated_textview)).getText().toString().startsWith("Last Updated"));

        Button value = row(activity, "General", "Enable White Space Advance");
        assertEquals("N", standIn.settings.get("EZ.CF.A"));
        assertEquals("Disable (No)", value.getText().toString());
        value.performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 of the choice list is the first option.
        pick.getListView().performItemClick(null, 0, 0);   // "Enable (Yes)"

        commit(activity);
        assertEquals("Y", standIn.settings.get("EZ.CF.A"));
        assertEquals("Enable (Yes)", row(activity, "General", "Enable White Space Advance").getText().toString());

        // the Bluetooth tab's inactivity timeout and encryption are sent too, after the connection warning
        assertEquals("300", standIn.settings.get("EZ.BT.T"));
        // This tab is committed by hand rather than through commit(), because Commit first shows a
        // warning dialog whose positive button must be pressed.
        assertEquals("N", standIn.settings.get("EZ.BT.E"));
        row(activity, "Bluetooth", "Inactivity Timeout").performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.property_value_editText)).setText("450");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's click, posted to the main looper, before the next row is opened.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, "Bluetooth", "Encryption").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);   // "Enable (Yes)"
        // The page is taken while row() still shows the Bluetooth tab, since configThread lives on
        // that fragment.
        final PrinterDetailActivity.SectionPageFragment bluetooth = (PrinterDetailActivity.SectionPageFragment) activity.mSectionsPagerAdapter.getItem(activity.mViewPager.getCurrentItem());
        activity.findViewById(R.id.property_commit_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> bluetooth.configThread != null && !bluetooth.configThread.isAlive());
        assertEquals("450", standIn.settings.get("EZ.BT.T"));
        assertEquals("Y", standIn.settings.get("EZ.BT.E"));
        assertEquals("450", row(activity, "Bluetooth", "Inactivity Timeout").getText().toString());
        assertEquals("Enable (Yes)", row(activity, "Bluetooth", "Encryption").getText().toString());

        // the refresh button re-queries the tab shown
        assertEquals("Disable (No)", row(activity, "Smart Card", "Enable").getText().toString());
        // Changing the map directly changes the printer behind the screen's back; the old value
        // stays shown until a refresh.
        standIn.settings.put("EZ.SC.E", "Y");
        // The refresh button's query runs on the shown page's own queryThread, not the activity's.
        final PrinterDetailActivity.SectionPageFragment page = (PrinterDetailActivity.SectionPageFragment) activity.mSectionsPagerAdapter.getItem(activity.mViewPager.getCurrentItem());
        activity.findViewById(R.id.property_refresh_button).performClick();
        waitFor(() -> page.queryThread != null && !page.queryThread.isAlive());
        assertEquals("Enable (Yes)", row(activity, "Smart Card", "Enable").getText().toString());
    }

    @Test
    public void dplSettingsAreShownCommittedRefreshedAndKeptAndTheMenuOpensPrinting() throws Exception {
        standIn = PrinterStandIn.start(0, "DPL", "RP4", folder.newFolder("jobs"));
        standIn.addProtocol(new DplProtocol());
        final PrinterDetailActivity activity = open(Printer.PrinterLanguage.DPL, Printer.PrinterModel.RP4);

        Button value = row(activity, "Print Controls", "Darkness Level");
        // The expected text comes from the map, so the test holds whatever initial value the DPL
        // protocol gives.
        assertEquals(standIn.settings.get("dpl.kc.PCDL"), value.getText().toString());
        value.performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.property_value_editText)).setText("40");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog delivers the click through its handler

        commit(activity);
        assertEquals("40", standIn.settings.get("dpl.kc.PCDL"));
        assertEquals("40", row(activity, "Print Controls", "Darkness Level").getText().toString());

        // the menu's refresh re-queries every tab
        standIn.settings.put("dpl.kc.PCHL", "12");
        // The menu refresh uses the activity's queryThread, which requeries every tab, unlike the
        // page's refresh button.
        shadowOf(activity).clickMenuItem(R.id.action_detail_refresh);
        // queryThread is already non-null here because open waited for the first query.
        waitFor(() -> !activity.queryThread.isAlive());
        assertEquals("12", row(activity, "Print Controls", "Heat Level").getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_print_demo);
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(standIn.getPort(), ((Printer) print.getSerializableExtra("item_id")).port);

        // leaving saves the lists in settings.dat under the Wi-Fi MAC; after a restart they show without a query
        controller.pause().stop().destroy();
        // With the printer gone, any query would fail, so the values seen below can only come from
        // the saved lists.
        standIn.stop();
        // Reloading AppSettings from the folder mimics a fresh start of the app.
        appSettings.set(null, AppSettings.loadSettings(folder.getRoot().getPath()));
        // The same intent carries the same printer and so the same Wi-Fi MAC that the lists are
        // saved under.
        controller = Robolectric.buildActivity(PrinterDetailActivity.class, controller.getIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A null queryThread proves the screen showed the saved lists without querying.
        assertNull(controller.get().queryThread);
        assertEquals("40", row(controller.get(), "Print Controls", "Darkness Level").getText().toString());
    }

    /** Starts the screen the way the printer list does and waits for the first query to end. */
    private PrinterDetailActivity open(Printer.PrinterLanguage language, Printer.PrinterModel model) throws Exception {
        Printer printer = new Printer("Test printer", "", "127.0.0.1", Printer.PrinterType.TCP_IP);
        printer.port = standIn.getPort();
        printer.printerLanguage = language;
        printer.printerModel = model;
        // The key under which the screen saves its property lists when it is left.
        printer.wifiMacAddress = "00:17:AC:65:43:21";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrinterDetailActivity.class).putExtra(PrinterDetailActivity.ARG_ITEM_ID, printer);
        controller = Robolectric.buildActivity(PrinterDetailActivity.class, intent).setup();
        final PrinterDetailActivity activity = controller.get();
        // It also waits for tabs, since the query thread can end before the UI has built them.
        waitFor(() -> activity.queryThread != null && !activity.queryThread.isAlive() && activity.mTabLayout.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.mTabLayout.getTabCount(); i++)
            titles.add(activity.mTabLayout.getTabAt(i).getText().toString());
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < activity.mPropertyCategoryList.size(); i++)
            categories.add(activity.mPropertyCategoryList.get(i).getListTitle().toUpperCase());
        // Each tab title must be its category title in upper case, in the same order.
        assertEquals(categories, titles);
        return activity;
    }

    /** Shows the tab of the category and returns the value button of the first row whose name starts with the given text. */
    private Button row(PrinterDetailActivity activity, String category, String name) {
        int tab = 0;
        while (!activity.mPropertyCategoryList.get(tab).getListTitle().equals(category))
            tab++;
        activity.mViewPager.setCurrentItem(tab);
        // Lets the pager create the fragment and its list view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((PrinterDetailActivity.SectionPageFragment) activity.mSectionsPagerAdapter.getItem(tab)).propertyListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Item item = (Item) list.getAdapter().getItem(i);
            // The first prefix match wins, so a short name such as "Enable" picks the first row
            // that begins with it in that category.
            if (item instanceof Property && ((Property) item).name.startsWith(name))
                return (Button) list.getAdapter().getView(i, null, list).findViewById(i);   // the value button takes the row position as id
        }
        throw new AssertionError(name + " not in " + category);
    }

    /** Presses Commit and waits for the configuration (commit, reconnect, verifying query) to end. */
    private void commit(PrinterDetailActivity activity) throws Exception {
        // Taken before the click, because the configuration thread is stored on the shown page.
        final PrinterDetailActivity.SectionPageFragment page = (PrinterDetailActivity.SectionPageFragment) activity.mSectionsPagerAdapter.getItem(activity.mViewPager.getCurrentItem());
        activity.findViewById(R.id.property_commit_button).performClick();
        waitFor(() -> page.configThread != null && !page.configThread.isAlive());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // A 90-second deadline covers the query, commit, reconnect and verifying query.
        long end = System.currentTimeMillis() + 90000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Draining the looper each round lets UI updates posted by the worker threads run
            // while the test polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last drain delivers anything the thread posted just before it ended.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
