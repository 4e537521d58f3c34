/*
 * Shows one printer's properties grouped into categories, one pager page per category, and lets a
 * page send its category back to the printer. The activity holds the printer, the category list
 * and the saved properties map. Each SectionPageFragment reads its category from the activity's
 * mPropertyCategoryList by section number, and SectionsPagerAdapter serves those fragments with
 * upper-cased titles. Configuration runs on a background thread that opens a Bluetooth or TCP
 * connection, sends the category in the printer's language and closes the connection, while UI
 * updates are posted through runOnUiThread. On back, the category list may be stored in the
 * properties map under a MAC address, and the printer is returned to the caller.
 */
package com.honeywell.netira_md_hon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.PropertyList;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrinterDetailActivity extends AppCompatActivity {
    /**
     * Printer whose properties are shown; it is handed to PrintActivity and returned in the result
     * intent, both under the "item_id" extra.
     */
    Printer mPrinter;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    ViewPager mViewPager;
    boolean mCancel = false;
    /**
     * {@link SectionsPagerAdapter} provides fragments for each of the
     * sections.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * When this is null, showEmptyCategory does nothing, so the pager's visibility is not changed
     * either.
     */
    private TextView mEmptyCategoryTextView;
    ConnectionBase mConnection;
    /**
     * One PropertyList per category, indexed by the section number of the fragment that shows it.
     */
    public List<PropertyList> mPropertyCategoryList;
    /**
     * Saved property lists keyed by a printer MAC address; onBackPressed adds the current list
     * before the whole map is persisted.
     */
    public Map<String, List<PropertyList>> mPropertiesMap;
    /**
     * A single shared field that every fragment's onCreateView overwrites, so it refers to the
     * adapter of the most recently created page rather than the visible one.
     */
    public PropertyListAdapter mPropertyListAdapter;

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

    }

    /**
     * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fixed list supplied by the caller; getItem returns these same instances rather than
         * creating new fragments.
         */
        private List<SectionPageFragment> sectionFragments;

        public SectionsPagerAdapter(FragmentManager fm, List<SectionPageFragment> fragments) {
            super(fm);
            this.sectionFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Return the fragment of the given page.
            return sectionFragments.get(position);
        }

        @Override
        public int getCount() {
            return sectionFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            SectionPageFragment section = sectionFragments.get(position);
            // A null entry gives an empty tab title instead of a NullPointerException.
            if (section == null) {
                return "";
            }
            // Titles are upper-cased using the device's default locale, so the result can differ
            // between languages.
            return section.getSectionTitle().toUpperCase(l);
        }
    }
}
