package com.honeywell.netira_md_hon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.netira_md_hon.Widgets.EditTextWithButtonPreference;

/**
 * Shows the application settings (R.xml.preferences). Changed values are copied into the
 * application settings and saved to settings.dat as the other screens do. The folder for the
 * settings and the local update package are chosen through FileBrowseActivity.
 */
public class AppSettingsActivity extends AppCompatActivity {
	private SettingsFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFragment = new SettingsFragment();
		getFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commit();
		getFragmentManager().executePendingTransactions();
		browseWith("settingsLocation", NETiraMDMainActivity.REQUEST_PICK_SETTINGS);
		browseWith("localUpdatePackageLocation", NETiraMDMainActivity.REQUEST_PICK_UPDATE);
	}

	/** The preference's Browse button picks its path through FileBrowseActivity. */
	private void browseWith(String key, final int requestCode) {
		EditTextWithButtonPreference preference = (EditTextWithButtonPreference) mFragment.findPreference(key);
		preference.setActivity(this);
		preference.getButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(AppSettingsActivity.this, FileBrowseActivity.class), requestCode);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		String key = requestCode == NETiraMDMainActivity.REQUEST_PICK_SETTINGS ? "settingsLocation" : "localUpdatePackageLocation";
		EditTextWithButtonPreference preference = (EditTextWithButtonPreference) mFragment.findPreference(key);
		preference.setText(data.getStringExtra(NETiraMDMainActivity.FOLDER_PATH_KEY));
	}

	@Override
	protected void onPause() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		AppSettings appSettings = NETiraMDMainActivity.getApplicationSettings();
		appSettings.setPreferences(sp.getAll());
		//Save the settings to file if the option is checked
		Boolean saveOnExit = (Boolean) appSettings.getPreferences().get("saveOnExit");
		String filepath = appSettings.getPreferences().get("settingsLocation").toString();
		if (saveOnExit) {
			appSettings.saveSettings(filepath);
		}
		super.onPause();
	}

	public static class SettingsFragment extends PreferenceFragment {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);
		}
	}
}
