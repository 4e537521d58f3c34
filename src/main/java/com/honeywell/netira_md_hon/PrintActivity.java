/*
 * Shows a grid of print options for the printer passed in the launching Intent under "item_id" and
 * opens the matching print screen, passing that same Printer on. The labels in actionList feed
 * both GridAdapter and the click handler. GridAdapter draws each label in teal with an icon above
 * it, and the click handler looks the label up by position. Both match labels against string
 * resources, so a label equal to none of them gets no icon and opens nothing. Settings held by
 * NETiraMDMainActivity are saved on back, pause and destroy when saveOnExit is true.
 */
package com.honeywell.netira_md_hon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.honeywell.netira_md_hon.printer.Printer;

import java.util.Arrays;
import java.util.List;

public class PrintActivity extends AppCompatActivity {

    Printer mPrinter;
    /**
     * The order here is the grid order. The click handler indexes this array by position, and each
     * label must equal the string resource it is compared with.
     */
    String[] actionList = {"Notepad", "File", "Photo", "Signature Pad", "Barcode"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Get passed printer object and activity update TextView
        TextView textView = (TextView) findViewById(R.id.printer_textview);
        // Null if the extra is missing; that null is still forwarded to whichever screen is
        // opened.
        mPrinter = (Printer) getIntent().getSerializableExtra("item_id");
        if (mPrinter != null && textView != null) {
            textView.setText("Current Printer: " + mPrinter.name);
        }
        // Assign gridAdapter
        GridAdapter gridAdapter = new GridAdapter(this, Arrays.asList(actionList));
        GridView gridView = (GridView) findViewById(R.id.print_gridView);
        if (gridView != null) {
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps straight into actionList because the adapter shows its
                    // items in array order.
                    String action = actionList[position];
                    Intent targetIntent = null;
                    // A tap does anything only when the label equals one of these resource strings
                    // in the current locale; otherwise targetIntent stays null and nothing starts.
                    if (action.equals(getString(R.string.notepad))) {
                        targetIntent = new Intent(PrintActivity.this, PrintTextActivity.class);
                        targetIntent.putExtra("item_id", mPrinter);
                        startActivity(targetIntent);
                    } else if (action.equals(getString(R.string.file))) {
                        targetIntent = new Intent(PrintActivity.this, PrintFileActivity.class);
                        targetIntent.putExtra("item_id", mPrinter);
                        startActivity(targetIntent);
                    } else if (action.equals(getString(R.string.barcode))) {
                        targetIntent = new Intent(PrintActivity.this, PrintBarcodeActivity.class);
                        targetIntent.putExtra("item_id", mPrinter);
                        startActivity(targetIntent);
                    } else if (action.equals(getString(R.string.signature_pad))) {
                        // "Signature Pad" opens the drawing screen, PaintActivity.
                        targetIntent = new Intent(PrintActivity.this, PaintActivity.class);
                        targetIntent.putExtra("item_id", mPrinter);
                        startActivity(targetIntent);
                    } else if (action.equals(getString(R.string.photo))) {
                        targetIntent = new Intent(PrintActivity.this, PrintImageActivity.class);
                        targetIntent.putExtra("item_id", mPrinter);
                        startActivity(targetIntent);
                    } else if (action.equals(getString(R.string.pdf))) {

                    }

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The preferences map must hold a Boolean under "saveOnExit" and a non-null
        // "settingsLocation", or the cast or toString() throws.
        boolean autoSave = ((Boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Same save as on back. Leaving with back passes through all three callbacks, so the
        // settings may be written three times.
        boolean autoSave = ((Boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Saving on pause also covers the case where the app is left without going back.
        boolean autoSave = ((Boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
        String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
        if (autoSave)
            NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
        super.onPause();
    }

    // navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // All three home ids go through onBackPressed so the settings save runs before the
            // screen closes.
            case R.id.home:
                onBackPressed();
                return true;
            case android.R.id.home:
                onBackPressed();
                // The break reaches the final return true, so the result matches the other home
                // cases.
                break;
            case R.id.homeAsUp:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Adapter over a fixed list of labels. Each row is a platform one-line text item with an icon
     * chosen by matching the label to a string resource.
     */
    private class GridAdapter extends BaseAdapter {
        Context mContext;
        List<String> mItems;
        /**
         * The count is captured once in the constructor, so later changes to the list are not
         * reflected in getCount().
         */
        final int mCount;

        private GridAdapter(Context context, List<String> items) {
            mItems = items;
            mCount = items.size();
            mContext = context;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which stays stable because the list never changes
            // size.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given. New rows always come from simple_list_item_1,
            // so text1 is always present.
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            TextView tv = v.findViewById(android.R.id.text1);
            Context context = v.getContext();
            String action = mItems.get(position);
            tv.setText(action);
            // Teal, RGB 0,128,128, applied to every label.
            tv.setTextColor(Color.rgb(0, 128, 128));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            if (action.equals(context.getString(R.string.notepad))) {
                // The icon sits in the top slot, above the text. A label matching no resource
                // keeps whatever drawable the recycled view already had.
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.text_file, 0, 0);
            } else if (action.equals(context.getString(R.string.file))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.file, 0, 0);
            } else if (action.equals(context.getString(R.string.pdf))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.file_pdf, 0, 0);
            } else if (action.equals(context.getString(R.string.photo))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.file_images, 0, 0);
            } else if (action.equals(context.getString(R.string.signature_pad))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.signature, 0, 0);
            } else if (action.equals(context.getString(R.string.barcode))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.barcode, 0, 0);
            }
            return v;
        }
    }
}
