/*
 * Lets the user pick a file, previews it, and sends it to a printer over Bluetooth or TCP.
 * onCreate wires the views, reads the Printer passed in the launching intent's "item_id" extra and
 * builds an initial connection. Tapping the path field opens FileBrowseActivity, and
 * onActivityResult turns the returned path into an image, rendered-PDF or raw-text preview. The
 * print button runs print() on a background thread, which rebuilds the connection, asks
 * generatePrintJob() for bytes and writes them in packets. mFilePath and mFile, set only by
 * onActivityResult, are the shared state that print() and generatePrintJob() read, so a file must
 * be chosen before printing.
 */
package com.honeywell.netira_md_hon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.honeywell.netira_md_hon.printer.Printer;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.DocumentDPL;
import honeywell.printer.DocumentLP;
import honeywell.printer.ParametersDPL;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PrintFileActivity extends AppCompatActivity {

    /**
     * Printer selected for printing
     */
    Printer mPrinter;

    /**
     * Connection to the printer
     */
    ConnectionBase mConnection;

    /**
     * Path to the file for printing
     */
    String mFilePath = "";

    /**
     * File object
     */
    File mFile;

    CoordinatorLayout mCoordinatorLayout;
    EditText mFilePreviewEditText;
    ImageView mFilePreviewImageView;
    TextView mFilePreviewTextView;
    EditText mFilePathEditText;
    FloatingActionButton mLeftArrowButton;
    FloatingActionButton mRightArrowButton;
    /**
     * Pages of the last chosen PDF, rendered at the preview view's size; the arrow buttons move
     * mCurrentPage through this list and only within its bounds.
     */
    List<Bitmap> mPdfRenderedBitmaps = new ArrayList<Bitmap>();
    int mCurrentPage = 0;

    /**
     * Holds the running print job so further taps on the print button are ignored until that
     * thread has finished.
     */
    Thread mPrintThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_file);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.app_bar);
        if (appBar != null) {
            mCoordinatorLayout = (CoordinatorLayout) appBar.getParent();
        }
        mFilePreviewTextView = (TextView) findViewById(R.id.preview_textView);
        mFilePreviewEditText = (EditText) findViewById(R.id.file_preview_editText);
        mFilePreviewImageView = (ImageView) findViewById(R.id.file_preview_imageView);
        mFilePathEditText = (EditText) findViewById(R.id.filePath_editText);
        mLeftArrowButton = (FloatingActionButton) findViewById(R.id.left_arrow_fab);
        mRightArrowButton = (FloatingActionButton) findViewById(R.id.right_arrow_fab);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new thread starts only when none exists or the last one has ended; print()
                    // stays off the UI thread because it opens a connection and sleeps between
                    // packets.
                    if(mPrintThread == null || mPrintThread.isAlive() == false) {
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
        if(getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            TextView tv = findViewById(R.id.printer_textview);
            // The Printer arrives serialized in the launching intent; Dual printers get a TCP
            // client here, while print() replaces this connection before every job.
            mPrinter = (Printer) getIntent().getSerializableExtra("item_id");
            if (mPrinter != null) {
                if (tv != null) tv.setText("Current Printer: " + mPrinter.name);
                if (mPrinter.printerType == Printer.PrinterType.Bluetooth)
                    mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);

                else if (mPrinter.printerType == Printer.PrinterType.TCP_IP || mPrinter.printerType == Printer.PrinterType.Dual)
                    mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
            }
        }
        catch (Exception ex) {
            // A failure while reading the extra or creating the client is shown as a long toast,
            // and the activity stays open.
            NETiraMDMainActivity.showToast(this, ex.getMessage(), Toast.LENGTH_LONG);
        }

        mFilePathEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent fileIntent = new Intent(PrintFileActivity.this, FileBrowseActivity.class);
                // Request code 5 is the one onActivityResult matches to accept the chosen path.
                startActivityForResult(fileIntent, 5);
            }
        });

        mFilePreviewEditText.setOnKeyListener(null);

        mLeftArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newCurrentPage = mCurrentPage - 1;
                // Stepping back from page 0 keeps the index at 0, so the first page is shown
                // again.
                mCurrentPage = newCurrentPage < 0 ? mCurrentPage : newCurrentPage;
                mFilePreviewImageView.setImageBitmap(mPdfRenderedBitmaps.get(mCurrentPage));
            }
        });

        mRightArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newCurrentPage = mCurrentPage + 1;
                // Stepping past the last page keeps the current index; with 3 pages, index 2 stays
                // 2 and page 3 is redrawn.
                mCurrentPage = newCurrentPage >= mPdfRenderedBitmaps.size() ? mCurrentPage : newCurrentPage;
                mFilePreviewImageView.setImageBitmap(mPdfRenderedBitmaps.get(mCurrentPage));
            }
        });
    }

        @Override
            protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a result from the browser launched with code 5 that ended with RESULT_OK is
            // handled; a cancelled browse keeps the previous selection.
            if ((requestCode == 5) && (resultCode == RESULT_OK)) {
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The path comes back under this extra key and is echoed into the path
                        // field, which then becomes the source of mFilePath and mFile.
                        mFilePathEditText.setText(bundle.getString("com.honeywell.netira_md.Folder_Path_Key"));
                        mFilePath = mFilePathEditText.getText().toString();
                        mFile = new File(mFilePath);
                        if (!mFile.isDirectory()) {
                            // Matching is case-insensitive through toLowerCase, so PHOTO.JPG is
                            // decoded; decodeFile returns null for a file it cannot decode, and
                            // such a file falls into the raw-text branch below.
                            String imageFormatsText[] = { ".jpg", ".png", ".gif", ".jpeg", ".bmp", ".tif", ".tiff", ".pcx"};
                            Bitmap previewBitmap = null;
                            for (String format : imageFormatsText) {
                                if (mFile.getAbsolutePath().toLowerCase().endsWith(format)) {
                                    previewBitmap = BitmapFactory.decodeFile(mFilePath);
                                    break;
                                }
                            }

                            // This test has no toLowerCase, so only names ending in lowercase .pdf
                            // take the PDF branch.
                            if (mFilePath.endsWith(".pdf")) {
                                // Bitmaps of an earlier PDF are dropped and paging restarts at the
                                // first page.
                                mPdfRenderedBitmaps.clear();
                                mCurrentPage = 0;
                                // Every page is rendered into a bitmap the size of the preview
                                // ImageView, so pages are fitted to that box; if the view has zero
                                // width or height, createBitmap throws and the catch below reports
                                // it.
                                int width = mFilePreviewImageView.getWidth();
                                int height = mFilePreviewImageView.getHeight();
                                ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
                                PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);
                                int pageCount = pdfRenderer.getPageCount();
                                for (int i = 0; i < pageCount; ++i) {
                                    PdfRenderer.Page page = pdfRenderer.openPage(i);
                                    // Create a new bitmap and render the page contents into it.
                                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                    mPdfRenderedBitmaps.add(bitmap);
                                    // Close the page when done.
                                    page.close();
                                }
                                pdfRenderer.close();

                                // The arrows are made visible only when there is more than one
                                // page to step through.
                                if (mPdfRenderedBitmaps.size() > 0) {
                                    mFilePreviewImageView.setImageBitmap(mPdfRenderedBitmaps.get(mCurrentPage));
                                    mFilePreviewEditText.setVisibility(View.GONE);
                                    mFilePreviewImageView.setVisibility(View.VISIBLE);
                                    mFilePreviewTextView.setVisibility(View.VISIBLE);
                                    if (mPdfRenderedBitmaps.size() > 1) {
                                        mLeftArrowButton.setVisibility(View.VISIBLE);
                                        mRightArrowButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (previewBitmap == null) {
                                // Any other file is read whole into a buffer sized from its length
                                // and shown as text; ISO-8859-1 maps each byte to one character,
                                // so binary or printer-command content displays without decoding
                                // errors.
                                byte[] documentData = new byte[(int) mFile.length()];
                                InputStream inputStream = new BufferedInputStream(new FileInputStream(mFile));
                                inputStream.read(documentData);
                                inputStream.close();
                                mFilePreviewEditText.setText(new String(documentData, "ISO-8859-1"));
                                mFilePreviewEditText.setVisibility(View.VISIBLE);
                                mFilePreviewImageView.setVisibility(View.GONE);
                                mFilePreviewTextView.setVisibility(View.VISIBLE);
                                mLeftArrowButton.setVisibility(View.GONE);
                                mRightArrowButton.setVisibility(View.GONE);
                            } else {
                                mFilePreviewImageView.setImageBitmap(previewBitmap);
                                mFilePreviewEditText.setVisibility(View.GONE);
                                mFilePreviewImageView.setVisibility(View.VISIBLE);
                                mFilePreviewTextView.setVisibility(View.VISIBLE);
                                mLeftArrowButton.setVisibility(View.GONE);
                                mRightArrowButton.setVisibility(View.GONE);
                            }
                        } else {
                            // Choosing a folder leaves the preview unchanged and shows a snackbar
                            // that stays until dismissed.
                            NETiraMDMainActivity.showSnackBar(this, mCoordinatorLayout, "Path selected is a directory.  Please select a file", Snackbar.LENGTH_INDEFINITE);
                        }
                    }
                } catch (Exception ex) {
                    // Read, decode and render errors surface as a short snackbar carrying the
                    // exception's message.
                    NETiraMDMainActivity.showSnackBar(this, mCoordinatorLayout, ex.getMessage(), Snackbar.LENGTH_SHORT);
                }
            }
        }

     @Override
    public void onBackPressed() {
        // The saveOnExit flag and settingsLocation path come from the shared application settings,
        // which are written only when the flag is true; onPause and onDestroy repeat these steps,
        // so leaving through back can save more than once.
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String fileLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if(saveOnExit)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(fileLocation);

        super.onBackPressed();
    }

    @Override
     protected void onDestroy() {
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String fileLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if(saveOnExit)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(fileLocation);

        super.onDestroy();
     }

    @Override
    protected void onPause() {
        boolean saveOnExit = (boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit");
        String fileLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if(saveOnExit)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(fileLocation);

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three home ids route to onBackPressed, so the settings save runs before the activity
        // closes.
        switch (item.getItemId()) {
            case R.id.home:
                onBackPressed();
                return true;
            case R.id.homeAsUp:
                onBackPressed();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Connects to the printer and sends the selected file to it
     */
    private void print() {
        try {
            // The connection is rebuilt for every job; here Dual printers use Bluetooth through
            // bdMacAddress, and any other type leaves it null.
            mConnection = null;
            if (mPrinter.printerType == Printer.PrinterType.Bluetooth || mPrinter.printerType == Printer.PrinterType.Dual)
                mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);

            else if (mPrinter.printerType == Printer.PrinterType.TCP_IP)
                mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);

            // An empty path stops the job before any connection is opened, and the catch below
            // shows this message.
            if (mFilePath != null && mFilePath.length() == 0)
                throw new Exception("Please specify a file to print.");

            // Generate the print job
            NETiraMDMainActivity.showToast(this, "Generating print job..", Toast.LENGTH_SHORT);
            // The whole job is built in memory before the connection is opened.
            byte[] printJob = generatePrintJob();

            // Establish connection
            NETiraMDMainActivity.showToast(this, "Establishing connection..", Toast.LENGTH_SHORT);
            // The client is opened only when it is not already open.
            if (mConnection.getIsOpen() == false)
                mConnection.open();

            // Print and close connection
            NETiraMDMainActivity.showToast(this, "Printing..", Toast.LENGTH_SHORT);

            // Each pass writes packetSize bytes starting at offset, then advances offset and
            // lowers toWrite by the same amount; packetSize shrinks to toWrite once fewer than
            // 1024 bytes remain, and a 100 ms sleep follows every write.
            int offset = 0;
            int toWrite = printJob.length;
            int packetSize = 1024;

            // Send it to the connection
            while (toWrite > 0) {
                // check for the "last" packet
                if (toWrite < packetSize)
                    packetSize = toWrite;

                mConnection.write(printJob, offset, packetSize);
                offset += packetSize;
                toWrite -= packetSize;

                // pause between packets
                Thread.sleep(100);
            }

            mConnection.close();
            NETiraMDMainActivity.showToast(this, "Print Success!", Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            // An exception at any step skips the remaining steps, closes an open connection and is
            // reported in a message box titled Error.
            try {
                if (mConnection != null && mConnection.getIsOpen())
                    mConnection.close();
            } catch (Exception closeEx) {
            }
            NETiraMDMainActivity.showMessageBox(this, "Error", ex.getMessage(), R.drawable.alert_32);
        }
    }

    /**
     * Uses the print generator to create a print job
     *
     * @return Print job in a byte array
     */
    private byte[] generatePrintJob() throws Exception
    {
        // Stays null when no printer was passed in, or when the printer language is neither DPL
        // nor EZ.
        byte[] data = null;
        if(mPrinter != null) {
            // This repeats the preview's extension test: a decodable image takes the image path, a
            // .pdf the PDF path, and any other file is sent as its raw bytes unchanged.
            String imageFormatsText[] = { ".jpg", ".png", ".gif", ".jpeg", ".bmp", ".tif", ".tiff", ".pcx"};
            Bitmap previewBitmap = null;
            for(String format : imageFormatsText)
                if(mFile.getAbsolutePath().toLowerCase().endsWith(format)) {
                    previewBitmap =  BitmapFactory.decodeFile(mFilePath);
                    break;
                }

            // Raw bytes are read in a single read call into a buffer sized from the file length.
            if(previewBitmap == null && !mFilePath.endsWith(".pdf")) {
                data = new byte[(int) mFile.length()];
                InputStream inputStream = new BufferedInputStream(new FileInputStream(mFile));
                inputStream.read(data);
                inputStream.close();
            }
            else {
                switch (mPrinter.printerLanguage) {
                    case DPL:
                        // Create & format the document
                        DocumentDPL documentDPL = new DocumentDPL();
                        // Default ParametersDPL are used; they apply only to the image write
                        // below.
                        ParametersDPL doc_parameters = new ParametersDPL();

                        if (mFilePath.endsWith(".pdf")) {
                            // The PDF is passed by path together with the print head width taken
                            // from the Printer, and the resulting document bytes become the job.
                            documentDPL.writePDF(mFilePath, mPrinter.getPrintHeadWidth(), 0, 0);
                            data = documentDPL.getDocumentData();
                        } else if (previewBitmap != null) {
                            DocumentDPL.ImageType imageTypeDPL = DocumentDPL.ImageType.Other;
                            // Only .pcx files get a distinct DPL image type and all other images
                            // use Other; writeImage reads the file by path, so the decoded bitmap
                            // here only confirms the file decodes.
                            if (mFilePath.endsWith(".pcx"))
                                imageTypeDPL = DocumentDPL.ImageType.PCXFlipped_8Bit;
                            // imageSource, imageType, x, y, parameters
                            documentDPL.writeImage(mFilePath, imageTypeDPL, 0, 0, doc_parameters);
                            data = documentDPL.getDocumentData();
                        }
                        break;
                    case EZ:
                        // Create & format the document
                        DocumentLP documentLP = new DocumentLP("!");
                        if (mFilePath.endsWith(".pdf")) {
                            // imageSource, maxWidth
                            documentLP.writePDF(mFilePath, mPrinter.getPrintHeadWidth());
                            data = documentLP.getDocumentData();
                        } else if (previewBitmap != null) {
                            // imageSource, maxWidth
                            documentLP.writeImage(previewBitmap, mPrinter.getPrintHeadWidth());
                            data = documentLP.getDocumentData();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        return data;
    }
}
