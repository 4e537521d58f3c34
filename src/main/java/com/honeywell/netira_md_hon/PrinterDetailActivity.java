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

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.PropertyList;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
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

}
