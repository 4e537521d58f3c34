/*
 * Checks that starting the main screen also starts NetiraMDService, and that when the task is
 * removed the service drops the paired Bluetooth printer from the saved printer list while keeping
 * the TCP/IP one. The printer list is saved to the settings location, the removeBTProfileOnExit
 * preference is switched on, and the service is then built from the very intent the main screen
 * used.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job S: the main screen starts NetiraMDService, which removes the pairings when the task is removed. */
@RunWith(RobolectricTestRunner.class)
public class NetiraMDServiceTest {

	@Test
	public void serviceStartedByMainScreenRemovesPairedPrintersWhenTaskIsRemoved() {
		// BLUETOOTH_CONNECT is granted as well, next to the storage permissions.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
		Robolectric.buildActivity(NETiraMDMainActivity.class).setup();
		// The start request is read from the application's queue of started services.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(NetiraMDService.class.getName(), started.getComponent().getClassName());

		BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:17:E9:AB:CD:EF");
		// The adapter now reports this device as bonded; its address matches the Bluetooth printer
		// below.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
		List<Item> printers = new ArrayList<Item>();
		printers.add(new Printer("Truck", "00:17:E9:AB:CD:EF", "", Printer.PrinterType.Bluetooth));
		printers.add(new Printer("Desk", "", "127.0.0.1", Printer.PrinterType.TCP_IP));
		AppSettings settings = NETiraMDMainActivity.getApplicationSettings();
		settings.setPrinterList(printers);
		String location = settings.getPreferences().get("settingsLocation").toString();
		// Saved to the same location that loadSettings() reads after the task is removed.
		settings.saveSettings(location);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// commit() writes synchronously, so the flag is set before the service runs.
		sp.edit().putBoolean("removeBTProfileOnExit", true).commit();

		// Built from the main screen's own intent, then created and sent one start command (flags
		// 0, start id 1).
		NetiraMDService service = Robolectric.buildService(NetiraMDService.class, started).create().startCommand(0, 1).get();
		service.onTaskRemoved(new Intent());

		List<Item> saved = AppSettings.loadSettings(location).getPrinterList();
		// One of the two saved printers remains, and it must be the TCP/IP one.
		assertEquals(1, saved.size());
		assertEquals("Desk", ((Printer) saved.get(0)).name);
	}
}
