/*
 * Reads a printer's properties on a background thread while a cancellable progress dialog is
 * shown. beginQueryProcess builds the dialog, then starts a worker that opens a Bluetooth or TCP
 * connection from the activity's mPrinter and runs queryInternal, which picks getEZProperties or
 * getDPLProperties by printer language. A Dual printer that fails with a socket error is retried
 * once over Bluetooth. The Cancel button sets mCancel, which queryInternal checks, and a second
 * thread waits for the worker to end before dismissing the dialog. When the worker finishes, it
 * closes any open connection and calls refreshPropertyAdapter and updateLastUpdatedStatus.
 */
package com.honeywell.netira_md_hon;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Property;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;

import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class PrinterDetailActivity extends AppCompatActivity {
    ConnectionBase mConnection;
    /**
     * Read by the fragment's worker thread through mActivity: printerType selects the transport
     * and printerLanguage selects the query.
     */
    Printer mPrinter;
    private ProgressDialog mQueryDialog;
    Thread queryThread;
    public String mErrorMessage = "";
    boolean mCancel = false;

    public static class SectionPageFragment extends Fragment {

        private PrinterDetailActivity mActivity;
        ConnectionBase mConnection;
        private ProgressDialog mQueryDialog;
        Thread queryThread;
        /**
         * Set by the Cancel button and read by the worker; queryInternal stops when it is true,
         * and the abort thread clears it once the worker has ended.
         */
        boolean mCancel = false;
        public String mErrorMessage = "";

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
    }

}
