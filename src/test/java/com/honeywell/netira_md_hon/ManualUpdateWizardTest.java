/*
 * Runs the manual update flow end to end: the wizard's model choice, the printer selection
 * filtered by that model, the download file list, and the download itself to two PrinterStandIn
 * servers on loopback, one for EZ and one for DPL. The main screen is built first so the static
 * application settings exist; the printer list, selected model and download file list all live
 * there and are shared by every screen in the flow. Each screen is started from the intent the
 * previous one started, and the download is awaited by polling the status text. The checks end on
 * what each printer stored.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import printer.DplDownloadProtocol;
import printer.EzDownloadProtocol;
import printer.EzProtocol;
import printer.PrinterStandIn;
import printer.Protocol;

/**
 * Job R: wizard (package type, model) -> select printers -> download list -> download to an EZ and
 * a DPL printer stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualUpdateWizardTest {
	/**
	 * Fresh folders for the printers' storage and for the font files, deleted after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Every started printer is recorded here so stopPrinters() can stop them all, also after a
	 * failed assertion.
	 */
	private final List<PrinterStandIn> standIns = new ArrayList<PrinterStandIn>();

	@After
	public void stopPrinters() {
		for (PrinterStandIn standIn : standIns)
			standIn.stop();
	}

	@Test
	public void wizardDownloadsFilesToTheSelectedPrinters() throws Exception {
		// The EZ printer takes both the download protocol and EzProtocol; the DPL one only its
		// download protocol.
		PrinterStandIn ez = start("EZ", new EzDownloadProtocol(), new EzProtocol());
		PrinterStandIn dpl = start("DPL", new DplDownloadProtocol());
		// The app's settings as the main screen makes them on a first start, with the printer list
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Building the main screen creates the static application settings that the later screens
		// read.
		Robolectric.buildActivity(NETiraMDMainActivity.class).setup();
		List<Item> printers = new ArrayList<Item>();
		// Two RL4e printers and two of other models; the EZ entries share one port and the DPL
		// entries share the other.
		printers.add(printer("EZ RL4e", Printer.PrinterModel.RL4e, Printer.PrinterLanguage.EZ, ez.getPort()));
		printers.add(printer("LP3", Printer.PrinterModel.LP3, Printer.PrinterLanguage.EZ, ez.getPort()));
		printers.add(printer("DPL RL4e", Printer.PrinterModel.RL4e, Printer.PrinterLanguage.DPL, dpl.getPort()));
		printers.add(printer("RL3", Printer.PrinterModel.RL3, Printer.PrinterLanguage.DPL, dpl.getPort()));
		NETiraMDMainActivity.getApplicationSettings().setPrinterList(printers);

		// Wizard: CEE package (the default) for the RL4e
		ManualUpdateWizardActivity wizard = Robolectric.buildActivity(ManualUpdateWizardActivity.class).setup().get();
		Spinner models = (Spinner) wizard.findViewById(R.id.printer_model_spinner);
		// No break, so the last "RL4e" entry is the one selected.
		for (int i = 0; i < models.getCount(); i++) {
			if (models.getItemAtPosition(i).equals("RL4e"))
				models.setSelection(i);
		}
		wizard.findViewById(R.id.next_button).performClick();
		// Next stores the chosen model in the application settings.
		assertEquals("RL4e", NETiraMDMainActivity.getApplicationSettings().getSelectedPrinterModelForUpdate());

		// Only the two RL4e printers are offered; nothing selected gives the message
		SelectPrinterActivity select = Robolectric.buildActivity(SelectPrinterActivity.class, shadowOf(wizard).getNextStartedActivity()).setup().get();
		// LP3 and RL3 are filtered out, leaving the two RL4e entries.
		assertEquals(2, ((ListView) select.findViewById(R.id.printer_listview)).getAdapter().getCount());
		shadowOf(select).clickMenuItem(R.id.action_download);
		assertEquals("No printers have been selected. To continue, you must select at least one printer.", ShadowToast.getTextOfLatestToast());
		// With nothing selected no activity is started.
		assertEquals(null, shadowOf(select).getNextStartedActivity());
		((CheckBox) select.findViewById(R.id.select_all_checkBox)).setChecked(true);
		// Select-all checks both rows, so the next download starts DownloadFilesActivity.
		shadowOf(select).clickMenuItem(R.id.action_download);

		// Two fonts added, the first removed again
		DownloadFilesActivity download = Robolectric.buildActivity(DownloadFilesActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
		addFont(download, "font1.ttf", "A");
		addFont(download, "font2.ttf", "B");
		ListView files = (ListView) download.findViewById(R.id.download_file_listview);
		// The list lays out its rows only when the looper is idled, and getChildCount() counts
		// laid-out rows.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, files.getChildCount());
		// Row 0 is font1.ttf, the first file added.
		files.getChildAt(0).findViewById(R.id.download_delete_button).performClick();
		assertEquals("File \"font1.ttf\" has been removed", ShadowToast.getTextOfLatestToast());
		assertEquals(1, files.getAdapter().getCount());
		// The removal also updates the shared download file list, not just the adapter.
		assertEquals("font2.ttf", NETiraMDMainActivity.getApplicationSettings().getDownloadFileList().get(0).name);

		download.findViewById(R.id.start_download_button).performClick();
		TextView status = (TextView) download.findViewById(R.id.download_status_textview);
		// Polls up to 600 times 100 ms (60 s); (?s) lets .* cross the newline, so the loop stops
		// once two lines each hold "Completed" or "rror", which matches both "Error" and "error".
		for (int i = 0; i < 600 && !status.getText().toString().matches("(?s).*(Completed|rror).*\n.*(Completed|rror).*"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> lines = Arrays.asList(status.getText().toString().split("\n"));
		// Exactly two lines, one per selected printer, so the LP3 and RL3 entries received
		// nothing.
		assertTrue(lines.toString(), lines.size() == 2 && lines.contains("EZ RL4e: Update Completed") && lines.contains("DPL RL4e: Update Completed"));
		// The stored entry is built from the form: short name B, F, the create date, the
		// description and the version.
		assertEquals("B;F;12/18/26;Font B;1.0", ez.settings.get("EZ.FL.font2"));
		// font1 was removed before the download, so it never reaches the printer.
		assertEquals(null, ez.settings.get("EZ.FL.font1"));
		// Module D, font type T, font ID 5B and the file name without its extension.
		assertEquals("DT5Bfont2\n", dpl.settings.get(DplDownloadProtocol.FONTS));
	}

	private PrinterStandIn start(String language, Protocol... protocols) throws Exception {
		// Port 0 picks a free port; every printer reports model RL4e and stores into its own
		// folder.
		PrinterStandIn standIn = PrinterStandIn.start(0, language, "RL4e", tmp.newFolder());
		for (Protocol protocol : protocols)
			standIn.addProtocol(protocol);
		standIns.add(standIn);
		return standIn;
	}

	private static Printer printer(String name, Printer.PrinterModel model, Printer.PrinterLanguage language, int port) {
		// A TCP/IP printer on loopback; port, model and language are set on its public fields
		// after construction.
		Printer printer = new Printer(name, "", "127.0.0.1", Printer.PrinterType.TCP_IP);
		printer.printerModel = model;
		printer.printerLanguage = language;
		printer.port = port;
		return printer;
	}

	/** Add file -> file browser result -> the file information form, filled for EZ and DPL */
	private void addFont(DownloadFilesActivity download, String fileName, String letter) throws Exception {
		// A small file whose text bytes end in the letter, so the two fonts differ.
		File file = tmp.newFile(fileName);
		FileOutputStream out = new FileOutputStream(file);
		out.write(("EZF 2.0 font " + letter).getBytes("ISO-8859-1"));
		out.close();

		download.findViewById(R.id.add_file_button).performClick();
		// The add button starts the browser for a result, so the request is taken from the
		// for-result queue.
		Intent browse = shadowOf(download).getNextStartedActivityForResult().intent;
		assertEquals(FileBrowseActivity.class.getName(), browse.getComponent().getClassName());
		// Answers as the browser does, with the chosen path under FOLDER_PATH_KEY; the file
		// information dialog appears after this result.
		shadowOf(download).receiveResult(browse, Activity.RESULT_OK, new Intent().putExtra(NETiraMDMainActivity.FOLDER_PATH_KEY, file.getPath()));

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Each form field is found by a tag equal to its key constant, so the EZ and DPL fields
		// can be filled without view ids.
		LinearLayout fields = (LinearLayout) dialog.findViewById(R.id.file_info_layout);
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.EZ_SHORT_NAME_KEY)).setText(letter);
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.EZ_DESC_KEY)).setText("Font " + letter);
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.EZ_FILE_VERSION_KEY)).setText("1.0");
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.EZ_CREATE_DATE_KEY)).setText("12/18/26");
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.DPL_MODULE_KEY)).setText("D");
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.DPL_FONT_TYPE_KEY)).setText("T");
		((EditText) fields.findViewWithTag(NETiraMDMainActivity.DPL_FONT_ID_KEY)).setText("5" + letter);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idled so the confirmation's posted work adds the file before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
