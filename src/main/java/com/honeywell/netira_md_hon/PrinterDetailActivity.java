/*
 * Shows the stored or freshly queried configuration properties of one printer as a set of tabs,
 * one tab per property category. The printer comes in the launching intent, and onCreate picks a
 * Bluetooth or TCP connection for it. The category lists are looked up in a settings map keyed by
 * MAC address. An empty list starts beginQueryProcess, which runs queryInternal on a worker thread
 * behind a cancellable progress dialog, and a successful query ends in populateTabs. The mCancel
 * flag is shared by the UI, the cancel watcher and the query thread, and onPause and onDestroy
 * write the list back to the map.
 */
package com.honeywell.netira_md_hon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Property;
import com.honeywell.netira_md_hon.printer.PropertyList;
import com.honeywell.netira_md_hon.printer.SectionItem;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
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
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PrinterDetailActivity extends AppCompatActivity {
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * Comes from the intent extra under ARG_ITEM_ID; both the connection choice and the map key
     * depend on its type.
     */
    Printer mPrinter;
    /**
     * Set in onCreate from the printer type; beginQueryProcess may replace it with a Bluetooth
     * client for a Dual printer.
     */
    ConnectionBase mConnection;
    /**
     * Category lists in tab order; a tab's section number is its index into this list, which
     * updateLastUpdatedStatus relies on.
     */
    public List<PropertyList> mPropertyCategoryList;
    /**
     * Maps a printer MAC address to its category lists; it is read from the settings in onCreate
     * and written back on pause or destroy.
     */
    public Map<String,List<PropertyList>> mPropertiesMap;
    public PropertyListAdapter mPropertyListAdapter;
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    private TextView mEmptyCategoryTextView;
    private TextView mLastUpdatedTextView;
    private ProgressDialog mQueryDialog;
    /**
     * Holds the text of the last query failure so the worker thread can show it in a message box.
     */
    public String mErrorMessage = "";
    /**
     * Set by the dialog's Cancel button and checked by queryInternal and the error paths so that a
     * cancelled query shows no error; the cancel watcher clears it once queryThread has ended.
     */
    boolean mCancel = false;
    /**
     * The running query; the cancel watcher polls it to learn when the abort has finished.
     */
    Thread queryThread;
    private List<SectionPageFragment> mSectionFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_detail);

        mEmptyCategoryTextView = findViewById(R.id.empty_categories_textview);
        mLastUpdatedTextView = findViewById(R.id.property_last_updated_textview);
        mViewPager = findViewById(R.id.pager);
        mTabLayout = findViewById(R.id.tabs);
        try {
            mPrinter = null;
            mConnection = null;
            ActionBar actionBar = getSupportActionBar();
            // A missing extra leaves mPrinter and mConnection null, so no connection is made and
            // no list is looked up.
            mPrinter = (Printer) getIntent().getSerializableExtra(ARG_ITEM_ID);
            if(mPrinter != null)
            {
                String title = mPrinter.name;
                if(actionBar != null)
                    actionBar.setTitle(title);
                // Dual printers start on TCP and only fall back to Bluetooth inside
                // beginQueryProcess.
                if(mPrinter.printerType == Printer.PrinterType.Bluetooth)
                    mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
                else if(mPrinter.printerType == Printer.PrinterType.TCP_IP || mPrinter.printerType == Printer.PrinterType.Dual)
                    mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
            }

            // Prefers the settings object already held by the main activity and loads from the
            // stored settings location only when that is null.
            AppSettings appSettings = NETiraMDMainActivity.getApplicationSettings();
            if(appSettings != null)
                mPropertiesMap = appSettings.getPropertiesMap();
            else
            {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String settingsLocation = prefs.getString("settingsLocation", "");

                appSettings = AppSettings.loadSettings(settingsLocation);
                if (appSettings != null)
                    mPropertiesMap = appSettings.getPropertiesMap();
            }

            // Guarantees a non-null map, so the lookups below and the puts in onPause and
            // onDestroy need no null check.
            if(mPropertiesMap == null)
                mPropertiesMap = new HashMap<>();

            if(mPrinter != null)
            {
                // The key rule must match the one in onPause and onDestroy: TCP and Dual printers
                // use the Wi-Fi MAC, the others the Bluetooth MAC. An empty or null MAC leaves the
                // list null.
                if(mPrinter.printerType == Printer.PrinterType.Dual || mPrinter.printerType == Printer.PrinterType.TCP_IP)
                {
                    if(mPrinter.wifiMacAddress != null && mPrinter.wifiMacAddress.length() > 0)
                        mPropertyCategoryList = mPropertiesMap.get(mPrinter.wifiMacAddress);
                }
                else
                {
                    if(mPrinter.bdMacAddress != null && mPrinter.bdMacAddress.length() > 0)
                        mPropertyCategoryList = mPropertiesMap.get(mPrinter.bdMacAddress);
                }
            }

            if(mPropertyCategoryList == null)
                mPropertyCategoryList = new ArrayList<>();

            // A printer with nothing cached is queried at once, while cached categories are shown
            // without touching the printer.
            if(mPropertyCategoryList.isEmpty())
                beginQueryProcess();
            else
                populateTabs();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first page refreshes the "Last Updated" label on selection; the
                    // query's finally block also refreshes it.
                    if(position == 0)
                    {
                        PrinterDetailActivity.updateLastUpdatedStatus(PrinterDetailActivity.this);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            Button commitButton = findViewById(R.id.property_commit_button);
            if(commitButton != null)
            {
                commitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mSectionsPagerAdapter != null && mSectionsPagerAdapter.getCount() > 0)
                        {
                            // Uses the fragment the adapter holds for the current page, not a new
                            // one.
                            SectionPageFragment sectionPageFragment = (SectionPageFragment) mSectionsPagerAdapter.getItem(mViewPager.getCurrentItem());
                            if(sectionPageFragment != null)
                            {
                                String title = sectionPageFragment.mTitle;
                                // Pages whose titles contain these substrings change the printer's
                                // connection settings, so they ask for confirmation before
                                // configuring; the match is case-sensitive.
                                if(title.contains("WIFI Settings") || title.contains("Network Settings") || title.contains("Bluetooth"))
                                    sectionPageFragment.showProceedWarning();
                                else
                                    sectionPageFragment.beginConfigureProcess();
                            }
                        }
                        else
                        {
                            NETiraMDMainActivity.showToast(PrinterDetailActivity.this, "There are no properties to commit changes to.  Please press refresh to load printers properties.", Toast.LENGTH_LONG);
                        }

                    }
                });
            }
            ImageButton refreshButton = findViewById(R.id.property_refresh_button);
            if(refreshButton != null)
            {
                refreshButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With tabs present only the visible category is re-queried; with none,
                        // the whole activity-level query runs again.
                        if(mSectionsPagerAdapter != null && mSectionsPagerAdapter.getCount() > 0)
                        {
                            SectionPageFragment sectionPageFragment = (SectionPageFragment) mSectionsPagerAdapter.getItem(mViewPager.getCurrentItem());
                            if(sectionPageFragment != null)
                                sectionPageFragment.beginQueryProcess();
                        }
                        else
                        {
                            beginQueryProcess();
                        }
                    }
                });
            }
        }
        catch (Exception e)
        {
            // A failure anywhere in setup is reported unless a cancel is in progress, and the
            // views wired before the failure stay active.
            e.printStackTrace();
            if(!mCancel)
                NETiraMDMainActivity.showMessageBox(this, "Error", e.getMessage(), R.drawable.alert_32);
        }
    }

    @Override
    protected void onDestroy() {

        // Both values are read from the main activity's settings without the fallback load used in
        // onCreate.
        boolean saveOnExit = (boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();

        if(saveOnExit)
        {
            // An empty list is not stored, so a printer whose query failed keeps whatever the map
            // already holds.
            if(mPropertyCategoryList != null && !mPropertyCategoryList.isEmpty())
            {
                if(mPrinter.printerType == Printer.PrinterType.Dual || mPrinter.printerType == Printer.PrinterType.TCP_IP)
                {
                    if(mPrinter.wifiMacAddress != null && mPrinter.wifiMacAddress.length() > 0)
                        mPropertiesMap.put(mPrinter.wifiMacAddress, mPropertyCategoryList);
                }
                else
                {
                    if(mPrinter.bdMacAddress != null && mPrinter.bdMacAddress.length() > 0)
                        mPropertiesMap.put(mPrinter.bdMacAddress, mPropertyCategoryList);
                }

            }

            // The whole map is written back, so entries for other printers loaded in onCreate are
            // saved as well.
            NETiraMDMainActivity.getApplicationSettings().setPropertiesMap(mPropertiesMap);
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause(){

        // Does the same work as onDestroy, so the settings file is rewritten every time the
        // activity leaves the foreground, not only when it closes.
        boolean saveOnExit = (boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if(saveOnExit)
        {
            if(mPropertyCategoryList != null && !mPropertyCategoryList.isEmpty())
            {
                if(mPrinter.printerType == Printer.PrinterType.Dual || mPrinter.printerType == Printer.PrinterType.TCP_IP)
                {
                    if(mPrinter.wifiMacAddress != null && mPrinter.wifiMacAddress.length() > 0)
                        mPropertiesMap.put(mPrinter.wifiMacAddress, mPropertyCategoryList);
                }
                else
                {
                    if(mPrinter.bdMacAddress != null && mPrinter.bdMacAddress.length() > 0)
                        mPropertiesMap.put(mPrinter.bdMacAddress, mPropertyCategoryList);
                }

            }

            NETiraMDMainActivity.getApplicationSettings().setPropertiesMap(mPropertiesMap);
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }
        super.onPause();
    }

    /**
     * Serves the fragments the activity built in advance instead of creating them on demand; it
     * keeps the list it was given, so the list must keep its order while the adapter is in use.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        private List<SectionPageFragment> sectionFragments;

        public SectionsPagerAdapter(FragmentManager fragmentManager, List<SectionPageFragment> sectionFragments) {
            super(fragmentManager);
            this.sectionFragments = sectionFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, which lets the commit and refresh buttons call methods
            // on the fragment that is showing.
            return sectionFragments.get(position);
        }

        @Override
        public int getCount() {
            return sectionFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            SectionPageFragment sectionPageFragment = sectionFragments.get(position);
            if (sectionPageFragment == null)
                return "";
            // Tab labels are the category titles in upper case for the default locale; a null
            // entry gives an empty label.
            return sectionPageFragment.getSectionTitle().toUpperCase(l);
        }
    }

    public void beginQueryProcess()
    {
        mErrorMessage = "";

        // With no tabs yet, the "empty" text stays visible until populateTabs hides it.
        if(mTabLayout.getTabCount() == 0)
            showEmptyCategory(true);

        mQueryDialog = new ProgressDialog(this);
        mQueryDialog.setTitle("Loading...");
        mQueryDialog.setMessage("Establishing connection...");
        mQueryDialog.setIndeterminate(true);
        mQueryDialog.setCancelable(false);
        // The listener is null here and is set on the button itself after show(), because
        // getButton returns the button only once the dialog exists.
        mQueryDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
        mQueryDialog.show();
        mQueryDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query thread is not interrupted; the flag is only noticed at the checks in
                // queryInternal.
                mCancel = true;
                updateProgressDialog(mQueryDialog, "Aborting query process...");
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Polls every 100 ms until the query thread ends, then clears the flag
                            // so the next query is not treated as cancelled.
                            while (queryThread != null && queryThread.isAlive()) {
                                Thread.sleep(100);
                            }
                            mCancel = false;
                            mQueryDialog.dismiss();
                            NETiraMDMainActivity.showMessageBox(PrinterDetailActivity.this, PrinterDetailActivity.this.getString(R.string.app_name), "Query process have been aborted", R.drawable.alert_32);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mQueryDialog.dismiss();
                            if(!mCancel)
                                NETiraMDMainActivity.showMessageBox(PrinterDetailActivity.this, "Error", e.getMessage(), R.drawable.alert_32);
                        }
                    }
                });
                thread.start();

            }});
        queryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    queryInternal();
                }
                catch (Exception e){
                    mErrorMessage = e.getMessage();
                    try {
                        // A Dual printer that fails with any other exception, or whose retry
                        // succeeds, gets no message box; the dialog is only dismissed below.
                        // Because the fallback client is stored in mConnection, later queries in
                        // this activity also use Bluetooth.
                        if (mPrinter.printerType == Printer.PrinterType.Dual) {
                            // Dual printers retry over Bluetooth when the network connection fails
                            if(e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException) {
                                mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
                                queryInternal();
                            }
                        } else {
                            mQueryDialog.dismiss();
                            if (!mCancel)
                                NETiraMDMainActivity.showMessageBox(PrinterDetailActivity.this, "Error", mErrorMessage, R.drawable.alert_32);
                        }
                    }
                    catch(Exception f) {
                        mErrorMessage = e.getMessage();
                        mQueryDialog.dismiss();
                        if (!mCancel)
                            NETiraMDMainActivity.showMessageBox(PrinterDetailActivity.this, "Error", mErrorMessage, R.drawable.alert_32);
                    }
                    // Runs on every failure path, including a successful retry, so the dialog
                    // never stays open after an exception.
                    mQueryDialog.dismiss();
                }
                finally {
                    // Closes whatever connection ended up in mConnection, including one left open
                    // when queryInternal threw part-way.
                    if (mConnection != null && mConnection.getIsOpen()) {
                        mConnection.close();
                    }
                    PrinterDetailActivity.updateLastUpdatedStatus(PrinterDetailActivity.this);
                }
            }
        });
        queryThread.start();

    }

    public static void updateLastUpdatedStatus(Context context)
    {
        // The context must be a PrinterDetailActivity, or the cast fails; the work is posted to
        // its UI thread so the query thread can call this too.
        final PrinterDetailActivity activity = (PrinterDetailActivity)context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Date now = new Date();
                if(activity.mSectionsPagerAdapter != null && activity.mSectionsPagerAdapter.getCount() > 0)
                {
                    SectionPageFragment sectionPageFragment = (SectionPageFragment) activity.mSectionsPagerAdapter.getItem(activity.mViewPager.getCurrentItem());
                    // The fragment's section number indexes the category list, matching the index
                    // getFragments gave it.
                    PropertyList propertyList = activity.mPropertyCategoryList.get(sectionPageFragment.mSectionNumber);
                    if(propertyList != null)
                    {
                        Date lastUpdated = propertyList.getLastUpdatedDate();
                        StringBuilder lastUpdatedString = new StringBuilder("Last Updated\n");
                        long diff = now.getTime() - lastUpdated.getTime();
                        // The difference is truncated to whole seconds, so 999 ms gives 0 and
                        // "now". A negative difference from a clock change also gives "now".
                        long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                        if (diffSeconds == 0 || diffSeconds < 1) {
                            lastUpdatedString.append("now");
                        } else {
                            if (diffSeconds < 60) {
                                lastUpdatedString.append("less than a minute ago");
                            } else if (diffSeconds < 3600) {
                                // Each band truncates. For example, 150000 ms is 150 s and shows
                                // "2 minutes ago", and 7200 s shows "2 hours ago".
                                long minutes = TimeUnit.SECONDS.toMinutes(diffSeconds);
                                lastUpdatedString.append(String.format(Locale.getDefault(), "%d minutes ago", minutes));
                            } else if (diffSeconds < 86400) {
                                long hours = TimeUnit.SECONDS.toHours(diffSeconds);
                                lastUpdatedString.append(String.format(Locale.getDefault(), "%d hours ago", hours));
                            } else if (diffSeconds < 2629743L) {
                                long days = TimeUnit.SECONDS.toDays(diffSeconds);
                                lastUpdatedString.append(String.format(Locale.getDefault(), "%d days ago", days));
                            }
                        }
                        if (activity.mLastUpdatedTextView != null)
                            activity.mLastUpdatedTextView.setText(lastUpdatedString);
                    }
                }
            }
        });
    }

    public void queryInternal() throws Exception {
        // Cancellation is checked before and after open(), because opening can block for a long
        // time.
        if(mCancel)
            return;
        mConnection.open();
        if(mCancel)
        {
            mConnection.close();
            return;
        }
        // Checked after the connection is open, so this failure still goes through the caller's
        // finally, which closes the connection.
        if(mPrinter.printerLanguage == Printer.PrinterLanguage.Unknown)
            throw new Exception("Printer language is unknown");
        boolean propertiesUpdated = false;
        // A language other than EZ or DPL leaves propertiesUpdated false and leads to the
        // exception below.
        if(mPrinter.printerLanguage == Printer.PrinterLanguage.EZ)
            propertiesUpdated = getEZProperties();
        else if(mPrinter.printerLanguage == Printer.PrinterLanguage.DPL)
            propertiesUpdated = getDPLProperties();
        mConnection.close();
        // A cancelled query that fetched nothing takes the else branch: the dialog closes and no
        // tabs are built.
        if (!propertiesUpdated && !mCancel) {
            throw new Exception("Unable to retrieve printer information.");
        } else {
            mQueryDialog.dismiss();
            if(!mCancel)
                populateTabs();
        }
    }


    public List<SectionPageFragment> getFragments()
    {
        List<SectionPageFragment> fragments = new ArrayList<>();
        // Each fragment gets its list index as its section number, so tab order follows list
        // order.
        for(int i = 0; i < mPropertyCategoryList.size(); i++)
        {
            fragments.add(SectionPageFragment.newInstance(mPropertyCategoryList.get(i).getListTitle(), i));
        }
        return fragments;
    }

    public void populateTabs()
    {
        showEmptyCategory(false);
        mSectionFragments = getFragments();
        updatePageAdapter();
        // The adapter is swapped on the UI thread because this runs from the query thread after a
        // fetch. Tabs are removed first so setupWithViewPager rebuilds them from the new adapter.
        if(mSectionFragments.size() > 0) {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run() {
                    mTabLayout.removeAllTabs();
                    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), mSectionFragments);
                    mViewPager.setAdapter(mSectionsPagerAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                }
            });
        }
    }

    /**
     * Called to refresh the adapter for section pager
     */
    public void updatePageAdapter() {
        // Posted to the UI thread so worker threads can call this; the null check covers calls
        // made before the pager adapter exists.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSectionsPagerAdapter != null) {
                    mSectionsPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called to show empty category
     *
     * @param show boolean value to show/hide property list
     */
    public void showEmptyCategory(final boolean show) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing the empty text and hiding the pager (or the reverse) always happen
                // together, so exactly one of the two is visible.
                if (mEmptyCategoryTextView != null) {
                    if (show) {
                        mEmptyCategoryTextView.setVisibility(TextView.VISIBLE);
                        mViewPager.setVisibility(ViewPager.GONE);
                    } else {
                        mEmptyCategoryTextView.setVisibility(TextView.GONE);
                        mViewPager.setVisibility(ViewPager.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Update progress dialog based on current status
     *
     * @param dialog  Progress dialog reference
     * @param message Message to be updated
     */
    public void updateProgressDialog(final ProgressDialog dialog, final String message) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage(message);
            }
        });
        // The sleep runs on the calling thread, not the UI thread, so each status message stays up
        // for at least 300 ms before the caller continues.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_printer_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home, R.id.home and homeAsUp items all go through onBackPressed, so leaving by any
        // of them still saves settings and sets the result.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_detail_refresh:
                beginQueryProcess();
                break;
            case R.id.action_print_demo:
                // Show print demo activity
                Intent infoIntent = new Intent(this, PrintActivity.class);
                infoIntent.putExtra("item_id", mPrinter);
                startActivity(infoIntent);
                break;
            case R.id.home:
                onBackPressed();
                break;
            case R.id.homeAsUp:
                onBackPressed();
                break;
            default:
                // Items not handled here fall through to the superclass, which decides the return
                // value.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The "saveOnExit" preference must be present and Boolean; a missing value would fail when
        // unboxed to boolean.
        boolean saveSettings = (boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (saveSettings) {
            if (mPropertyCategoryList != null && !mPropertyCategoryList.isEmpty()) {
                // Dual and TCP/IP printers are keyed by Wi-Fi MAC, all other types by Bluetooth
                // MAC; with an empty or null key the list is not stored, but the map is still
                // saved.
                if (mPrinter.printerType == Printer.PrinterType.Dual || mPrinter.printerType == Printer.PrinterType.TCP_IP) {
                    if (mPrinter.wifiMacAddress != null && mPrinter.wifiMacAddress.length() > 0) {
                        mPropertiesMap.put(mPrinter.wifiMacAddress, mPropertyCategoryList);
                    }
                } else if (mPrinter.bdMacAddress != null && mPrinter.bdMacAddress.length() > 0) {
                    mPropertiesMap.put(mPrinter.bdMacAddress, mPropertyCategoryList);
                }
            }
            NETiraMDMainActivity.getApplicationSettings().setPropertiesMap(mPropertiesMap);
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }
        // The printer is returned with RESULT_OK whether or not settings were saved.
        Intent output = new Intent();
        output.putExtra("item_id", mPrinter);
        setResult(Activity.RESULT_OK, output);
        finish();
        super.onBackPressed();
    }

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
            bluetoothSettings.add(new Property("Inactivity Timeout (1 - 9999 seconds)", bluetoothConfiguration.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Bondable", bluetoothConfiguration.getBondable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Connectable", bluetoothConfiguration.getConnectable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Discoverable", bluetoothConfiguration.getDiscoverable(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Authentication", bluetoothConfiguration.getAuthentication(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
            bluetoothSettings.add(new Property("Encryption", bluetoothConfiguration.getEncryption(), Property.ConfigurationType.EZ_Bluetooth, bluetoothConfiguration));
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

    /**
     * A fragment showing the property list of one section.
     */
    public static class SectionPageFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Argument keys let the fragment manager restore title and section number when it
         * recreates the fragment without calling newInstance.
         */
        private static final String ARG_SECTION_TITLE = "section_title";
        ListView propertyListView;
        private String mTitle;
        private PrinterDetailActivity mActivity;
        ConnectionBase mConnection;
        Thread configThread;
        Thread queryThread;
        ProgressDialog mConfigDialog;
        private ProgressDialog mQueryDialog;
        boolean mCancel = false;
        public String mErrorMessage = "";

        private int mSectionNumber;

        /**
         * Sets the fields directly and also stores them as arguments, so the values are available
         * before onCreate and after recreation.
         */
        public static SectionPageFragment newInstance(String sectionTitle, int sectionNumber) {
            SectionPageFragment fragment = new SectionPageFragment();
            fragment.mTitle = sectionTitle;
            fragment.mSectionNumber = sectionNumber;
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putString(ARG_SECTION_TITLE, sectionTitle);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Get section title for pager
         *
         * @return Section title
         */
        public String getSectionTitle() {
            return this.mTitle;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments take priority; the current field value is kept only when no arguments were
            // set.
            this.mTitle = (getArguments() != null) ? getArguments().getString(ARG_SECTION_TITLE) : this.mTitle;
            this.mSectionNumber = (getArguments() != null) ? getArguments().getInt(ARG_SECTION_NUMBER) : this.mSectionNumber;
            // The hosting activity must be a PrinterDetailActivity, or this cast throws
            // ClassCastException.
            this.mActivity = (PrinterDetailActivity) this.getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate view
            View rootView = inflater.inflate(R.layout.fragment_printer_detail, container, false);
            PropertyList propertyList = null;
            // Example: with 3 categories, sections 0 to 2 get their list; section 3 gets null, and
            // since the list is not empty the adapter field is left as it was and attached
            // unchanged.
            if (!mActivity.mPropertyCategoryList.isEmpty() && mSectionNumber < mActivity.mPropertyCategoryList.size()) {
                propertyList = mActivity.mPropertyCategoryList.get(mSectionNumber);
            }
            propertyListView = (ListView) rootView.findViewById(R.id.property_list);
            if (!mActivity.mPropertyCategoryList.isEmpty()) {
                if (propertyList != null)
                    mActivity.mPropertyListAdapter = new PropertyListAdapter(getActivity(), propertyList.getList());
            } else {
                // With no categories at all, an empty adapter is attached so the empty view below
                // is shown.
                mActivity.mPropertyListAdapter = new PropertyListAdapter(getActivity(), new ArrayList<>());
            }
            propertyListView.setAdapter(mActivity.mPropertyListAdapter);
            mActivity.mPropertyListAdapter.notifyDataSetChanged();
            propertyListView.setEmptyView(rootView.findViewById(R.id.no_properties_textview));
            updateLastUpdatedStatus(getActivity());
            return rootView;
        }

        /**
         * Begin configuration process for the printer
         */
        public void beginConfigureProcess() {
            // Not cancelable, so back or an outside touch cannot close the dialog while the worker
            // thread still runs.
            mConfigDialog = new ProgressDialog(getActivity());
            mConfigDialog.setTitle("Configuring printer...");
            mConfigDialog.setMessage("Establishing connection...");
            mConfigDialog.setIndeterminate(true);
            mConfigDialog.setCancelable(false);
            // A placeholder listener is needed so the button is created; getButton only returns it
            // after show, which is why the real listener is attached afterwards.
            mConfigDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            mConfigDialog.show();
            // Replacing the button's own click listener keeps the dialog open after Cancel, so it
            // can show the abort message until the worker finishes.
            mConfigDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Negative button for dialog. Cancel configuration process
                    mCancel = true;
                    updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                    // Polls every 100 ms until the configuration thread ends, then clears the
                    // flag, closes the dialog and reports the abort.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                while (configThread != null && configThread.isAlive()) {
                                    Thread.sleep(100);
                                }
                                mCancel = false;
                                mConfigDialog.dismiss();
                                NETiraMDMainActivity.showMessageBox(getActivity(), getString(R.string.app_name), "Configuration process was aborted.", R.drawable.alert_32);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (!mCancel) {
                                    NETiraMDMainActivity.showMessageBox(getActivity(), "Error", e.getMessage(), R.drawable.alert_32);
                                }
                            }
                        }
                    });
                    thread.start();
                }
            });
            configThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mActivity.mPrinter != null) {
                            // Bluetooth printers connect by bdMacAddress, TCP/IP and Dual printers
                            // by IP address and port; with no printer, mConnection keeps its
                            // earlier value.
                            if (mActivity.mPrinter.printerType == Printer.PrinterType.Bluetooth) {
                                mConnection = Connection_Bluetooth.createClient(mActivity.mPrinter.bdMacAddress, false);
                            } else if (mActivity.mPrinter.printerType == Printer.PrinterType.TCP_IP || mActivity.mPrinter.printerType == Printer.PrinterType.Dual) {
                                mConnection = Connection_TCP.createClient (mActivity.mPrinter.ipAddress, mActivity.mPrinter.port, false);
                            }
                        }
                        configInternal();
                    } catch (Exception ex) {
                        String msg = ex.getMessage();
                        try {
                            // A Dual printer whose network connection fails with a timeout,
                            // refused connection or other socket error is retried once over
                            // Bluetooth; other exception types are not retried.
                            if (mActivity.mPrinter != null && mActivity.mPrinter.printerType == Printer.PrinterType.Dual) {
                                // Fall back to Bluetooth when the network connection fails
                                if (ex instanceof SocketTimeoutException || ex instanceof ConnectException || ex instanceof SocketException) {
                                    mConnection = Connection_Bluetooth.createClient(mActivity.mPrinter.bdMacAddress, false);
                                    configInternal();
                                }
                            } else {
                                mConfigDialog.dismiss();
                                if (!mCancel) {
                                    NETiraMDMainActivity.showMessageBox(getActivity(), "Error", msg, R.drawable.alert_32);
                                }
                            }
                        } catch (Exception exc) {
                            mConfigDialog.dismiss();
                            if (!mCancel) {
                                NETiraMDMainActivity.showMessageBox(getActivity(), "Error", msg, R.drawable.alert_32);
                            }
                        }
                    } finally {
                        // Runs on success, failure and cancel alike: closes a connection left
                        // open, then refreshes the list and the last-updated status.
                        if(mConnection != null && mConnection.getIsOpen()) {
                            mConnection.close();
                        }
                        refreshPropertyAdapter();
                        updateLastUpdatedStatus(getActivity());
                    }
                }
            });
            configThread.start();
        }

        /**
         * Reads this page's category first, so a section number outside the list throws before any
         * connection is opened. result stays 0 when the list is null or the language is neither EZ
         * nor DPL.
         */
        public void configInternal() throws Exception {
            PropertyList list = mActivity.mPropertyCategoryList.get(mSectionNumber);
            if (mConnection != null) {
                mConnection.open();
            }
            if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.Unknown){
                throw new Exception("Printer language is unknown");
            }
            // Cancellation is checked only here, after opening and before sending; once sending
            // has started it runs to the end.
            if (mCancel) {
                cancel();
                return;
            }
            int result = 0;
            updateProgressDialog(mConfigDialog, "Sending new configuration to printer...");
            if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.EZ) {
                if (list != null){
                    result = beginConfigureEZ(list.getList());
                }
            } else if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.DPL) {
                if (list != null){
                    result = beginConfigureDPL(list.getList());
                }
            }
            if (mConnection != null && mConnection.getIsOpen()) {
                mConnection.close();
            }
            mConfigDialog.dismiss();
            // A result of 0 is treated as success; other values get no completion message here.
            if(result == 0) {
                updateProgressDialog(mConfigDialog, "Configuration completed.");
            }
        }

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
                                } else if(property.name.contains("White Space Advance")) {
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

        /**
         * Finds the first public method whose name contains "set" plus prefix and whose first
         * parameter type matches the property's type, invokes it with the matching value and
         * returns its result cast to Integer. Returns -1 when no method matches. A Numeric
         * property matches a long or a double setter, whichever comes first in getMethods order.
         */
        public int invokeSetMethod(String prefix, Object inClass, Property property) throws Exception {
            int ret = -1;

            Method[] methods = inClass.getClass().getMethods();
            for (Method m : methods) {
                // This is a substring test, not an exact name match, so any method name that
                // includes the text qualifies.
                if (m.getName().contains(String.format("set%s", prefix))) {
                    if (m.getParameterTypes()[0].equals(Boolean.TYPE) && property.propertyType == Property.PropertyType.Boolean) {
                        ret = (Integer)m.invoke(inClass, Boolean.valueOf(property.boolValue));
                        return ret;
                    } else if (m.getParameterTypes()[0].equals(String.class) && property.propertyType == Property.PropertyType.Text) {
                        ret = (Integer)m.invoke(inClass, property.strValue);
                        return ret;
                    } else if (m.getParameterTypes()[0].equals(Long.TYPE) && property.propertyType == Property.PropertyType.Numeric) {
                        ret = (Integer)m.invoke(inClass, Long.valueOf(property.longValue));
                        return ret;
                    } else if (m.getParameterTypes()[0].equals(Double.TYPE) && property.propertyType == Property.PropertyType.Numeric) {
                        ret = (Integer)m.invoke(inClass, Double.valueOf(property.doubleValue));
                        return ret;
                    }
                }
            }
            return ret;
        }

        /**
         * Creates and shows a dialog, so it is called where UI work is allowed. The query itself
         * runs on queryThread.
         */
        public void beginQueryProcess() {
            // prepare the dialogs
            mQueryDialog = new ProgressDialog(getActivity());
            mQueryDialog.setTitle("Loading...");
            mQueryDialog.setMessage("Establishing connection...");
            mQueryDialog.setIndeterminate(true);
            mQueryDialog.setCancelable(false);
            // A null listener is passed here; the real handler is attached after show().
            mQueryDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
            // show() comes before getButton because the dialog's buttons exist only after it is
            // shown. A click listener set on the button view runs in place of the default handler,
            // so the dialog stays open while the abort completes.
            mQueryDialog.show();
            mQueryDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCancel = true;
                    updateProgressDialog(mQueryDialog, "Aborting query process...");
                    // now start a thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Polls every 100 ms until the worker thread has finished. If no
                                // worker was started, it proceeds at once.
                                while (queryThread != null && queryThread.isAlive()) {
                                    Thread.sleep(100);
                                }
                                // Cleared so that a later query is not stopped immediately.
                                mCancel = false;
                                mQueryDialog.dismiss();
                                NETiraMDMainActivity.showMessageBox(getActivity(), getString(R.string.app_name), "Query process have been aborted", R.drawable.alert_32);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                mQueryDialog.dismiss();
                                if (!mCancel) {
                                    NETiraMDMainActivity.showMessageBox(getActivity(), "Error", ex.getMessage(), R.drawable.alert_32);
                                }
                            }
                        }
                    }).start();
                }
            });
            // now start a thread
            queryThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            // The transport follows the printer type. A Dual printer tries TCP
                            // first.
                            if (mActivity.mPrinter != null) {
                                if (mActivity.mPrinter.printerType == Printer.PrinterType.Bluetooth) {
                                    mConnection = Connection_Bluetooth.createClient(mActivity.mPrinter.bdMacAddress, false);
                                } else if (mActivity.mPrinter.printerType == Printer.PrinterType.TCP_IP
                                        || mActivity.mPrinter.printerType == Printer.PrinterType.Dual) {
                                    mConnection = Connection_TCP.createClient(mActivity.mPrinter.ipAddress,
                                            mActivity.mPrinter.port,
                                            false);
                                }
                            }
                            queryInternal();
                        } catch (Exception ex) {
                            // Keeps the first failure's message even if the retry succeeds.
                            mErrorMessage = ex.getMessage();

                            try {
                                if (mActivity.mPrinter != null) {
                                    // Only a Dual printer gets a second attempt, over Bluetooth,
                                    // and only for socket-level failures. Any other printer type
                                    // dismisses the dialog and reports the error.
                                    if (mActivity.mPrinter.printerType == Printer.PrinterType.Dual) {
                                        // on a network failure, retry the query over Bluetooth
                                        if (ex instanceof SocketTimeoutException
                                                || ex instanceof ConnectException
                                                || ex instanceof SocketException
                                                ) {
                                            mConnection = Connection_Bluetooth.createClient(mActivity.mPrinter.bdMacAddress, false);
                                            queryInternal();
                                        }
                                    } else {
                                        mQueryDialog.dismiss();
                                        if (!mCancel) {
                                            NETiraMDMainActivity.showMessageBox(getActivity(), "Error", mErrorMessage, R.drawable.alert_32);
                                        }
                                    }
                                }
                            } catch (Exception retryEx) {
                                mErrorMessage = retryEx.getMessage();
                                mQueryDialog.dismiss();
                                if (!mCancel) {
                                    // Shows the original failure's message, not the retry's.
                                    NETiraMDMainActivity.showMessageBox(getActivity(), "Error", ex.getMessage(), R.drawable.alert_32);
                                }
                            }
                        }
                    } finally {
                        // Runs after success, failure or cancel. It closes a connection left open
                        // when an exception struck between open and close in queryInternal.
                        if (mConnection != null && mConnection.getIsOpen()) {
                            mConnection.close();
                        }
                        refreshPropertyAdapter();
                        PrinterDetailActivity.updateLastUpdatedStatus(getActivity());
                    }
                }
            });
            queryThread.start();
        }

        public void queryInternal() throws Exception {
            // Checked before opening, so a cancelled query never connects.
            if (mCancel) return;

            mConnection.open();

            // Cancel may have been pressed while open() was blocking, so the flag is checked again
            // before any query is sent.
            if (mCancel) {
                mConnection.close();
                return;
            }
            boolean queryOk = false;

            // An Unknown language throws before any query. A language other than EZ or DPL leaves
            // queryOk false.
            if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.Unknown) {
                throw new Exception("Printer language is unknown");
            } else if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.EZ) {
                queryOk = getEZProperties();
            } else if (mActivity.mPrinter.printerLanguage == Printer.PrinterLanguage.DPL) {
                queryOk = getDPLProperties();
            }

            mConnection.close();

            // A cancelled query ends without an error, so no failure is reported for it.
            if (!queryOk && !mCancel) {
                throw new Exception("Unable to retrieve printer information.");
            }
            // On success the dialog stays up one more second before it is dismissed.
            Thread.sleep(1 * 1000);

            mQueryDialog.dismiss();
        }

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
                        properties.add(new Property("Inactivity Timeout (1 - 9999 seconds)", bConfig.getInactivityTimeout(), 1L, 9999L, Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Bondable", bConfig.getBondable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Connectable", bConfig.getConnectable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Discoverable", bConfig.getDiscoverable(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Authentication", bConfig.getAuthentication(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
                        properties.add(new Property("Encryption", bConfig.getEncryption(), Property.ConfigurationType.EZ_Bluetooth, bConfig));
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

                case "Smart Card":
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

        /**
         * Linear scan that returns the first index whose property name or section title contains
         * the search text, or -1 if nothing matches. Since contains already covers equality, the
         * equals checks never change the result.
         */
        private int getItemIndex(String search, List<Item> list) {

            for(int i=0; i<list.size(); i++) {
                if(!list.get(i).isSection()) {
                    Property property = (Property)list.get(i);
                    if(property.name.contains(search) ||
                            property.name.equals(search)){
                        return i;
                    }
                }
                else {
                    if(list.get(i).isSection()){
                        SectionItem section = (SectionItem)list.get(i);
                        if(section.getTitle().contains(search) ||
                                section.getTitle().equals(search)){
                            return i;
                        }
                    }
                }
            }

            return -1;
        }

        /**
         * Does nothing unless cancellation was requested and the connection is currently open.
         */
        public void cancel() {
            if(mCancel && mConnection != null) {
                if(mConnection.getIsOpen()) {
                    mConnection.close();
                }
            }
        }

        public void showProceedWarning() {

            // Not cancelable, so the user must choose; "No" has no listener and simply dismisses
            // the dialog.
            new AlertDialog.Builder(getActivity())
                    .setTitle("Warning")
                    .setMessage("The changes made may affect the current connection to the printer.  Proceed?")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            beginConfigureProcess();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(R.drawable.alert_32)
                    .show();
        }

        /**
         * The message is posted to the UI thread, then the calling thread sleeps 300 ms so each
         * status stays visible briefly. Calling this on the UI thread would block it for that
         * time.
         */
        public void updateProgressDialog(ProgressDialog dialog, String message) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.setMessage(message);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        public void refreshPropertyAdapter() {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!mCancel) {
                        // Throws if mSectionNumber is outside the category list.
                        PropertyList list = mActivity.mPropertyCategoryList.get(mSectionNumber);

                        if(list != null) {
                            mActivity.mPropertyListAdapter = new PropertyListAdapter(getActivity(), list.getList());
                            propertyListView.setAdapter(mActivity.mPropertyListAdapter);
                        }

                        // When the section's list is null, no new adapter is built and this
                        // notifies whichever adapter was set before.
                        mActivity.mPropertyListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        public void updateCategoryList(final int itemLocation, final PropertyList list) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!mCancel) {
                        // Replaces an existing entry, so itemLocation must already be a valid
                        // index.
                        mActivity.mPropertyCategoryList.set(itemLocation, list);
                    }
                }
            });
        }

        // Waits out a printer reboot (if requested), then retries opening the connection.
        // Returns -2 when cancelled, 0 otherwise.
        private int tryReconnect(boolean increment, int wait) throws Exception {
            int numReconnect = 0;

            // Example with increment true and wait 3: three one-second countdown passes showing 3,
            // 2 and 1 seconds, then open is attempted. If open keeps failing, each failure waits
            // one second, and the 19th failure throws, so the 20-attempt bound is never the exit.
            while(!mConnection.getIsOpen() && numReconnect < 20) {

                try {
                    if(mCancel) {
                        updateProgressDialog(mConfigDialog, "Aborting configuration process...");
                        cancel();
                        // Checked on every pass, so cancelling interrupts a countdown as well as
                        // retries.
                        return -2;
                    }

                    if(increment && wait > 0) {
                        updateProgressDialog(mConfigDialog, "Printer is rebooting. Please wait..." + wait + " seconds.");
                        wait--;

                        Thread.sleep(1000);
                    }
                    else {
                        updateProgressDialog(mConfigDialog, "Attempting to reconnect...");
                        mConnection.open();
                        // Leaves the loop after a successful open; a failed open jumps to the
                        // catch block and retries.
                        break;
                    }
                }
                catch(Exception e) {
                    // An interrupted countdown sleep also lands here and counts as a failed
                    // attempt.
                    numReconnect++;

                    if(numReconnect == 19) {
                        throw new Exception("Unable to verify changes with printer.");
                    }

                    Thread.sleep(1000);
                }
            }

            return 0;
        }
    }
}
