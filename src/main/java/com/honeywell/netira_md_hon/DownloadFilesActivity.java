package com.honeywell.netira_md_hon;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.netira_md_hon.printer.DownloadFile;
import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import honeywell.advanceconfig.AdvanceConfiguration;
import honeywell.advanceconfig.AdvanceConfigurationDPL;
import honeywell.advanceconfig.AdvanceConfigurationEZ;
import honeywell.advanceconfig.UpdateProgressInfo;
import honeywell.autoupdate.AutoUpdatePackage;

/**
 * Last step of a manual update: the list of fonts, graphics and stored formats to download (kept
 * in the settings), and their download to the printers chosen in SelectPrinterActivity. Each
 * printer gets its own package folder holding a copy of the files; the package lists them with the
 * descriptors the printer's language needs, built from the file information the user gave.
 */
public class DownloadFilesActivity extends AppCompatActivity {
	/** The settings' download list; DOWNLOAD_FILE_ADAPTER shows this same list object. */
	public static List<DownloadFile> DOWNLOAD_FILE_LIST = new ArrayList<DownloadFile>();
	public static DownloadListAdapter DOWNLOAD_FILE_ADAPTER;

	static final String FILE_TYPE_FONT = "Font";
	static final String FILE_TYPE_GRAPHIC = "Graphic";
	static final String FILE_TYPE_FORMAT = "Stored Format";
	private static final String[] FILE_TYPES = {FILE_TYPE_FONT, FILE_TYPE_GRAPHIC, FILE_TYPE_FORMAT};

