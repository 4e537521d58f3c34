/*
 * Lets the user draw on a BrushView and prints the drawing on the printer passed in the launching
 * Intent under "item_id". onCreate reads that Printer, shows its name and wires the undo, redo and
 * clear buttons to the BrushView. The floating button starts a background thread that runs
 * print(). print() builds a Bluetooth or TCP client from the printer type and asks
 * generatePrintJob() to scale the BrushView bitmap to the print head width and encode it as DPL or
 * LP document bytes. It then writes those bytes in 1024-byte chunks. Settings held by
 * NETiraMDMainActivity are saved on back, pause and destroy when saveOnExit is true.
 */
package com.honeywell.netira_md_hon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.honeywell.netira_md_hon.Views.BrushView;
import com.honeywell.netira_md_hon.printer.Printer;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.DocumentDPL;
import honeywell.printer.DocumentLP;
import honeywell.printer.ParametersDPL;

public class PaintActivity extends AppCompatActivity {
    /**
     * Printer connection, set in onCreate from the passed Printer and replaced with a new client
     * every time print() runs.
     */
    ConnectionBase mConnection;
    /**
     * print() reads this without a null check, so a missing extra ends in the error message box of
     * print()'s catch block.
     */
    Printer mPrinter;
    BrushView mBrushView;

