/*
 * Lets the user take a camera photo or pick one from the gallery, shows it, and prints it on the
 * printer passed in the launching intent. onCreate wires the buttons and the darkness seek bar;
 * onActivityResult loads the chosen image, rotates it by its EXIF orientation and picks a scale
 * type for the current screen orientation. The floating button runs print on a background thread,
 * which rebuilds the connection, asks generatePrintJob to turn the displayed bitmap into DPL or EZ
 * bytes, and writes them in 1 KB chunks. mPhotoPath is shared state: createImageFile or the
 * gallery query sets it, and rotateImage later reads EXIF data from it.
 */
package com.honeywell.netira_md_hon;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Printer.PrinterType;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.DocumentDPL;
import honeywell.printer.DocumentLP;
import honeywell.printer.ParametersDPL;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrintImageActivity extends AppCompatActivity {

    /**
     * Printer connection; print replaces it at the start of every job, so the one built in
     * onCreate is not the one that writes.
     */
    ConnectionBase mConnection;
    /**
     * Printer deserialized from the "item_id" extra; when it is null, print's first access throws
     * and the error box reports it.
     */
    Printer mPrinter;
    ImageView mImageView;
    /**
     * Absolute path of the current image file, set before capture by createImageFile or after a
     * gallery pick by the DATA query; rotateImage opens it for EXIF, so it must name the same
     * image as the bitmap being rotated.
     */
    String mPhotoPath;
    CoordinatorLayout mCoordinatorLayout;
    SeekBar mSeekBar;
    /**
     * Kept so that a tap while a job is still running starts no second job.
     */
    Thread mPrintThread;

    /**
     * Request codes that route results in onActivityResult and onRequestPermissionsResult.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_IMAGE_GALLERY = 2;
    static final int REQUEST_PERMISSIONS = 3;

    /**
     * Builds the screen and its listeners; the image view starts hidden behind the "no image" text
     * until a photo is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            mCoordinatorLayout = (CoordinatorLayout)appBarLayout.getParent();
        }
        mImageView = findViewById(R.id.photo_imageView);
        displayImage(false);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new print thread starts only when none exists or the last one has
                    // finished, so taps during a job are ignored.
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
        // Request camera and storage permissions if any is missing
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readExtPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExtPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // checkSelfPermission returns 0 for a granted permission, so any nonzero value means at
        // least one is missing and all three are requested together.
        if (cameraPermission != 0 || readExtPermission != 0 || writeExtPermission != 0) {
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSIONS);
        }
        try {
            TextView printerTV = findViewById(R.id.printer_textview);
            // A failure from here on, such as a bad cast or a missing seek bar, jumps to the catch
            // below and leaves the later listeners unset.
            mPrinter = (Printer)getIntent().getSerializableExtra("item_id");
            if (mPrinter != null) {
                if (printerTV != null) {
                    printerTV.setText("Current Printer: " + mPrinter.name);
                }
                // Initial connection: Bluetooth printers are reached by MAC address, TCP_IP and
                // Dual ones by IP address and port.
                if (mPrinter.printerType == PrinterType.Bluetooth) {
                    mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
                } else if (mPrinter.printerType == PrinterType.TCP_IP || mPrinter.printerType == PrinterType.Dual) {
                    mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
                }
            }
            mSeekBar = findViewById(R.id.darkness_seekbar);
            final TextView numberTV = findViewById(R.id.seekbar_progress_textview);
            // Mirrors the seek bar as a percentage label, e.g. progress 40 shows "40%";
            // generatePrintJob reads the value itself at print time.
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    numberTV.setText(String.format(Locale.getDefault(),"%d%%", seekBar.getProgress()));
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            Button takePhoto = findViewById(R.id.take_photo_button);
            if (takePhoto != null) {
                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no app can take the capture intent,
                        // and the tap then does nothing.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                NETiraMDMainActivity.showToast(PrintImageActivity.this, "Unable to create image file for photo", Toast.LENGTH_LONG);
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The camera app writes the full-size photo into this file;
                                // onActivityResult decodes it from mPhotoPath rather than from the
                                // returned intent.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(photoFile));
                                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                            }
                        }
                    }
                });
            }
            Button choosePhoto = findViewById(R.id.choose_photo_button);
            if (choosePhoto != null) {
                choosePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The picked item's content URI comes back in onActivityResult under
                        // REQUEST_IMAGE_GALLERY.
                        startActivityForResult(photoPickerIntent, REQUEST_IMAGE_GALLERY);
                    }
                });
            }
        } catch (Exception e) {
            // Setup errors are shown as a long toast instead of ending the activity.
            NETiraMDMainActivity.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three home IDs lead to back navigation.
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
     * Re-picks the scale type for the new orientation from the bitmap already shown, or keeps the
     * placeholder visible when nothing is loaded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mImageView.getDrawable() != null) {
            displayImage(true);
            Bitmap bitmap = ((BitmapDrawable)mImageView.getDrawable()).getBitmap();
            setImageViewScaleType(bitmap, newConfig);
        } else {
            displayImage(false);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Results with fewer than three entries, such as an interrupted request, are ignored; a
        // denial in either storage entry shows the toast.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length >= 3){
            if (grantResults[1] == PackageManager.PERMISSION_DENIED || grantResults[2] == PackageManager.PERMISSION_DENIED) {
                NETiraMDMainActivity.showToast(this, "Read/Write External Storage Permission not granted.", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                if(resultCode == RESULT_OK){
                    try {
                        File image = new File(mPhotoPath);
                        // The media scan broadcast makes the new photo visible to gallery apps.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(image);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                        // Rotation and scale type are settled before the bitmap is set, so the
                        // view never shows the unrotated image.
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhotoPath);
                        bitmap = rotateImage(bitmap);
                        setImageViewScaleType(bitmap, getResources().getConfiguration());
                        mImageView.setImageBitmap(bitmap);
                        displayImage(true);
                    } catch (Exception e) {
                        NETiraMDMainActivity.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
                    }
                }
                break;
            case REQUEST_IMAGE_GALLERY:
                if(resultCode == RESULT_OK){
                    try {
                        // The DATA column gives the picked image's file path, needed by
                        // rotateImage for EXIF, while the bitmap itself is loaded through the
                        // content URI.
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = { MediaStore.Images.ImageColumns.DATA };
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                            cursor.moveToFirst();
                            mPhotoPath = cursor.getString(columnIndex);
                            cursor.close();
                        }
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                        bitmap = rotateImage(bitmap);
                        setImageViewScaleType(bitmap, getResources().getConfiguration());
                        mImageView.setImageBitmap(bitmap);
                        displayImage(true);
                    } catch (Exception e) {
                        NETiraMDMainActivity.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
                    }
                }
                break;
        }
    }

    /**
     * Swaps the image view and the placeholder text; if the placeholder view is not found, neither
     * visibility changes.
     */
    private void displayImage(boolean showPhoto) {
        TextView noImgLoadTV = findViewById(R.id.no_image_Load);
        if (showPhoto) {
            if (noImgLoadTV != null) {
                noImgLoadTV.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (noImgLoadTV != null) {
                noImgLoadTV.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wide images (width greater than height) use FIT_CENTER in both orientations; tall or square
     * ones use CENTER_INSIDE in landscape, which never upscales, and FIT_START in portrait, which
     * aligns them to the start; other orientation values leave the scale type as it was.
     */
    private void setImageViewScaleType(Bitmap bitmap, Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }
    }

    /**
     * Reads the EXIF orientation from mPhotoPath and rotates clockwise by 90, 180 or 270 degrees,
     * e.g. a 4000x3000 bitmap tagged ROTATE_90 comes back 3000x4000; every other tag, including
     * undefined and mirrored ones, still goes through createBitmap with a zero rotation. An
     * unreadable file throws IOException to the caller's catch.
     */
    private Bitmap rotateImage(Bitmap bitmap)throws IOException{
        ExifInterface exifInterface = new ExifInterface(mPhotoPath);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix matrix;
        switch(orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix = new Matrix();
                matrix.postRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix = new Matrix();
                matrix.postRotate(180);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix = new Matrix();
                matrix.postRotate(270);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            default:
                matrix = new Matrix();
                matrix.postRotate(0);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
        }
        return bitmap;
    }

    /**
     * Makes an empty, uniquely named .jpg in the public Pictures folder under NETira-MD: the
     * prefix carries the current time as yyyyMMdd_HHmmss and createTempFile adds a unique number
     * before the suffix.
     */
    private File createImageFile() throws IOException{
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String extStorageAbsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File storageDir = new File(extStorageAbsPath + "/NETira-MD");
        boolean directorySuccessfulCreated;
        if (!storageDir.exists()) {
            // mkdir creates only the last folder, so it fails when Pictures itself is missing and
            // the method then throws.
            directorySuccessfulCreated = storageDir.mkdir();
        } else {
            directorySuccessfulCreated = true;
        }
        if (directorySuccessfulCreated) {
            File image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            // Remember the path so the captured photo can be decoded later
            mPhotoPath = image.getAbsolutePath();
            return image;
        } else {
            throw new IOException("Unable to create image directory.");
        }
    }

    /**
     * Runs on the print thread; progress and errors go through the NETiraMDMainActivity helpers.
     * The connection is rebuilt on every job: Bluetooth and Dual printers use Bluetooth, TCP_IP
     * uses TCP, and any other type leaves it null so the later open throws into the catch.
     */
    private void print() {
        try {
            mConnection = null;
            if (mPrinter.printerType == PrinterType.Bluetooth || mPrinter.printerType == PrinterType.Dual) {
                mConnection = Connection_Bluetooth.createClient(mPrinter.bdMacAddress, false);
            } else if (mPrinter.printerType == PrinterType.TCP_IP) {
                mConnection = Connection_TCP.createClient(mPrinter.ipAddress, mPrinter.port, false);
            }
            // Checked before any connection is opened, so a missing image never touches the
            // printer.
            if (mImageView.getDrawable() == null)
                throw new Exception("Please specify an image to print.");
            NETiraMDMainActivity.showToast(this,  "Generating print job..", Toast.LENGTH_SHORT);
            byte [] printData = generatePrintJob();
            NETiraMDMainActivity.showToast(this,  "Establishing connection..", Toast.LENGTH_SHORT);
            if (!mConnection.getIsOpen())
                mConnection.open();
            NETiraMDMainActivity.showToast(this,  "Printing..", Toast.LENGTH_SHORT);
            // Data is sent in slices of at most 1024 bytes with a 100 ms pause after each, e.g.
            // 2500 bytes go out as 1024, 1024 and 452.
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
            NETiraMDMainActivity.showToast(this,  "Print Success!", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            // Every failure, including the missing-image message, ends in the error box.
            try {
                if (mConnection != null)
                    mConnection.close();
            } catch (Exception ignored) {
            }
            NETiraMDMainActivity.showMessageBox(this, "Error", e.getMessage(), R.drawable.alert_32);
        }
    }

    private byte[] generatePrintJob() throws Exception {
        // Maps the seek bar percentage onto 0–255, e.g. 40 becomes 40 / 100 * 255 = 102 after
        // truncation.
        int darkness = (int)(mSeekBar.getProgress() / 100.0 * 255.0);
        byte [] data = null;
        if (mPrinter != null) {
            Bitmap bitmap = ((BitmapDrawable)mImageView.getDrawable()).getBitmap();
            Bitmap scaledBitmap = null;
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                float scale = 1;
                // Images are only shrunk: with width 1600 and an 800-wide print head, scale is 0.5
                // and a 1600x1200 bitmap becomes 800x600; narrower images keep their size. No
                // filtering is applied when scaling.
                if (width > mPrinter.getPrintHeadWidth()) {
                    scale = mPrinter.getPrintHeadWidth() / (float)width;
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), false);
            }
            // DPL places the image at the origin with default parameters; EZ passes the print head
            // width as well. Any other language, or a missing bitmap, leaves data null.
            switch (mPrinter.printerLanguage) {
                case DPL: {
                    DocumentDPL document = new DocumentDPL();
                    ParametersDPL params = new ParametersDPL();
                    if (scaledBitmap != null) {
                        document.writeImage(scaledBitmap, darkness, 0, 0, params);
                        data = document.getDocumentData();
                    }
                    break;
                }
                case EZ: {
                    DocumentLP document = new DocumentLP("!");
                    if (scaledBitmap != null) {
                        document.writeImage(scaledBitmap, mPrinter.getPrintHeadWidth(), darkness);
                        data = document.getDocumentData();
                    }
                    break;
                }
            }
        }
        return data;
    }
}
