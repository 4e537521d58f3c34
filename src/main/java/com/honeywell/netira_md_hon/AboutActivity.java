package com.honeywell.netira_md_hon;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.about_toolbar);
        // The toolbar must be installed as the support action bar before the following check can
        // find an action bar to enable up navigation on.
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!= null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            // Flags of 0 ask for basic package info only; a lookup failure throws and is caught
            // below, skipping all text.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            if(pInfo != null){

                TextView appInfo = findViewById(R.id.appInfo_textView);
                String versionInfo = getString(R.string.app_name)  + "\n" +
                        "Version Code: " +  pInfo.versionCode + "\n" +
                        "Version: " + pInfo.versionName + "\n" +
                        "Copyright\u00a9"
                        + " Acme Devices Inc. 2018" + "\n";
                if(appInfo != null) {
                    appInfo.setText(versionInfo);
                    // Html.fromHtml turns the anchor into a link span, and append keeps the
                    // version text set just before it.
                    appInfo.append(Html.fromHtml("Website: <a href=\"https://www.vendor.example/\">" + "www.vendor.example" + "</a>"));
                    appInfo.append("\n");
                    // Without LinkMovementMethod the link is drawn but taps on it do nothing.
                    appInfo.setMovementMethod(LinkMovementMethod.getInstance());
                }

                TextView description = findViewById(R.id.aboutDescription);
                if(description != null) {
                    description.setText("NETira Mobile Device (MD) is a printer configuration and remote management tool for Acme Printers"+"\n");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * No item is handled here; every selection, including the up button, is left to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
