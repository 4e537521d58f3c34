/*
 * Shows a printer's settings grouped into sections, with one fragment per section listing that
 * section's properties in a ListView. The activity holds the shared list of property categories
 * and the current adapter. Fragments read and replace both on the UI thread. Background work
 * reports progress through a dialog that the fragment updates from other threads. Confirming the
 * warning dialog starts the configuration process. After a change, tryReconnect waits out a reboot
 * and reopens the connection. A cancel flag stops UI updates, closes the connection and aborts
 * reconnecting.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Property;
import com.honeywell.netira_md_hon.printer.PropertyList;
import com.honeywell.netira_md_hon.printer.SectionItem;

import honeywell.connection.ConnectionBase;
import java.util.List;

public class PrinterDetailActivity extends AppCompatActivity {

    ConnectionBase mConnection;
    /**
     * One PropertyList per section, indexed by each fragment's mSectionNumber.
     */
    public List<PropertyList> mPropertyCategoryList;
    /**
     * Replaced whenever a fragment refreshes, so it holds the adapter of the most recently
     * refreshed section.
     */
    public PropertyListAdapter mPropertyListAdapter;
    boolean mCancel = false;

    public static class SectionPageFragment extends Fragment {

        ConnectionBase mConnection;
        ProgressDialog mConfigDialog;
        ListView propertyListView;
        /**
         * When set, queued UI updates are skipped, cancel() closes the connection and tryReconnect
         * returns -2.
         */
        boolean mCancel = false;

        private int mSectionNumber;
        private PrinterDetailActivity mActivity;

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
