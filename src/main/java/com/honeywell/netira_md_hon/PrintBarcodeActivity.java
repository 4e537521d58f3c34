/*
 * Takes text from the user, checks it against the chosen barcode type's character and length
 * rules, turns it into a DPL or EZ print job for the printer passed in by the launching intent,
 * and sends that job over Bluetooth or TCP. The spinner position is the shared key. It is mapped
 * to a BarcodeType by ordinal, and that type drives the input limits in the selection listener,
 * the checks in validateBarcodeData and the branch taken in generatePrintJob. The floating button
 * starts a worker thread that validates the text, builds the bytes, opens the connection and
 * writes the job in 1 KB slices. Pausing, leaving or destroying the screen saves application
 * settings when the saveOnExit preference is set.
 */
package com.honeywell.netira_md_hon;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.honeywell.netira_md_hon.printer.Printer;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.DocumentDPL;
import honeywell.printer.DocumentEZ;
import honeywell.printer.ParametersDPL;
import honeywell.printer.ParametersEZ;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintBarcodeActivity extends AppCompatActivity {

    /**
     * The spinner position is compared with ordinal(), so this list must stay in the same order as
     * the R.array.barcode_array entries. Inserting a constant shifts every later mapping. UNKNOWN
     * is last and is also the fallback for a position with no matching constant.
     */
    public enum BarcodeType {
        AZTEC,
        CODABAR,
        CODE_128,
        CODE_39,
        CODE_93,
        DATA_MATRIX,
        EAN_8,
        EAN_13,
        EAN_128,
        GS1_EXPANDED,
        GS1_LIMITED,
        GS1_OMNIDIRECTION,
        GS1_STACKED,
        GS1_STACKED_OMNIDIRECTION,
        GS1_TRUNCATED,
        INTERLEAVED_2OF5,
        MICRO_PDF417,
        PDF417,
        PLESSY,
        QRCODE,
        TCIF_LINKED_CODE_39,
        UPC_A,
        UPC_E,
        UNKNOWN
    }

    Spinner mBarcodeSpinner;
    /**
     * Rebuilt at the start of every print() call, and closed after the write loop or when the job
     * fails.
     */
    ConnectionBase mConnection;
    CoordinatorLayout mCoordinatorLayout;
    EditText mEditText;

    CheckBox mHumanReadableCheckBox;
    /**
     * Deserialized from the "item_id" extra in onCreate; it supplies the connection kind, the
     * addresses and the printer language that selects the DPL or EZ branches.
     */
    Printer mPrinter;
    /**
     * Holds the latest print thread. The button starts a new one only when this is null or
     * finished, so two jobs from this screen never write at the same time.
     */
    Thread mPrintThread;

    /**
     * Looked up by BarcodeType in the generic branch of generatePrintJob; only the linear types
     * handled there have entries.
     */
    static Map<BarcodeType, String> barcodeNameDPL;
    static Map<BarcodeType, String> barcodeNameEZ;

    static Map<BarcodeType, String> barCodeValidChar;

    static {
        barcodeNameDPL = new HashMap<BarcodeType, String>();

        // Each code is sent as the DPL barcode identifier, in upper or lower case depending on the
        // human-readable checkbox.
        barcodeNameDPL.put(BarcodeType.CODABAR, "I");
        barcodeNameDPL.put(BarcodeType.CODE_128, "E");
        barcodeNameDPL.put(BarcodeType.CODE_39, "A");
        barcodeNameDPL.put(BarcodeType.CODE_93, "O");
        barcodeNameDPL.put(BarcodeType.EAN_128, "Q");
        barcodeNameDPL.put(BarcodeType.EAN_13, "F");
        barcodeNameDPL.put(BarcodeType.EAN_8, "G");
        barcodeNameDPL.put(BarcodeType.INTERLEAVED_2OF5, "D");
        barcodeNameDPL.put(BarcodeType.PLESSY, "K");
        barcodeNameDPL.put(BarcodeType.UPC_A, "B");
        barcodeNameDPL.put(BarcodeType.UPC_E, "C");
    }

    static {
        // Names passed to DocumentEZ.writeBarCode, keyed the same way as the DPL map. A missing
        // entry leaves the job null, which print() reports as unsupported.
        barcodeNameEZ = new HashMap<BarcodeType, String>();
        barcodeNameEZ.put(BarcodeType.CODABAR, "COBAR");
        barcodeNameEZ.put(BarcodeType.CODE_128, "BC128");
        barcodeNameEZ.put(BarcodeType.CODE_39, "BC39W");
        barcodeNameEZ.put(BarcodeType.CODE_93, "BC093");
        barcodeNameEZ.put(BarcodeType.EAN_128, "EN128");
        barcodeNameEZ.put(BarcodeType.EAN_13, "EAN13");
        barcodeNameEZ.put(BarcodeType.EAN_8, "EAN08");
        barcodeNameEZ.put(BarcodeType.INTERLEAVED_2OF5, "I2OF5");
        barcodeNameEZ.put(BarcodeType.PLESSY, "PLESY");
        barcodeNameEZ.put(BarcodeType.UPC_A, "UPC-A");
        barcodeNameEZ.put(BarcodeType.UPC_E, "UPC-E");
    }

    static {
        // Display text only: it is appended to the validation error in print() and does not drive
        // validateBarcodeData, whose accepted lengths can differ, e.g. 7 or 8 digits for EAN_8.
        barCodeValidChar = new HashMap<BarcodeType, String>();
        barCodeValidChar.put(BarcodeType.CODABAR, "0-9, A-D, -, ., $, :, /, + (comma is not valid)");
        barCodeValidChar.put(BarcodeType.CODE_128, "Entire 128 ASCII character set");
        barCodeValidChar.put(BarcodeType.CODE_39, "0-9, A-Z, - . * $ / + % and the space character");
        barCodeValidChar.put(BarcodeType.CODE_93, "0-9, A-Z, - . * $ / + % and the space character");
        barCodeValidChar.put(BarcodeType.EAN_128, "0-9 (19 digits)");
        barCodeValidChar.put(BarcodeType.EAN_13, "0-9 (13 digits)");
        barCodeValidChar.put(BarcodeType.EAN_8, "0-9 (8 digits)");
        barCodeValidChar.put(BarcodeType.INTERLEAVED_2OF5, "0-9");
        barCodeValidChar.put(BarcodeType.PLESSY, "0-9");
        barCodeValidChar.put(BarcodeType.TCIF_LINKED_CODE_39, "ASCII characters (25 characters max)");
        barCodeValidChar.put(BarcodeType.UPC_A, "0-9 (12 digits)");
        barCodeValidChar.put(BarcodeType.UPC_E, "0-9 (7 digits)");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_barcode);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            // The coordinator is taken as the app bar's parent, so the cast needs the layout to
            // nest the app bar directly inside a CoordinatorLayout.
            mCoordinatorLayout = (CoordinatorLayout) appBarLayout.getParent();
        }

        mEditText = findViewById(R.id.printText_editText);
        mBarcodeSpinner = findViewById(R.id.barcode_spinner);
        mHumanReadableCheckBox = findViewById(R.id.human_readable_checkBox);

        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made while a job is still running are ignored, so repeated presses do
                    // not open a second connection in parallel.
                    if (mPrintThread == null  || !mPrintThread.isAlive()) {
                        mPrintThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // print() does blocking connection I/O and Thread.sleep, so it
                                // runs off the UI thread.
                                print();
                            }
                        });
                        mPrintThread.start();
                    }
                }
            });
        }

        // Shows the Up arrow, whose presses reach onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        try {
            TextView textView = findViewById(R.id.printer_textview);

            // The Printer arrives as a Serializable extra under "item_id". Any exception here,
            // including a failed cast or connection setup, is shown as a toast and the screen
            // stays open.
            mPrinter = (Printer) this.getIntent().getSerializableExtra("item_id");

            if (mPrinter != null) {
                if (textView != null) {
                    textView.setText("Current Printer: " + mPrinter.name);
                }

                // print() builds its own connection for each job and chooses Bluetooth for Dual
                // printers, so the connection made here is replaced before any write.
                if (mPrinter.printerType == Printer.PrinterType.Bluetooth) {
                    mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
                } else if (mPrinter.printerType == Printer.PrinterType.TCP_IP || mPrinter.printerType == Printer.PrinterType.Dual) {
                    mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
                }
            }
        } catch (Exception e) {
            NETiraMDMainActivity.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
        }

        // Setup spinner
        ArrayAdapter<String> barcode_adapter = new ArrayAdapter<String>(this,R.layout.custom_spinner_item, getResources().getStringArray(R.array.barcode_array));
        // Entries appear in the order of R.array.barcode_array, and their positions are read as
        // BarcodeType ordinals.
        mBarcodeSpinner.setAdapter(barcode_adapter);
        mBarcodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch sets the keyboard type and a maximum length to match
                // validateBarcodeData. For example, EAN_13 allows typing up to 13 digits, and the
                // regex then accepts 12 or 13.
                BarcodeType barcodeType = getSelectedBarcode(position);
                if (barcodeType == BarcodeType.CODABAR || barcodeType == BarcodeType.CODE_39 || barcodeType == BarcodeType.CODE_93) {
                    // Text typed in free-text mode is cleared on entering the upper-case mode.
                    // Text from a numeric mode is kept, since digits are valid in Codabar, Code 39
                    // and Code 93.
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT)
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    mEditText.setFilters(new InputFilter[]{});
                } else if (barcodeType == BarcodeType.EAN_8) {
                    // Leaving either alphanumeric mode clears the field. Coming from another
                    // numeric mode keeps the digits, and validateBarcodeData then catches a length
                    // that no longer fits.
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                } else if (barcodeType == BarcodeType.EAN_13) {
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                } else if (barcodeType == BarcodeType.EAN_128) {
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                } else if (barcodeType == BarcodeType.INTERLEAVED_2OF5 || barcodeType == BarcodeType.PLESSY){
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{});
                } else if(barcodeType == BarcodeType.UPC_A){
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                } else if(barcodeType == BarcodeType.UPC_E){
                    if(mEditText.getInputType() == InputType.TYPE_CLASS_TEXT || mEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))
                        mEditText.setText("");
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                } else {
                    // The field is not cleared here. Most of these types have no rule in
                    // validateBarcodeData; TCIF_LINKED_CODE_39 is checked there for ASCII and a
                    // 25-character limit instead.
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mEditText.setFilters(new InputFilter[]{});
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The preference values are read on each call, so a change made elsewhere takes effect.
     * Leaving by Back reaches this save and then the saves in onPause and onDestroy.
     */
    @Override
    public void onBackPressed() {
        // The cast and the unboxing in the if need saveOnExit to be a non-null Boolean, and
        // toString needs settingsLocation to be non-null.
        Boolean autoSave = (Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String autoSaveLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();

        if (autoSave) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(autoSaveLocation);
        }
        super.onBackPressed();
    }

    /**
     * Same save rule as onBackPressed, covering exits that do not go through the Back key.
     */
    @Override
    protected void onDestroy() {
        Boolean autoSave = (Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String autoSaveLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();

        if (autoSave) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(autoSaveLocation);
        }

        super.onDestroy();
    }

    /**
     * Saves on every pause, including when the app goes to the background, not only when the
     * screen is finished.
     */
    @Override
    protected void onPause() {
        Boolean autoSave = (Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String autoSaveLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();

        if (autoSave) {
            NETiraMDMainActivity.getApplicationSettings().saveSettings(autoSaveLocation);
        }

        super.onPause();
    }

    /* Menu */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three home ids go through onBackPressed, so the toolbar Up arrow also triggers the
        // settings save. Returning true marks the item as handled.
        switch (item.getItemId()) {
            case R.id.home:  // take back to previous screen
                onBackPressed();
                break;

            case android.R.id.home:  // take back to previous screen
                onBackPressed();
                break;

            case R.id.homeAsUp:  // take back to previous screen
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Runs on the print thread. Each failure, including empty text, invalid text and an
     * unsupported type, is thrown as an Exception whose message becomes the error dialog body, so
     * no later step runs.
     */
    private void print() {
        try {

            // Cleared first so a connection from onCreate or an earlier job is never reused. A
            // printer type matching neither branch leaves it null.
            mConnection = null;

            if (mPrinter.printerType == Printer.PrinterType.Bluetooth || mPrinter.printerType == Printer.PrinterType.Dual) {
                mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
            } else if (mPrinter.printerType == Printer.PrinterType.TCP_IP) {
                mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
            }

            // Checked separately to give a specific message, because validateBarcodeData treats
            // empty text as valid.
            if (mEditText.getText().toString().length() == 0) {
                throw new Exception("Data to encode cannot be empty.");
            }

            if(!validateBarcodeData(mEditText.getText().toString())) {
                throw new Exception("Invalid barcode data entered. Valid inputs are: " + barCodeValidChar.get(getSelectedBarcode(mBarcodeSpinner.getSelectedItemPosition())));
            }

            // Progress is reported at each stage from the print thread through showToast.
            NETiraMDMainActivity.showToast(this, "Generating print job..", Toast.LENGTH_SHORT);
            byte[] data = generatePrintJob();

            // Null means this printer's language has no builder for the selected type, e.g.
            // DATA_MATRIX on an EZ printer.
            if (data == null) {
                throw new Exception("Barcode specified is not supported by this printer!");
            }

            NETiraMDMainActivity.showToast(this, "Establishing connection..", Toast.LENGTH_SHORT);
            if (!mConnection.getIsOpen()) //the connection could already be open
            {
                mConnection.open();
            }

            NETiraMDMainActivity.showToast(this, "Printing..", Toast.LENGTH_SHORT);

            final int MaximumPacketSize = 1024; //data is sent in packets of at most 1K

            int i;
            int pos = 0;
            int len = data.length;

            // Sends the job in slices of at most 1024 bytes with a 100 ms pause after each. A
            // 2500-byte job goes out as 1024, 1024 and 452 bytes, so it takes at least 300 ms.
            while (pos < len) {
                i = len - pos;

                if (i > MaximumPacketSize){ //Determine the size of the packet to send.
                    i = MaximumPacketSize;
                }

                mConnection.write(data, pos, i);

                pos += i;

                Thread.sleep(100);
            }

            // Reached only when every write succeeds. An exception during open or write jumps to
            // the catch block, which closes the connection instead.
            mConnection.close();

            NETiraMDMainActivity.showToast(this, "Print Success!", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            // Exceptions thrown by the connection or document library land here too, with their
            // own message text.
            if (mConnection != null) {
                try {
                    mConnection.close();
                } catch (Exception ignored) {
                }
            }
            NETiraMDMainActivity.showMessageBox(this, "Error", e.getMessage(), R.drawable.alert_32);
        }
    }

    /*
        This method generates the correct print job based on the printer's language and the user's input.
     */
    private byte[] generatePrintJob() {
        // The type is chosen by comparing the spinner position with ordinals. Two-dimensional and
        // GS1 types each have their own writer per language, and the remaining linear types share
        // one generic path keyed by barcodeNameDPL or barcodeNameEZ. Each branch creates a new
        // document and parameters, so nothing carries over between jobs.
        ParametersDPL docPar_DPL = null;
        ParametersEZ docPar_EZ = null;
        DocumentDPL doc_DPL = null;
        DocumentEZ doc_EZ = null;
        byte[] data = null;

        // Returns null when no printer is set or when the printer's language has no case for the
        // selected type.
        if (mPrinter != null) {
            String encodeData = mEditText.getText().toString();
            int typePosition = mBarcodeSpinner.getSelectedItemPosition();
            boolean humanReadable = mHumanReadableCheckBox.isChecked();

            // Creates a barcode specific printjob with the user's input.
            if (typePosition == BarcodeType.AZTEC.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setIsUnicode(false);
                        docPar_DPL.setWideBarWidth(12);
                        docPar_DPL.setNarrowBarWidth(12);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.writeBarCodeAztec(encodeData, 0, true, 104, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        // Every EZ document in this method is created with the same "MF204"
                        // argument.
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(10);
                        docPar_EZ.setVerticalMultiplier(1);
                        doc_EZ.writeBarCodeAztec(encodeData, 104, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.DATA_MATRIX.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setIsUnicode(false);
                        docPar_DPL.setWideBarWidth(4);
                        docPar_DPL.setNarrowBarWidth(4);
                        docPar_DPL.setSymbolHeight(0);
                        // For DATA_MATRIX the dot multipliers are set on the document itself,
                        // while AZTEC sets bar widths only on the parameters.
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeDataMatrix(encodeData, 200, 5, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        // This empty EZ case leaves data null, which print() reports as
                        // unsupported. The same holds for MICRO_PDF417 and TCIF_LINKED_CODE_39 on
                        // EZ.
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_EXPANDED.ordinal()) {
                // Re-reading the field yields the same text already held in encodeData.
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(2);
                        docPar_DPL.setNarrowBarWidth(2);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        // On DPL the GS1 branches differ only in the single-letter variant passed
                        // third, and on EZ only in the name passed first. GS1_EXPANDED also
                        // differs in its bar widths and in one numeric argument in each language.
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "E", 1, 0, 0, 2, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GS1EX", encodeData, "", 3, 3, 1, 1, 22, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_OMNIDIRECTION.ordinal()) {
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "R", 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GSONE", encodeData, "", 3, 3, 1, 1, 0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_LIMITED.ordinal()) {
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "L", 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GS1LM", encodeData, "", 3, 3, 1, 1, 0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_STACKED.ordinal()) {
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "S", 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GS1ST", encodeData, "", 3, 3, 1, 1, 0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_STACKED_OMNIDIRECTION.ordinal()) {
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "D", 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GS1SO", encodeData, "", 3, 3, 1, 1, 0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.GS1_TRUNCATED.ordinal()) {
                encodeData = mEditText.getText().toString();
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);
                        doc_DPL.setDotHeightMultiplier(3);
                        doc_DPL.setDotWidthMultiplier(2);
                        doc_DPL.writeBarCodeGS1DataBar(encodeData, "", "T", 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(1);
                        docPar_EZ.setVerticalMultiplier(2);
                        doc_EZ.writeBarCodeGS1DataBar("GS1TR", encodeData, "", 3, 3, 1, 1, 0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.MICRO_PDF417.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        doc_DPL.writeBarCodeMicroPDF417(encodeData, 3, 4, false, false, 20,0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        break;
                }
            } else if (typePosition == BarcodeType.PDF417.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        doc_DPL.writeBarCodePDF417(encodeData, false, 1, 0, 0, 0, 20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(2);
                        docPar_EZ.setVerticalMultiplier(10);
                        doc_EZ.writeBarCodePDF417(encodeData, 20,0,2, 1, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.QRCODE.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        doc_DPL.writeBarCodeQRCode(encodeData, true, 2,"H", "","A", "A",20, 0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(10);
                        docPar_EZ.setVerticalMultiplier(1);
                        doc_EZ.writeBarCodeQRCode(encodeData, 4, 0,0, 20, 0, docPar_EZ);
                        data = doc_EZ.getDocumentData();
                        break;
                }
            } else if (typePosition == BarcodeType.TCIF_LINKED_CODE_39.ordinal()) {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        // TCIF_LINKED_CODE_39 is built only for DPL, and validateBarcodeData
                        // limits its input to 25 ASCII characters.
                        doc_DPL.writeBarCodeTLC39(encodeData, 0, 123456, 20,0, docPar_DPL);
                        data = doc_DPL.getDocumentData();
                        break;
                    case EZ:
                        break;
                }
            } else {
                // Reached by the linear types in the name maps, plus UNKNOWN for a position with
                // no constant.
                BarcodeType barcodeType = getSelectedBarcode(typePosition);

                switch (mPrinter.printerLanguage) {
                    case DPL:
                        doc_DPL = new DocumentDPL();
                        docPar_DPL = new ParametersDPL();
                        String barcodeName = barcodeNameDPL.get(barcodeType);

                        // The checkbox shows up only as the letter case of the DPL code: CODE_128
                        // sends "E" when checked and "e" when not. The EZ branch ignores the
                        // checkbox. Locale.US keeps the conversion the same whatever the device
                        // language.
                        if(!humanReadable) {
                            barcodeName = barcodeName.toLowerCase(Locale.US);
                        }

                        docPar_DPL.setIsUnicode(false);
                        docPar_DPL.setWideBarWidth(0);
                        docPar_DPL.setNarrowBarWidth(0);
                        docPar_DPL.setSymbolHeight(0);

                        // A missing or empty code leaves data null instead of writing a barcode
                        // with no type.
                        if (barcodeName != null && barcodeName.length() > 0) {
                            doc_DPL.writeBarCode(barcodeName, encodeData, 20, 0, docPar_DPL);
                            data = doc_DPL.getDocumentData();
                        }
                        break;
                    case EZ:
                        doc_EZ = new DocumentEZ("MF204");
                        docPar_EZ = new ParametersEZ();
                        docPar_EZ.setHorizontalMultiplier(2);
                        docPar_EZ.setVerticalMultiplier(10);
                        String barcodeNameEz = barcodeNameEZ.get(barcodeType);
                        if (barcodeNameEz != null && barcodeNameEz.length() > 0) {
                            // Reads the field again rather than using encodeData; both hold the
                            // same text.
                            doc_EZ.writeBarCode(barcodeNameEz,mEditText.getText().toString(), 20, 0, docPar_EZ);
                            data = doc_EZ.getDocumentData();
                        }
                        break;
                }
            }
        }
        return data;
    }

    /**
     * Scans all constants for a matching ordinal. Position 2 gives CODE_128. A position with no
     * constant, such as -1 when the spinner has no selection, gives UNKNOWN.
     */
    public BarcodeType getSelectedBarcode(int typePosition){
        BarcodeType barcodeType = BarcodeType.UNKNOWN;

        // find selected barcode type
        for (BarcodeType aType : BarcodeType.values()) {
            if (aType.ordinal() == typePosition) {
                barcodeType = aType;
            }
        }

        return barcodeType;
    }

    /**
     * Returns true for empty text and for types with no rule here: AZTEC, DATA_MATRIX, the GS1
     * types, MICRO_PDF417, PDF417, QRCODE and UNKNOWN. For other types a full-string regex or an
     * ASCII scan decides. The type comes from the spinner, not from a parameter, so the intended
     * type must be selected when this is called.
     */
    public boolean validateBarcodeData(String text){
        BarcodeType barcodeType = getSelectedBarcode(mBarcodeSpinner.getSelectedItemPosition());
        Pattern pattern = null;
        int textLen =  text.length();
        boolean validData = true;

        if(textLen > 0){
            if (barcodeType == BarcodeType.CODABAR) {
                //CODABAR: 0-9, A-D, -, ., $, :, /, + (comma is not valid)
                pattern = Pattern.compile("^([0-9A-D\\-.\\$:/+]+)$");

            }else if (barcodeType == BarcodeType.CODE_39 || barcodeType == BarcodeType.CODE_93){
                //CODE_39 and CODE_93: 0-9, A-Z, - . * $ / + % and the space character
                pattern = Pattern.compile("^([0-9A-Z\\-.*$/+% ]+)$");

            } else if (barcodeType == BarcodeType.CODE_128) {
                //CODE_128: Entire 128 ASCII character set
                for (int i = 0; i < text.length(); i++) {
                    // A character above 0x7F, such as é, returns false at once without checking
                    // the rest of the text.
                    if ((text.charAt(i) < 0x00) || (text.charAt(i) > 0x7F))
                        return false;
                }
                // Returns directly, bypassing the pattern step below.
                return true;

            }else if (barcodeType == BarcodeType.EAN_8){
                //EAN_8: 0-9 (7 or 8 digits)
                pattern = Pattern.compile("^([0-9]{7,8})$");

            }else if (barcodeType == BarcodeType.EAN_13){
                //EAN_13: 0-9 (12 or 13 digits)
                pattern = Pattern.compile("^([0-9]{12,13})$");

            }else if (barcodeType == BarcodeType.EAN_128){
                //EAN_128: 0-9 (19 digits)
                pattern = Pattern.compile("^([0-9]{19})$");

            }else if (barcodeType == BarcodeType.INTERLEAVED_2OF5 || barcodeType == BarcodeType.PLESSY){
                //INTERLEAVED_2OF5 and PLESSY : 0-9
                pattern = Pattern.compile("^([0-9]+)$");

            }else if (barcodeType == BarcodeType.TCIF_LINKED_CODE_39){
                //TCIF_LINKED_CODE_39: ASCII characters, at most 25
                for (int i = 0; i < text.length(); i++) {
                    if ((text.charAt(i) < 0x00) || (text.charAt(i) > 0x7F))
                        return false;
                }
                // Length is checked after the character scan, so any 26-character ASCII string
                // fails. A shorter one falls through with no pattern, leaving validData true.
                if(text.length() > 25) return false;
                validData = true;

            }else if (barcodeType == BarcodeType.UPC_A){
                //UPC_A: 0-9 (11 or 12 digits)
                pattern = Pattern.compile("^([0-9]{11,12})$");

            }else if (barcodeType == BarcodeType.UPC_E){
                //UPC_E: 0-9 (6 or 7 digits)
                pattern = Pattern.compile("^([0-9]{6,7})$");
            }

            // Types with a pattern are decided here. matches() requires the whole string to match,
            // so EAN_8 accepts "1234567" and "12345678" but rejects "123456".
            if(pattern != null){
                Matcher matcher = pattern.matcher(text);
                validData = matcher.matches();
            }
        }

        return validData;
    }
}
