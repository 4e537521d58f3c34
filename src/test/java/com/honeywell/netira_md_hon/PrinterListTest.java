/*
 * Robolectric tests of the printer list reached from the main screen. They cover adding printers
 * through AddPrinterActivity, identifying them, opening and deleting them, AddPrinterActivity's
 * input errors, and update runs from a local package, FTP and TFTP. Before each test,
 * startMainScreen starts two PrinterStandIn instances: one with EZ download and EZ protocols
 * reached over TCP, and one with DPL that a test can bridge to a shadow Bluetooth socket. It then
 * grants storage and Bluetooth permissions and starts the main activity. openPrinterList clicks
 * the Printers button, and addPrinter drives the add dialog and hands its result back to the list.
 * runUpdate presses a row's Update button and polls that row's progress bar and status until the
 * run ends.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ftp.FtpStandIn;
import honeywell.autoupdate.AutoUpdatePackage;
import printer.DplProtocol;
import printer.EzDownloadProtocol;
import printer.EzProtocol;
import printer.PrinterStandIn;
import tftp.TftpStandIn;

/** Issue 11: the printer list (add, identify, open, delete, update) and AddPrinterActivity's checks. */
@RunWith(RobolectricTestRunner.class)
public class PrinterListTest {
	/**
	 * The colon-separated, upper-case form the app stores as bdMacAddress; tests type it in other
	 * forms and expect this one back.
	 */
	private static final String BT_MAC = "00:17:E9:AB:CD:EF";
	private PrinterStandIn tcpPrinter;
	private PrinterStandIn btPrinter;
	private NETiraMDMainActivity main;

	@Before
	public void startMainScreen() throws Exception {
		File jobs = Files.createTempDirectory("jobs").toFile();
		tcpPrinter = PrinterStandIn.start(0, "EZ", "MF4Te", jobs);
		// The TCP printer answers both the download protocol used by updates and the EZ query
		// protocol.
		tcpPrinter.addProtocol(new EzDownloadProtocol());
		tcpPrinter.addProtocol(new EzProtocol());
		btPrinter = PrinterStandIn.start(0, "DPL", "RP4", jobs);
		btPrinter.addProtocol(new DplProtocol());
		// Granted before the main activity is built, so it starts with storage and Bluetooth
		// access.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
		main = Robolectric.buildActivity(NETiraMDMainActivity.class).setup().get();
	}

