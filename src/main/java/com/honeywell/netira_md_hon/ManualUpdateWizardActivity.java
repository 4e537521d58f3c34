package com.honeywell.netira_md_hon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First step of a manual update: the user chooses the kind of package (CEE for the RL3, RL3e,
 * RL4, RL4e, LP3e and RP printers, Legacy for the others) and the printer model it is for, then
 * selects the printers in SelectPrinterActivity.
 */
public class ManualUpdateWizardActivity extends AppCompatActivity {
	public enum PackageType {
		Unknown, CEE, Legacy
	}

	private static final String[] CEE_MODELS = {"RL3", "RL3e", "RL4", "RL4e", "LP3e", "RP Series"};
	private static final String[] LEGACY_MODELS = {"LP3", "MF2T", "MF2Te", "MF4Te", "OC2", "OC3", "PrintPad", "LEGACY"};

	private RadioGroup mPackageTypeGroup;
	private Spinner mModelSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manual_update_wizard);
		mPackageTypeGroup = (RadioGroup) findViewById(R.id.package_type_radiogroup);
		mModelSpinner = (Spinner) findViewById(R.id.printer_model_spinner);
		mPackageTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showModels();
			}
		});
		showModels();
		((Button) findViewById(R.id.next_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String model = mModelSpinner.getSelectedItem().toString();
				NETiraMDMainActivity.getApplicationSettings().setSelectedPrinterModelForUpdate(model);
				Intent intent = new Intent(ManualUpdateWizardActivity.this, SelectPrinterActivity.class);
				intent.putExtra(NETiraMDMainActivity.PRINTER_MODEL_KEY, model);
				intent.putExtra(NETiraMDMainActivity.ADD_FILE_PACKAGE_TYPE_KEY, getPackageType());
				startActivityForResult(intent, NETiraMDMainActivity.REQUEST_SELECT_PRINTERS);
			}
		});
	}

	private PackageType getPackageType() {
		return mPackageTypeGroup.getCheckedRadioButtonId() == R.id.cee_radioButton ? PackageType.CEE : PackageType.Legacy;
	}

	private void showModels() {
		String[] models = getPackageType() == PackageType.CEE ? CEE_MODELS : LEGACY_MODELS;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, models);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mModelSpinner.setAdapter(adapter);
	}
}