	private static final String[] EZ_INFO_KEYS = {NETiraMDMainActivity.EZ_NAME_KEY, NETiraMDMainActivity.EZ_SHORT_NAME_KEY,
			NETiraMDMainActivity.EZ_DESC_KEY, NETiraMDMainActivity.EZ_FILE_VERSION_KEY, NETiraMDMainActivity.EZ_CREATE_DATE_KEY};
	private static final Map<String, Integer> INFO_LABELS = new HashMap<String, Integer>();
	static {
		INFO_LABELS.put(NETiraMDMainActivity.EZ_NAME_KEY, R.string.ez_name);
		INFO_LABELS.put(NETiraMDMainActivity.EZ_SHORT_NAME_KEY, R.string.ez_short_name);
		INFO_LABELS.put(NETiraMDMainActivity.EZ_DESC_KEY, R.string.ez_desc);
		INFO_LABELS.put(NETiraMDMainActivity.EZ_FILE_VERSION_KEY, R.string.ez_file_version);
		INFO_LABELS.put(NETiraMDMainActivity.EZ_CREATE_DATE_KEY, R.string.ez_create_date);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_NAME_KEY, R.string.dpl_name);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_MODULE_KEY, R.string.dpl_module);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_FONT_TYPE_KEY, R.string.dpl_font_type);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_IMAGE_TYPE_KEY, R.string.dpl_image_type);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_FORMAT_TYPE_KEY, R.string.dpl_format_type);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_FONT_ID_KEY, R.string.dpl_font_id);
		INFO_LABELS.put(NETiraMDMainActivity.DPL_FONT_SIZE_KEY, R.string.dpl_font_size);
	}

	private ArrayList<Item> mSelectedPrinters;
	private boolean mHasEZPrinters;
	private boolean mHasDPLPrinters;
	private TextView mStatusTextView;
	/** Last progress message of each printer, in the order the printers were selected (UI thread only). */
	private final Map<Printer, String> mStatus = new LinkedHashMap<Printer, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_files);

		mSelectedPrinters = (ArrayList<Item>) getIntent().getSerializableExtra(NETiraMDMainActivity.SELECTED_PRINTER_KEY);
		for (Item item : mSelectedPrinters) {
			mHasEZPrinters |= ((Printer) item).printerLanguage == Printer.PrinterLanguage.EZ;
			mHasDPLPrinters |= ((Printer) item).printerLanguage == Printer.PrinterLanguage.DPL;
		}

		AppSettings appSettings = NETiraMDMainActivity.getApplicationSettings();
		if (appSettings.getDownloadFileList() == null) {
			appSettings.setDownloadFileList(new ArrayList<DownloadFile>());
		}
		DOWNLOAD_FILE_LIST = appSettings.getDownloadFileList();
		DOWNLOAD_FILE_ADAPTER = new DownloadListAdapter(this, DOWNLOAD_FILE_LIST);

		ListView listView = (ListView) findViewById(R.id.download_file_listview);
		listView.setEmptyView(findViewById(R.id.empty_download_textview));
		listView.setAdapter(DOWNLOAD_FILE_ADAPTER);
		mStatusTextView = (TextView) findViewById(R.id.download_status_textview);

		((Button) findViewById(R.id.add_file_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(DownloadFilesActivity.this, FileBrowseActivity.class), NETiraMDMainActivity.REQUEST_ADD_FILE);
			}
		});
		((Button) findViewById(R.id.start_download_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DOWNLOAD_FILE_LIST.isEmpty()) {
					NETiraMDMainActivity.showToast(DownloadFilesActivity.this, getString(R.string.no_files_to_download), Toast.LENGTH_LONG);
				} else {
					download(new ArrayList<DownloadFile>(DOWNLOAD_FILE_LIST));
				}
			}
		});
	}

	@Override
	protected void onPause() {
		boolean autoSave = ((Boolean) NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit")).booleanValue();
		String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
		if (autoSave)
			NETiraMDMainActivity.getApplicationSettings().saveSettings(settingsLocation);
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == NETiraMDMainActivity.REQUEST_ADD_FILE && resultCode == RESULT_OK && data != null) {
			String path = data.getStringExtra(NETiraMDMainActivity.FOLDER_PATH_KEY);
			if (new File(path).isDirectory()) {
				NETiraMDMainActivity.showToast(this, getString(R.string.select_a_file), Toast.LENGTH_LONG);
			} else {
				showAddFileDialog(path);
			}
		}
	}

	/** Asks for the file's type and the information its printers' language needs, then adds it. */
	private void showAddFileDialog(final String path) {
		View view = getLayoutInflater().inflate(R.layout.dialog_add_file, null);
		final Spinner typeSpinner = (Spinner) view.findViewById(R.id.file_type_spinner);
		final LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.file_info_layout);
		typeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, FILE_TYPES));
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				showInfoFields(infoLayout, new File(path), FILE_TYPES[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		showInfoFields(infoLayout, new File(path), FILE_TYPE_FONT);

		new AlertDialog.Builder(this)
				.setTitle(R.string.add_file)
				.setView(view)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bundle info = new Bundle();
						for (int i = 0; i < infoLayout.getChildCount(); i++) {
							EditText field = (EditText) infoLayout.getChildAt(i);
							info.putString((String) field.getTag(), field.getText().toString().trim());
						}
						addFile(path, typeSpinner.getSelectedItem().toString(), info);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/** One field per information key of the file type, the name and size filled from the file. */
	private void showInfoFields(LinearLayout infoLayout, File file, String fileType) {
		if (fileType.equals(infoLayout.getTag()))
			return;
		infoLayout.setTag(fileType);
		infoLayout.removeAllViews();
		String name = file.getName().contains(".") ? file.getName().substring(0, file.getName().lastIndexOf('.')) : file.getName();
		for (String key : getInfoKeys(fileType)) {
			EditText field = new EditText(this);
			field.setTag(key);
			field.setHint(INFO_LABELS.get(key));
			if (key.equals(NETiraMDMainActivity.EZ_NAME_KEY) || key.equals(NETiraMDMainActivity.DPL_NAME_KEY))
				field.setText(name);
			else if (key.equals(NETiraMDMainActivity.DPL_FONT_SIZE_KEY))
				field.setText(String.valueOf(file.length()));
			infoLayout.addView(field);
		}
	}

	private List<String> getInfoKeys(String fileType) {
		List<String> keys = new ArrayList<String>();
		if (mHasEZPrinters) {
			for (String key : EZ_INFO_KEYS)
				keys.add(key);
		}
		if (mHasDPLPrinters) {
			keys.add(NETiraMDMainActivity.DPL_NAME_KEY);
			keys.add(NETiraMDMainActivity.DPL_MODULE_KEY);
			if (fileType.equals(FILE_TYPE_FONT)) {
				keys.add(NETiraMDMainActivity.DPL_FONT_TYPE_KEY);
				keys.add(NETiraMDMainActivity.DPL_FONT_ID_KEY);
				keys.add(NETiraMDMainActivity.DPL_FONT_SIZE_KEY);
			} else if (fileType.equals(FILE_TYPE_GRAPHIC)) {
				keys.add(NETiraMDMainActivity.DPL_IMAGE_TYPE_KEY);
			} else {
				keys.add(NETiraMDMainActivity.DPL_FORMAT_TYPE_KEY);
			}
		}
		return keys;
	}

	private void addFile(String path, String fileType, Bundle info) {
		DownloadFile file = new DownloadFile(path, fileType, "");
		try {
			if (mHasDPLPrinters) {
				String type = info.getString(NETiraMDMainActivity.DPL_FONT_TYPE_KEY,
						info.getString(NETiraMDMainActivity.DPL_IMAGE_TYPE_KEY, info.getString(NETiraMDMainActivity.DPL_FORMAT_TYPE_KEY)));
				long size = Long.parseLong(info.getString(NETiraMDMainActivity.DPL_FONT_SIZE_KEY, String.valueOf(new File(path).length())));
				file.fileInfo = new DownloadFile.FileInfo(info.getString(NETiraMDMainActivity.DPL_FONT_ID_KEY), info.getString(NETiraMDMainActivity.DPL_NAME_KEY),
						info.getString(NETiraMDMainActivity.DPL_MODULE_KEY), type, size);
				file.description = fileType + " " + file.fileInfo.name + ", module " + file.fileInfo.module;
			}
			if (mHasEZPrinters) {
				DownloadFile.FileInfo ezInfo = new DownloadFile.FileInfo(file.name, info.getString(NETiraMDMainActivity.EZ_NAME_KEY),
						info.getString(NETiraMDMainActivity.EZ_SHORT_NAME_KEY), info.getString(NETiraMDMainActivity.EZ_FILE_VERSION_KEY),
						info.getString(NETiraMDMainActivity.EZ_DESC_KEY), info.getString(NETiraMDMainActivity.EZ_CREATE_DATE_KEY));
				if (file.fileInfo == null) {
					file.fileInfo = ezInfo;
				} else {
					// Printers of both languages: the DPL information is completed with the EZ one
					file.fileInfo.longName = ezInfo.longName;
					file.fileInfo.shortName = ezInfo.shortName;
					file.fileInfo.version = ezInfo.version;
					file.fileInfo.description = ezInfo.description;
					file.fileInfo.creationDate = ezInfo.creationDate;
				}
				file.description = fileType + " " + ezInfo.longName + " " + ezInfo.version + " " + ezInfo.description;
			}
		} catch (NumberFormatException ex) {
			NETiraMDMainActivity.showToast(this, getString(R.string.invalid_file_info, ex.getMessage()), Toast.LENGTH_LONG);
			return;
		}
		DOWNLOAD_FILE_LIST.add(file);
		DOWNLOAD_FILE_ADAPTER.notifyDataSetChanged();
		NETiraMDMainActivity.showToast(this, getString(R.string.file_added, file.name), Toast.LENGTH_SHORT);
	}

	/** Builds a package per selected printer and starts its update, each reporting its progress. */
	private void download(final List<DownloadFile> files) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < mSelectedPrinters.size(); i++) {
					final Printer printer = (Printer) mSelectedPrinters.get(i);
					try {
						File folder = new File(getCacheDir(), "download_package/" + i);
						deleteFiles(folder);
						folder.mkdirs();
						AdvanceConfiguration advConfig = createPackage(printer, new File(folder, "download.pkg").getPath());
						for (DownloadFile file : files) {
							copyFile(new File(file.path), new File(folder, file.name));
							addPackageItem(advConfig.getUpdatePackage(), file, printer.printerLanguage);
						}
						advConfig.setOnUpdateProgressListener(new AdvanceConfiguration.OnUpdateProgressListener() {
							@Override
							public void onUpdateProgress(UpdateProgressInfo updateProgressInfo) {
								showStatus(printer, updateProgressInfo.getStatusMessage());
							}
						});
						advConfig.update();
					} catch (Exception ex) {
						showStatus(printer, ex.getMessage());
					}
				}
			}
		}).start();
	}

	private static AdvanceConfiguration createPackage(Printer printer, String packagePath) throws Exception {
		boolean tcp = printer.printerType == Printer.PrinterType.TCP_IP || printer.printerType == Printer.PrinterType.Dual;
		if (printer.printerLanguage == Printer.PrinterLanguage.EZ)
			return tcp ? AdvanceConfigurationEZ.createPackage(printer.ipAddress, printer.port, packagePath)
					: AdvanceConfigurationEZ.createPackage(printer.bdMacAddress, packagePath);
		if (printer.printerLanguage == Printer.PrinterLanguage.DPL)
			return tcp ? AdvanceConfigurationDPL.createPackage(printer.ipAddress, printer.port, packagePath)
					: AdvanceConfigurationDPL.createPackage(printer.bdMacAddress, packagePath);
		throw new Exception("Printer model is invalid or unknown");
	}

	/**
	 * Lists the file in the package with its descriptor: for EZ the list (FL, GL, FM) and the record
	 * the printer's list reports (names, memory F for flash, date, description, version); for DPL the fields AdvanceConfigurationDPL reads (ID, M module, L name, S size,
	 * TV/ITV type).
	 */
	private static void addPackageItem(AutoUpdatePackage updatePackage, DownloadFile file, Printer.PrinterLanguage language) {
		DownloadFile.FileInfo info = file.fileInfo;
		AutoUpdatePackage.FontGraphicFormatDataItem item = new AutoUpdatePackage.FontGraphicFormatDataItem();
		item.filename = file.name;
		if (language == Printer.PrinterLanguage.EZ)
			item.fileDescription = (file.type.equals(FILE_TYPE_FONT) ? "FL:" : file.type.equals(FILE_TYPE_GRAPHIC) ? "GL:" : "FM:")
					+ info.longName + ";" + info.shortName + ";F;" + info.creationDate + ";" + info.description + ";" + info.version;
		else if (file.type.equals(FILE_TYPE_FONT))
			item.fileDescription = "N:" + info.name + ";ID:" + info.id + ";M:" + info.module + ";L:" + info.name + ";S:" + info.size + ";TV:" + info.type;
		else if (file.type.equals(FILE_TYPE_GRAPHIC))
			item.fileDescription = "M:" + info.module + ";S:" + info.size + ";L:" + info.name + ";ITV:" + info.type;
		else
			item.fileDescription = "M:" + info.module + ";L:" + info.name + ";T:" + info.type;

		if (file.type.equals(FILE_TYPE_FONT)) {
			updatePackage.fontItemList.add(item);
		} else if (file.type.equals(FILE_TYPE_GRAPHIC)) {
			updatePackage.graphicItemList.add(item);
		} else {
			item.subtype = language == Printer.PrinterLanguage.EZ ? AutoUpdatePackage.StoredFormatType.STOREDFORMAT_EZ
					: AutoUpdatePackage.StoredFormatType.STOREDFORMAT_DPL;
			updatePackage.storedFormatItemList.add(item);
		}
	}

	private void showStatus(final Printer printer, final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mStatus.put(printer, message);
				StringBuilder text = new StringBuilder();
				for (Map.Entry<Printer, String> entry : mStatus.entrySet()) {
					text.append(entry.getKey().name).append(": ").append(entry.getValue()).append("\n");
				}
				mStatusTextView.setText(text.toString().trim());
			}
		});
	}

	private static void deleteFiles(File folder) {
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files)
				file.delete();
		}
	}

	private static void copyFile(File from, File to) throws Exception {
		InputStream in = new FileInputStream(from);
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) > 0)
					out.write(buffer, 0, count);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