	@After
	public void stopPrinters() {
		tcpPrinter.stop();
		btPrinter.stop();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private PrinterListActivity openPrinterList() {
		main.findViewById(R.id.printers_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PrinterListActivity.class.getName(), intent.getComponent().getClassName());
		// Built from the captured intent so the list gets exactly what the main screen sent.
		return Robolectric.buildActivity(PrinterListActivity.class, intent).setup().get();
	}

	/** Fills AddPrinterActivity as a user would and saves; returns the activity (its result or its error). */
	private static AddPrinterActivity fillAddPrinter(Intent intent, int connection, String name, String mac, String ip, String port) {
		// Each call builds a fresh activity from the same intent, so one request can be filled
		// many times.
		AddPrinterActivity add = Robolectric.buildActivity(AddPrinterActivity.class, intent).setup().get();
		((Spinner) add.findViewById(R.id.connection_spinner)).setSelection(connection);
		// Delivers the spinner selection before the fields are filled.
		idle();
		((EditText) add.findViewById(R.id.printer_name_editText)).setText(name);
		((EditText) add.findViewById(R.id.mac_addr_editText)).setText(mac);
		((EditText) add.findViewById(R.id.ip_addr_editText)).setText(ip);
		((EditText) add.findViewById(R.id.port_editText)).setText(port);
		add.findViewById(R.id.save_button).performClick();
		return add;
	}

	/**
	 * Input errors appear as a dialog, and the text is read from its standard message view.
	 */
	private static String errorShown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static void addPrinter(PrinterListActivity list, int connection, String name, String mac, String ip, String port)
			throws InterruptedException {
		shadowOf(list).clickMenuItem(R.id.action_add_printer);
		Intent request = shadowOf(list).getNextStartedActivity();
		AddPrinterActivity add = fillAddPrinter(request, connection, name, mac, ip, port);
		// The activity finishes only when the input was accepted.
		assertTrue(add.isFinishing());
		// The result is handed back by hand, because Robolectric does not return it from the
		// second activity on its own.
		shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
		// The list starts a Wi-Fi search thread and a Bluetooth search thread after a result;
		// joining both ensures identification has finished before assertions.
		list.mWifiThread.join();
		list.mBTtSearchThread.join();
		idle();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void userAddsIdentifiesOpensAndDeletesPrinters() throws Exception {
		// a paired Bluetooth printer on the shadow adapter, its RFCOMM socket bridged to a stand-in
		BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BT_MAC);
		shadowOf(device).setName("RP4 BT");
		// Bonding the device makes it visible to the app's Bluetooth search.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
		BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		ShadowBluetoothSocket rfcomm = shadowOf(socket);
		Thread bridge = new Thread(() -> {
			try {
				btPrinter.serve(rfcomm.getOutputStreamSink(), rfcomm.getInputStreamFeeder());
			} catch (Exception e) {
				// session over
			}
		});
		// A daemon thread does not keep the test JVM alive after the session.
		bridge.setDaemon(true);
		bridge.start();

		PrinterListActivity list = openPrinterList();
		addPrinter(list, 1, "Desk", "", "127.0.0.1", String.valueOf(tcpPrinter.getPort()));
		// The MAC is typed without colons and in lower case; the stored form is checked against
		// BT_MAC below.
		addPrinter(list, 0, "Truck", BT_MAC.replace(":", "").toLowerCase(), "", "");

		List<Item> printers = NETiraMDMainActivity.getApplicationSettings().getPrinterList();
		// The list keeps the order the printers were added in.
		assertEquals(2, printers.size());
		Printer tcp = (Printer) printers.get(0);
		Printer bt = (Printer) printers.get(1);
		assertEquals(tcpPrinter.getPort(), tcp.port);
		assertEquals(Printer.PrinterLanguage.EZ, tcp.printerLanguage);
		assertEquals(Printer.PrinterModel.MF4Te, tcp.printerModel);
		assertEquals(BT_MAC, bt.bdMacAddress);
		assertEquals(Printer.PrinterLanguage.DPL, bt.printerLanguage);
		assertEquals(Printer.PrinterModel.RP4, bt.printerModel);

		ListView listView = list.findViewById(R.id.printer_listview);
		View tcpRow = listView.getAdapter().getView(0, null, listView);
		assertEquals("MF4Te", text(tcpRow, R.id.printer_desc));
		assertEquals("127.0.0.1:" + tcpPrinter.getPort(), text(tcpRow, R.id.tcp_printer_name));
		// The row shows the Wi-Fi MAC followed by a space.
		assertEquals(tcp.wifiMacAddress + " ", text(tcpRow, R.id.tcp_printer_desc));
		// The Wi-Fi MAC was empty when added, so identification must have filled it.
		assertTrue(tcp.wifiMacAddress.length() > 0);
		View btRow = listView.getAdapter().getView(1, null, listView);
		assertEquals("RP4", text(btRow, R.id.printer_desc));
		assertEquals("Friendly Name: RP4 BT", text(btRow, R.id.bt_printer_name));

		// open the TCP printer: its details are queried, and the printer returned replaces it
		listView.performItemClick(tcpRow, 0, 0);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals("Desk", ((Printer) detail.getSerializableExtra(PrinterDetailActivity.ARG_ITEM_ID)).name);
		PrinterDetailActivity details = Robolectric.buildActivity(PrinterDetailActivity.class, detail).setup().get();
		// Bounded at 30 seconds, so a stuck query cannot hang the test.
		details.queryThread.join(30000);
		idle();
		// Leaving the detail screen sets the updated printer as its result.
		details.onBackPressed();
		shadowOf(list).receiveResult(detail, Activity.RESULT_OK, shadowOf(details).getResultIntent());
		// The returned printer replaces the row, which now shows the DNS name.
		assertEquals("DNS Name: MF4Te", text(listView.getAdapter().getView(0, null, listView), R.id.tcp_printer_name));

		// delete the Bluetooth printer: gone from the list and from the saved settings
		listView.getAdapter().getView(1, null, listView).findViewById(R.id.delete_button).performClick();
		idle();
		assertEquals("Printer \"Truck\" has been removed", ShadowToast.getTextOfLatestToast());
		assertEquals(1, listView.getAdapter().getCount());
		// Pausing the list saves the printer list, which the reload below reads from
		// settingsLocation.
		list.onPause();
		String settingsLocation = NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsLocation").toString();
		assertEquals(1, AppSettings.loadSettings(settingsLocation).getPrinterList().size());
	}

	@Test
	public void addPrinterShowsBadIpPortAndMac() {
		PrinterListActivity list = openPrinterList();
		shadowOf(list).clickMenuItem(R.id.action_add_printer);
		Intent request = shadowOf(list).getNextStartedActivity();
		assertEquals(AddPrinterActivity.class.getName(), request.getComponent().getClassName());

		// An octet of 256 is out of range.
		fillAddPrinter(request, 1, "Desk", "", "127.0.0.256", "9100");
		assertEquals("Invalid IP Address format", errorShown());
		// 65536 is one above the largest port.
		fillAddPrinter(request, 1, "Desk", "", "127.0.0.1", "65536");
		assertEquals("Invalid Port. Must be between 1 and 65535", errorShown());
		// Only five MAC groups are given, one short.
		fillAddPrinter(request, 0, "Truck", "00:17:E9:AB:CD", "", "");
		assertEquals("Invalid Bluetooth Address format", errorShown());
		// Twelve hex digits without separators are accepted and returned in colon form.
		AddPrinterActivity dual = fillAddPrinter(request, 2, "Both", "0017E9ABCDEF", "127.0.0.1", "9100");
		assertTrue(dual.isFinishing());
		assertEquals(BT_MAC, shadowOf(dual).getResultIntent().getStringExtra(NETiraMDMainActivity.BLUETOOTH_DEVICE_ADDR_KEY));
	}

	private static String runUpdate(PrinterListActivity list) throws InterruptedException {
		return runUpdate(list, 0);
	}

	/** Presses the row's Update button and follows its progress bar and status until the run ends. */
	private static String runUpdate(PrinterListActivity list, int position) throws InterruptedException {
		ListView listView = list.findViewById(R.id.printer_listview);
		View row = listView.getAdapter().getView(position, null, listView);
		ProgressBar progress = row.findViewById(R.id.update_progress);
		TextView status = row.findViewById(R.id.update_status_textview);
		// A run ends when the status is non-empty and the progress bar is gone, so stale text
		// would end the loop at once.
		status.setText(""); // the status of an earlier run
		row.findViewById(R.id.update_button).performClick();
		boolean progressShown = false;
		// At most 600 rounds of 100 ms, about a minute; on timeout the current status is returned
		// and checked by the caller.
		for (int i = 0; i < 600; i++) {
			Thread.sleep(100);
			idle();
			// Remembers whether the progress bar was ever visible during the run.
			progressShown |= progress.getVisibility() == View.VISIBLE;
			if (status.getText().length() > 0 && progress.getVisibility() == View.GONE) {
				break;
			}
		}
		// a refused package can end between two looks; a completed update always shows its progress
		assertTrue(status.getText().toString(), progressShown || !status.getText().toString().equals("Update Completed"));
		// The Update button must be usable again once the run is over.
		assertEquals(View.VISIBLE, row.findViewById(R.id.update_button).getVisibility());
		return status.getText().toString();
	}

	@Test
	public void failedBluetoothUpdateLeavesTheQueue() throws Exception {
		PrinterListActivity list = openPrinterList();
		List<Item> printers = NETiraMDMainActivity.getApplicationSettings().getPrinterList();
		printers.add(new Printer("Truck", BT_MAC, "", Printer.PrinterType.Bluetooth));
		printers.add(new Printer("Van", "00:17:E9:AB:CD:F0", "", Printer.PrinterType.Bluetooth));
		int closedPort;
		// The socket is closed right away, leaving a port that nothing listens on, so the FTP
		// connection is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			closedPort = free.getLocalPort();
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(list);
		sp.edit().putString("updateMode", "Remote Storage").putString("updateServerType", "FTP")
				.putString("updateServer", "127.0.0.1").putString("serverPort", String.valueOf(closedPort))
				.putString("remoteUpdatePackageLocation", "/update_package/update.pkg")
				.putString("updateServerUsername", "netira").putString("updateServerPassword", "secret").commit();
		assertEquals("Unable to connect to remote server", runUpdate(list, 0));

		// the next Bluetooth printer gets its turn, and not "Waiting for active bluetooth connection..."
		sp.edit().putString("updateMode", "Local Storage").putString("localUpdatePackageLocation", "update.pkg").commit();
		// Reaching a model check on the second printer shows the queue moved on after the first
		// one failed.
		assertEquals("Printer model is invalid or unknown", runUpdate(list, 1));
	}

	@Test
	public void updateFromLocalPackageFtpAndTftp() throws Exception {
		File server = Files.createTempDirectory("update-server").toFile();
		File packageDir = new File(server, "update_package");
		packageDir.mkdirs();
		// The bytes are written in ISO-8859-1 so every character becomes exactly one byte.
		Files.write(new File(packageDir, "setup.cfg").toPath(), "\u001B{XYZ}".getBytes(StandardCharsets.ISO_8859_1));
		new AutoUpdatePackage(new File(packageDir, "update.pkg").getPath(), true);
		// Appends a version line to the package file the constructor above left at that path.
		Files.write(new File(packageDir, "update.pkg").toPath(), "packageVersion=1.0\n".getBytes(), StandardOpenOption.APPEND);
		// The credentials match the updateServerUsername and updateServerPassword set below; both
		// servers serve the same folder.
		FtpStandIn ftp = FtpStandIn.start(0, "netira", "secret", server);
		TftpStandIn tftp = TftpStandIn.start(0, server);
		try {
			PrinterListActivity list = openPrinterList();
			addPrinter(list, 2, "Desk", BT_MAC, "127.0.0.1", String.valueOf(tcpPrinter.getPort()));
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(list);

			sp.edit().putString("updateMode", "Local Storage")
					.putString("localUpdatePackageLocation", new File(packageDir, "update.pkg").getPath()).commit();
			assertEquals("Update Completed", runUpdate(list));

			sp.edit().putString("updateMode", "Remote Storage").putString("updateServerType", "FTP")
					.putString("updateServer", "127.0.0.1").putString("serverPort", String.valueOf(ftp.getPort()))
					.putString("remoteUpdatePackageLocation", "/update_package/update.pkg")
					.putString("updateServerUsername", "netira").putString("updateServerPassword", "secret").commit();
			assertEquals("Update Completed", runUpdate(list));
			// Files fetched from a server land under external storage in a folder named after the
			// printer, "Desk".
			File fetched = new File(Environment.getExternalStorageDirectory(), "Android/data/com.honeywell.netira_md/Desk/update_package");
			assertTrue(new File(fetched, "setup.cfg").isFile());

			// a package whose configFileCRC line does not match its file: refused, nothing sent to the printer
			File badDir = new File(server, "bad_package");
			badDir.mkdirs();
			// The copied package still describes the good setup.cfg, while the file next to it
			// differs.
			Files.copy(new File(packageDir, "update.pkg").toPath(), new File(badDir, "update.pkg").toPath());
			Files.write(new File(badDir, "setup.cfg").toPath(), "\u001B{XYZ!}".getBytes(StandardCharsets.ISO_8859_1));
			// The job count before the run; an equal count afterwards means nothing reached the
			// printer.
			int jobs = tcpPrinter.jobs().size();
			sp.edit().putString("remoteUpdatePackageLocation", "/bad_package/update.pkg").commit();
			assertEquals("Unable to retrieve file 'setup.cfg' from server or file was corrupted.", runUpdate(list));
			assertEquals(jobs, tcpPrinter.jobs().size());

			// after this update the printer's Bluetooth pairing goes, and the printer with it
			ShadowToast.reset();
			sp.edit().putString("updateServerType", "TFTP").putString("remoteUpdatePackageLocation", "/update_package/update.pkg")
					.putString("serverPort", String.valueOf(tftp.getPort()))
					.putBoolean("removeBTProfileOnExit", true).commit();
			assertEquals("Update Completed", runUpdate(list));
			// Waits up to about two seconds for the toast, which can come after the status.
			for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
				Thread.sleep(100);
				idle();
			}
			assertEquals("Update completed. Removing the Bluetooth pairing of " + BT_MAC, ShadowToast.getTextOfLatestToast());
			// Removing the pairing also removes the only printer from the list.
			assertEquals(0, ((ListView) list.findViewById(R.id.printer_listview)).getAdapter().getCount());
		} finally {
			// The servers are stopped even when an assertion fails.
			ftp.stop();
			tftp.stop();
		}
	}
}
