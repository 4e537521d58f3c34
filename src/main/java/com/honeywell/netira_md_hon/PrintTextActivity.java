package com.honeywell.netira_md_hon;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Printer.PrinterType;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.DocumentDPL;
import honeywell.printer.DocumentEZ;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintTextActivity extends AppCompatActivity {

    ConnectionBase mConnection;
    Printer mPrinter;
    EditText mEditText;
    CoordinatorLayout mCoordinatorLayout;
    RadioButton mTextRadioMode;
    /**
     * Written by the radio button listener on the UI thread and read by print on the print thread.
     */
    boolean mTextMode;
    Thread mPrintThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            mCoordinatorLayout = (CoordinatorLayout)appBarLayout.getParent();
        }
        mEditText = findViewById(R.id.printText_editText);
        mTextRadioMode = findViewById(R.id.text_radioButton);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new thread starts only when none exists or the previous job has finished,
                    // so taps during a job are ignored.
                    if (mPrintThread == null || !mPrintThread.isAlive()) {
                        mPrintThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                print();
                            }
                        });
                        mPrintThread.start();
                    }
                }
            });
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            TextView printerTV = findViewById(R.id.printer_textview);
            mPrinter = (Printer)getIntent().getSerializableExtra("item_id");
            if (mPrinter != null) {
                if (printerTV != null) {
                    printerTV.setText("Current Printer: " + mPrinter.name);
                }
                // Initial connection: MAC address for Bluetooth, IP address and port for TCP_IP
                // and Dual; print builds its own anyway.
                if (mPrinter.printerType == PrinterType.Bluetooth) {
                    mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
                } else if (mPrinter.printerType == PrinterType.TCP_IP || mPrinter.printerType == PrinterType.Dual) {
                    mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
                }
            }
        } catch (Exception e) {
            NETiraMDMainActivity.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
        }
        // Seeded from the starting checked state, because the listener fires only on later
        // changes.
        mTextMode =  mTextRadioMode.isChecked();
        mTextRadioMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTextMode = isChecked;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The "saveOnExit" preference must hold a Boolean and "settingsLocation" must exist, or
        // this cast or toString throws.
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (saveOnExit) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }
        super.onBackPressed();
    }

    @Override
    protected  void onDestroy() {
        // A back press saves here as well as in onBackPressed and onPause, since finishing runs
        // all three.
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (saveOnExit) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // onPause runs on every trip to the background, so settings are also saved when the user
        // merely switches apps.
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (saveOnExit) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.home:
                onBackPressed();
                return true;
            case R.id.homeAsUp:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    /**
     * Runs on the print thread. Bluetooth and Dual printers use Bluetooth, TCP_IP uses TCP; any
     * other type leaves the connection null and the open below throws into the catch.
     */
    private void print() {
        try {
            mConnection = null;
            if (mPrinter.printerType == PrinterType.Bluetooth || mPrinter.printerType == PrinterType.Dual) {
                mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
            } else if (mPrinter.printerType == PrinterType.TCP_IP) {
                mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
            }
            // Empty input is rejected before anything is generated or opened.
            if (mEditText.getText().length() == 0)
                throw new Exception("Please specify text to print or command to send to printer.");
            byte [] printData;
            if (mTextMode) {
                NETiraMDMainActivity.showToast(this,  "Generating print job..", Toast.LENGTH_SHORT);
                printData = generatePrintJob();
            } else {
                // Replace \\uXXXX, \\xXX and \\xXXXX escapes with the characters they denote
                StringBuffer buffer = new StringBuffer();
                Pattern pattern = Pattern.compile("(\\\\u([0-9a-fA-F]{4,4}))|(\\\\x([0-9a-fA-F]{4,4}))\\b|(\\\\x([0-9a-fA-F]{2,2}))");
                Matcher matcher = pattern.matcher(mEditText.getText().toString().replace("\n", "\r\n"));
                while (matcher.find()) {
                    if (matcher.group(2) != null) {
                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(2), 16))));
                    } else if (matcher.group(4) != null) {
                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(4), 16))));
                    } else if (matcher.group(6) != null) {
                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(6), 16))));
                    }
                }
                matcher.appendTail(buffer);
                // ISO-8859-1 gives one byte per character from 0 to 255, so an \x escape yields
                // exactly that byte; characters above 0xFF become '?'.
                printData = buffer.toString().getBytes("ISO-8859-1");
            }
            NETiraMDMainActivity.showToast(this,  "Establishing connection..", Toast.LENGTH_SHORT);
            if (!mConnection.getIsOpen())
                mConnection.open();
            if (mTextMode) {
                NETiraMDMainActivity.showToast(this,  "Printing..", Toast.LENGTH_SHORT);
            } else {
                NETiraMDMainActivity.showToast(this,  "Sending command..", Toast.LENGTH_SHORT);
            }
            // Slices of at most 1024 bytes with 100 ms pauses, e.g. 2500 bytes go out as 1024,
            // 1024 and 452.
            int chunkSize = 1024;
            int bytesSent = 0;
            int bytesLeft = printData.length;
            while(bytesSent < printData.length) {
                int size = (bytesLeft < chunkSize) ? bytesLeft : chunkSize;
                mConnection.write(printData, bytesSent, size);
                bytesSent += size;
                bytesLeft -= size;
                Thread.sleep(100);
            }
            mConnection.close();
            if (mTextMode) {
                NETiraMDMainActivity.showToast(this,  "Print Sucess!", Toast.LENGTH_SHORT);
            } else {
                NETiraMDMainActivity.showToast(this,  "Command Sent Sucess!", Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Every failure, including the empty-input message, ends in the error box.
            try {
                if (mConnection != null)
                    mConnection.close();
            } catch (Exception ignored) {
            }
            NETiraMDMainActivity.showMessageBox(this, "Error", e.getMessage(), R.drawable.alert_32);
        }
    }

    /**
     * Splits the text on "\n" and writes one text field per line, each 25 units lower, so the
     * third line sits at 50; DPL lines start at 12 in the other coordinate. Any other printer
     * language, or a null printer, returns null.
     */
    private byte[] generatePrintJob() throws Exception {
        byte [] data = null;
        if (mPrinter != null) {
            String[] lines = mEditText.getText().toString().split("\n");
            switch (mPrinter.printerLanguage) {
                case DPL: {
                    DocumentDPL document = new DocumentDPL();
                    int ypos = 0;
                    for (String txt : lines) {
                        document.writeTextInternalSmooth(txt, 12, ypos, 0);
                        ypos += 25;
                    }
                    data = document.getDocumentData();
                    break;
                }
                case EZ: {
                    DocumentEZ document = new DocumentEZ("MF204");
                    int ypos = 0;
                    for (String txt : lines) {
                        document.writeText(txt, ypos, 0);
                        ypos += 25;
                    }
                    data = document.getDocumentData();
                    break;
                }
            }
        }
        return data;
    }
}
