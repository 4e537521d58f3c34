/*
 * Shows the stored printers that suit a chosen printer model and package type, lets the user tick
 * them, and passes the ticked ones on to DownloadFilesActivity. onCreate loads the printer list
 * from the in-memory settings or from the saved settings path. It then reads the model name and
 * package type from the launching Intent and builds mFilteredList through getFilteredList. The
 * adapter and the select-all box share that list. The download action collects checked entries
 * from the same list, so the filter must run before any selection can exist.
 */
package com.honeywell.netira_md_hon;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.util.ArrayList;
import java.util.List;

public class SelectPrinterActivity extends AppCompatActivity {

    ListView mPrinterListView;
    CheckBox mAllCheckBox;
    /**
     * Full printer list from the settings; stays null when neither the in-memory nor the saved
     * settings can be loaded.
     */
    List<Item> mPrinterList;
    /**
     * Clones of the printers that passed the filter; the adapter displays this list, and the
     * select-all box and getSelectedPrinterList read and change its check flags.
     */
    ArrayList<Item> mFilteredList;
    SelectPrinterAdapter mSelectPrinterAdapter;
    String mPrinterModel;
    /**
     * Starts as Unknown and is replaced by the Intent extra in onCreate; with Unknown neither the
     * CEE nor the Legacy branch of the filter adds anything, so the list comes out empty.
     */
    ManualUpdateWizardActivity.PackageType mPackageType = ManualUpdateWizardActivity.PackageType.Unknown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_printer);

        //Load from the in-memory appSettings object
        AppSettings appSettings = NETiraMDMainActivity.getApplicationSettings();
        // Prefer the settings object already held by the main activity, and fall back to the
        // location stored under settingsLocation in the default shared preferences only when it is
        // null.
        if (appSettings != null) {
            mPrinterList = appSettings.getPrinterList();
        } else {
            //Load from the saved settings location
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String savedLoc = prefs.getString("settingsLocation", "");
            appSettings = appSettings.loadSettings(savedLoc);

            if (appSettings != null) {
                mPrinterList = appSettings.getPrinterList();
            }
        }

        //Get controls
        mPrinterListView = (ListView) findViewById(R.id.printer_listview);
        TextView emptyPrinterTextView = (TextView) findViewById(R.id.empty_printer_textview);
        // The empty-view text appears whenever the adapter has no rows, for example when no
        // printer passes the filter.
        mPrinterListView.setEmptyView(emptyPrinterTextView);
        mAllCheckBox = (CheckBox) findViewById(R.id.select_all_checkBox);

        //Extract the data
        mPrinterModel = getIntent().getStringExtra("com.honeywell.netira_md.Printer_Model_Key");
        // Both extras arrive under these keys and are forwarded unchanged to the download screen.
        mPackageType = (ManualUpdateWizardActivity.PackageType)getIntent().getSerializableExtra("com.honeywell.netira_md.Add_File_Printer_Model_Key");

        // Filtering only runs when a printer list was loaded, since getFilteredList iterates
        // mPrinterList directly.
        if(mPrinterList != null) {
            mFilteredList = getFilteredList(mPrinterModel);
        }

        mPrinterListView.setDivider(null);
        // setDivider resets the divider height, so the 10-pixel gap between rows must be set after
        // it.
        mPrinterListView.setDividerHeight(10);
        mSelectPrinterAdapter = new SelectPrinterAdapter(SelectPrinterActivity.this, mFilteredList);
        mPrinterListView.setAdapter(mSelectPrinterAdapter);

        // Select-all writes the new state into every filtered printer and asks the adapter to
        // redraw, so each row's checkbox is refreshed from isChecked in getView.
        mAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (Item item : mFilteredList) {
                    Printer printer = (Printer) item;
                    printer.setChecked(isChecked);
                    mSelectPrinterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Keeps printers by model group and package type. RL3, RL3e, RL4, RL4e, LP3e, RP2, RP3 and RP4
     * printers are kept only for a CEE package and only when they match printerModel, where "RP
     * Series" matches any of RP2, RP3 or RP4. All other models are kept only for a Legacy package,
     * whatever printerModel is. Example: with a Legacy package and printerModel "RL4", an LP3
     * printer is kept and an RL4 printer is dropped.
     */
    public ArrayList<Item> getFilteredList(String printerModel) {
        ArrayList<Item> filteredList = new ArrayList();
        for (Item item : mPrinterList) {
            Printer printer = (Printer) item;
            if (printer.printerModel == Printer.PrinterModel.RL3 ||
                printer.printerModel == Printer.PrinterModel.RL3e ||
                printer.printerModel == Printer.PrinterModel.RL4 ||
                printer.printerModel == Printer.PrinterModel.RL4e ||
                printer.printerModel == Printer.PrinterModel.LP3e ||
                printer.printerModel == Printer.PrinterModel.RP2 ||
                printer.printerModel == Printer.PrinterModel.RP3 ||
                printer.printerModel == Printer.PrinterModel.RP4) {
                // printerModel must be non-null here, since equals is called on it.
                if(printerModel.equals("RP Series"))
                {
                    if(mPackageType == ManualUpdateWizardActivity.PackageType.CEE &&
                       (printer.printerModel == Printer.PrinterModel.RP2 ||
                        printer.printerModel == Printer.PrinterModel.RP3 ||
                        printer.printerModel == Printer.PrinterModel.RP4))
                    {
                        // Each kept printer is added as the result of Printer.clone(), not the
                        // object held in mPrinterList.
                        Printer printerClone = (Printer) printer.clone();
                        filteredList.add(printerClone);
                    }
                }
                else
                {
                    // valueOf needs printerModel to be the exact name of a PrinterModel constant
                    // and throws IllegalArgumentException otherwise; the CEE test runs first, so
                    // it is only reached for CEE packages.
                    if(mPackageType == ManualUpdateWizardActivity.PackageType.CEE &&
                            (printer.printerModel == Printer.PrinterModel.valueOf(printerModel)))
                    {
                        Printer printerClone = (Printer) printer.clone();
                        filteredList.add(printerClone);
                    }
                }
            }
            else
            {
                if(mPackageType == ManualUpdateWizardActivity.PackageType.Legacy)
                {
                    Printer printerClone = (Printer) printer.clone();
                    filteredList.add(printerClone);
                }
            }
        }

        return filteredList;
     }

    /**
     * Returns clones of the checked entries of mFilteredList in list order; the result is an empty
     * list, never null, when nothing is checked.
     */
    public ArrayList<Item> getSelectedPrinterList() {
        ArrayList<Item> selectedList = new ArrayList();
        if (mFilteredList == null) {
            return selectedList;
        }
        for (Item item : mFilteredList) {
            Printer printer = (Printer) item;
            if(printer.isChecked()) {
                Printer printerClone = (Printer) printer.clone();
                selectedList.add(printerClone);
            }
        }

        return selectedList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_printer, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both home ids and homeAsUp behave like the back button.
            case R.id.home:
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.homeAsUp:
                onBackPressed();
                return true;
            // Opens DownloadFilesActivity with the same model and package extras plus the selected
            // printers, using request code 3; with no selection it only shows a toast and stays on
            // this screen.
            case R.id.action_download :

                ArrayList<Item> selectedList = getSelectedPrinterList();
                                
                if (selectedList != null && selectedList.size() > 0) {
                    Intent downloadIntent = new Intent(SelectPrinterActivity.this, DownloadFilesActivity.class);
                    downloadIntent.putExtra("com.honeywell.netira_md.Printer_Model_Key", mPrinterModel);
                    downloadIntent.putExtra("com.honeywell.netira_md.Add_File_Printer_Model_Key", mPackageType);
                    downloadIntent.putExtra("com.honeywell.netira_md.Printer_Selected_Key", selectedList);
                    startActivityForResult(downloadIntent, 3);
                }
                else
                {
                    NETiraMDMainActivity.showToast(SelectPrinterActivity.this, "No printers have been selected. To continue, you must select at least one printer.", Toast.LENGTH_LONG);
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