    /**
     * Kept so that a tap on the button while a job is still running is ignored.
     */
    Thread mPrintThread;
    CoordinatorLayout mCoordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppBarLayout appBar = (AppBarLayout)findViewById(R.id.app_bar);
        // The coordinator layout is taken as the app bar's parent and stays null when the layout
        // has no app bar.
        if (appBar != null)mCoordinatorLayout = (CoordinatorLayout) appBar.getParent();
        mBrushView = findViewById(R.id.canvas_brushView);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only one job runs at a time: a new thread starts only if none was ever made
                    // or the last one has finished. Printing runs off the UI thread because it
                    // does connection I/O and sleeps.
                    if (mPrintThread==null || !mPrintThread.isAlive()){
                        mPrintThread=new Thread(new Runnable() {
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
        if (getSupportActionBar()!=null)getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Get passed printer object
        try{
            TextView textView=(TextView)findViewById(R.id.printer_textview);
            // The Printer arrives serialized under "item_id"; if it is absent, mPrinter stays null
            // and no connection is set up.
            mPrinter=(Printer) getIntent().getSerializableExtra("item_id");
            if (mPrinter!=null){
                if (textView!=null)textView.setText("Current Printer: " + mPrinter.name);
                // Here a Dual printer gets a TCP client, while print() gives it a Bluetooth
                // client. This client is not opened here, and print() replaces it anyway.
                if (mPrinter.printerType== Printer.PrinterType.Bluetooth)mConnection=Connection_Bluetooth.createClient(mPrinter.bdMacAddress,false);
                else if (mPrinter.printerType== Printer.PrinterType.TCP_IP || mPrinter.printerType== Printer.PrinterType.Dual)mConnection=Connection_TCP.createClient(mPrinter.ipAddress,mPrinter.port,false);
            }
        }catch(Exception ex){
            // A failure reading the extra or creating the client is shown as a long toast, and the
            // activity stays open.
            NETiraMDMainActivity.showToast(this,ex.getMessage(), Toast.LENGTH_LONG);
        }
        // Register button listeners
        Button undoButton=(Button)findViewById(R.id.undo_button);
        if (undoButton!=null){
            undoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (mBrushView!=null)mBrushView.undo();
                }
            });
        }
        Button redoButton=(Button)findViewById(R.id.redo_button);
        if (redoButton!=null){
            redoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBrushView!=null)mBrushView.redo();
                }
            });
        }
        Button clearButton=(Button)findViewById(R.id.clear_button);
        if (clearButton!=null){
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBrushView!=null)mBrushView.clear();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The preferences map must hold a Boolean under "saveOnExit" and a non-null
        // "settingsLocation", or the cast or toString() throws.
        boolean autoSave=((Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation=NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Repeats the onBackPressed save. Leaving with back runs onBackPressed, onPause and
        // onDestroy in turn, so with saveOnExit on the settings are written up to three times.
        boolean autoSave=((Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation=NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Saving on pause also covers the case where the app is left without back or destroy.
        boolean autoSave=((Boolean)NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation=NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onPause();
    }

    // navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The app's home and homeAsUp ids and the platform up-arrow id (enabled in onCreate)
            // all go through onBackPressed, so settings are saved on the way out.
            case R.id.home:
                onBackPressed();
                return true;
            case android.R.id.home:
                onBackPressed();
                // The break falls through to the final return true, so the result is the same as
                // the other home cases.
                break;
            case R.id.homeAsUp:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    // print
    private void print(){
        try{
            // A fresh client is built on every job, so a connection closed by an earlier job is
            // never reused.
            mConnection=null;
            byte[] data=null;
            if (mPrinter.printerType==Printer.PrinterType.Bluetooth || mPrinter.printerType== Printer.PrinterType.Dual)mConnection=Connection_Bluetooth.createClient(mPrinter.bdMacAddress,false);
            else if (mPrinter.printerType== Printer.PrinterType.TCP_IP)mConnection=Connection_TCP.createClient(mPrinter.ipAddress,mPrinter.port,false);
            NETiraMDMainActivity.showToast(this,"Generating print job..",Toast.LENGTH_SHORT);
            data=generatePrintJob();
            NETiraMDMainActivity.showToast(this,"Establishing connection..",Toast.LENGTH_SHORT);
            // Opens the client unless it already reports itself open; every write below needs an
            // open connection.
            if (!mConnection.getIsOpen())mConnection.open();
            NETiraMDMainActivity.showToast(this,"Printing..",Toast.LENGTH_SHORT);
            // Sends the data in chunks of at most 1024 bytes. Example: 2500 bytes go out as 1024,
            // 1024, then 452, because size shrinks to bytesLeft on the last pass.
            int offset=0,size=1024,nBytes=data.length,bytesLeft=nBytes;
            while(offset < nBytes){
                if (bytesLeft < size)size=bytesLeft;
                mConnection.write(data,offset,size);
                offset+=size;
                bytesLeft-=size;
                // Sleeps 100 ms after every chunk, the last one included, so a 2500-byte job
                // spends at least 300 ms sleeping.
                Thread.sleep(100);
            }
            mConnection.close();
            NETiraMDMainActivity.showToast(this,"Print Success!",Toast.LENGTH_SHORT);
        }catch(Exception ex){
            // Any exception ends here with its message shown in a message box, including a null
            // printer, connection or job data.
            try{
                if (mConnection!=null && mConnection.getIsOpen())mConnection.close();
            }catch(Exception closeEx){}
            NETiraMDMainActivity.showMessageBox(this,"Error",ex.getMessage(),R.drawable.alert_32);
        }
    }
    /**
     * Returns null when mPrinter is null, when the BrushView gives no bitmap, or when the language
     * is neither DPL nor EZ.
     */
    private byte[] generatePrintJob() throws Exception{
        byte data[]=null;
        if (mPrinter !=null) {
            Bitmap bitmap=mBrushView.getBitmap();
            if (bitmap!=null){ // resize image
                int dstWidth=bitmap.getWidth(),dstHeight=bitmap.getHeight();
                // The scale makes the bitmap exactly as wide as the print head, keeping its aspect
                // ratio. Example: an 800x600 bitmap with a print head width of 384 gives a scale
                // of 0.48 and a 384x288 result; the int casts truncate fractions.
                float scale=(float) mPrinter.getPrintHeadWidth()/ bitmap.getWidth();
                int newWidth=(int) (dstWidth*scale);
                int newHeight=(int) (dstHeight*scale);
                // Passing false turns off bilinear filtering, so strokes keep hard edges instead
                // of gray fringes.
                bitmap=Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
            }
            switch(mPrinter.printerLanguage){
                case DPL:
                    DocumentDPL dplDoc=new DocumentDPL();
                    ParametersDPL dplParameters=new ParametersDPL();
                    if (bitmap!=null){
                        // Places the image at position 0,0 with default DPL parameters.
                        dplDoc.writeImage(bitmap,0,0,dplParameters);
                        data=dplDoc.getDocumentData();
                    }
                    break;
                case EZ:
                    // The LP document is built with "!", and the image is written with the print
                    // head width passed again.
                    DocumentLP lpDoc=new DocumentLP("!");
                    if (bitmap!=null){
                        lpDoc.writeImage(bitmap,mPrinter.getPrintHeadWidth());
                        data=lpDoc.getDocumentData();
                    }
                    break;

            }

        }
        return data;
    }
}
