/*
 * Robolectric tests that drive the main and settings screens through their real views and check
 * the results in the default shared preferences, in the static application settings and in files
 * on the emulated external storage. A first start is expected to create the app folder and fill in
 * defaults; the settings button then opens AppSettingsActivity directly, or through a password
 * dialog once a password is stored. Changed settings are written to settings.dat when the settings
 * screen pauses and are read back on a later start, after the static settings field is cleared by
 * reflection. The browse buttons round-trip through FileBrowseActivity results, and the Verify
 * button is checked against FTP and TFTP servers listening on loopback.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.honeywell.netira_md_hon.Widgets.EditTextWithButtonPreference;

import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ftp.FtpStandIn;
import tftp.TftpStandIn;

/** Issue 12: defaults and folders at first start, the settings password, settings.dat, Verify. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
	/**
	 * The same preferences the app reads, so tests write to it to set up a case and read it to
	 * check what the app stored.
	 */
	private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	/**
	 * The folder a first start is expected to create and use as the settings location; the tests
	 * compare stored paths with its path.
	 */
	private final File appDir = new File(Environment.getExternalStorageDirectory(), "honeywell/netira_md");

	/**
	 * Permissions are granted before setup(), which runs create, start and resume, so the first
	 * start already has storage access.
	 */
	private NETiraMDMainActivity startMain() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return Robolectric.buildActivity(NETiraMDMainActivity.class).setup().get();
	}

	/**
	 * The settings screen hosts its PreferenceFragment in the content view, so it is looked up by
	 * that id rather than by tag.
	 */
	private static PreferenceFragment settingsOf(AppSettingsActivity activity) {
		return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	/**
	 * Depth-first search that returns the first EditText under the view, or null, so the password
	 * field is found without knowing its id.
	 */
	private static EditText editTextIn(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Needs a stored password, since only then does the click show a dialog; the looper is idled
	 * so the positive button's posted work runs, and the result is the next started activity, or
	 * null when nothing was started.
	 */
	private static Intent openSettingsWithPassword(NETiraMDMainActivity main, String password) {
		main.findViewById(R.id.printer_settings_button).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		editTextIn(dialog.getWindow().getDecorView()).setText(password);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void firstStartAppliesDefaultsAndSettingsOpenOnlyWithThePassword() {
		NETiraMDMainActivity main = startMain();

		assertTrue(new File(appDir, "update_package").isDirectory());
		assertEquals(appDir.getPath(), sp.getString("settingsLocation", null));
		assertEquals(appDir.getPath() + "/update_package/update.pkg", sp.getString("localUpdatePackageLocation", null));
		assertEquals("Local Storage", sp.getString("updateMode", null));
		// saveOnExit is read from the application settings object, not from the shared
		// preferences.
		assertEquals(Boolean.TRUE, NETiraMDMainActivity.getApplicationSettings().getPreferences().get("saveOnExit"));

		// No password is stored yet, so the click starts the settings screen with no dialog.
		main.findViewById(R.id.printer_settings_button).performClick();
		assertEquals(AppSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// commit() writes synchronously, so the next click already sees the password.
		sp.edit().putString("settingsPassword", "secret").commit();
		assertNull(openSettingsWithPassword(main, "wrong"));
		// The padded entry is accepted, so the entered text is expected to be trimmed before it is
		// compared.
		assertEquals(AppSettingsActivity.class.getName(), openSettingsWithPassword(main, " secret ").getComponent().getClassName());
	}

	@Test
	public void changedSettingIsSavedEncryptedAndLoadedAtTheNextStart() throws Exception {
		startMain();
		// setup() brings the screen to resumed; the later pause() is what triggers the save.
		ActivityController<AppSettingsActivity> controller = Robolectric.buildActivity(AppSettingsActivity.class).setup();
		PreferenceFragment settings = settingsOf(controller.get());
		((EditTextPreference) settings.findPreference("settingsPassword")).setText("secret");
		((ListPreference) settings.findPreference("updateServerType")).setValue("TFTP");
		controller.pause();

		byte[] saved = Files.readAllBytes(new File(appDir, "settings.dat").toPath());
		// ISO-8859-1 maps each byte to one char, so contains() works on any file content.
		String file = new String(saved, StandardCharsets.ISO_8859_1);
		assertFalse(file.contains("secret"));
		assertTrue(file.contains(EncryptUtil.encrypt("HoneywellSNPS", "secret")));
		assertTrue(file.contains("TFTP"));

		// next start of the app: a new process whose preferences lost the change
		Field appSettings = NETiraMDMainActivity.class.getDeclaredField("appSettings");
		// Clearing the static field makes the next start build its settings again instead of
		// reusing the cached object.
		appSettings.setAccessible(true);
		appSettings.set(null, null);
		// Overwrites both changed values, so the asserts below pass only if they come back from
		// settings.dat.
		sp.edit().putString("updateServerType", "FTP").putString("settingsPassword", "").commit();
		startMain();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("TFTP", sp.getString("updateServerType", null));
		assertEquals("secret", sp.getString("settingsPassword", null));
		assertEquals("secret", NETiraMDMainActivity.getApplicationSettings().getPreferences().get("settingsPassword"));
	}

	/** Clicks the named entry of FileBrowseActivity's list. */
	private static void open(FileBrowseActivity browser, String name) {
		// Looks the name up among the adapter's items and clicks its position with a null view; an
		// AssertionError naming the entry fails the test when it is absent.
		ListView files = browser.findViewById(R.id.file_listview);
		for (int i = 0; i < files.getAdapter().getCount(); i++) {
			if (name.equals(files.getAdapter().getItem(i))) {
				files.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	@Test
	public void browseButtonPicksTheSettingsFolderAndPackageFile() throws Exception {
		startMain();
		AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
		EditTextWithButtonPreference location = (EditTextWithButtonPreference) settingsOf(activity).findPreference("settingsLocation");
		// The button starts FileBrowseActivity; its intent is handed to the built browser so it
		// sees the same request extras.
		location.getButton().performClick();
		Intent request = shadowOf(activity).getNextStartedActivity();
		FileBrowseActivity browser = Robolectric.buildActivity(FileBrowseActivity.class, request).setup().get();
		open(browser, "honeywell");
		open(browser, "netira_md");
		// In folder mode the choice is confirmed with this button; in file mode, clicking the file
		// entry sets the result.
		browser.findViewById(R.id.select_folder_button).performClick();
		// Hands the browser's result intent back to the settings screen as its activity result.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
		assertEquals(appDir.getPath(), location.getText());

		File pkg = new File(appDir, "update_package/update.pkg");
		// The file must exist to be listed in the browser.
		pkg.createNewFile();
		EditTextWithButtonPreference local = (EditTextWithButtonPreference) settingsOf(activity).findPreference("localUpdatePackageLocation");
		local.getButton().performClick();
		request = shadowOf(activity).getNextStartedActivity();
		browser = Robolectric.buildActivity(FileBrowseActivity.class, request).setup().get();
		open(browser, "honeywell");
		open(browser, "netira_md");
		open(browser, "update_package");
		open(browser, "update.pkg");
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
		assertEquals(pkg.getPath(), local.getText());
	}

	/**
	 * The check finishes off the main thread, so the loop polls up to 300 times 50 ms (15 s),
	 * idling the main looper each time so the posted toast is shown; the button must be enabled
	 * again afterwards, and the toast text is returned, null if none came in time.
	 */
	private String verify(EditTextWithButtonPreference server, String type, int port) throws InterruptedException {
		sp.edit().putString("updateServerType", type).putString("serverPort", String.valueOf(port)).commit();
		ShadowToast.reset();
		server.getButton().performClick();
		for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(server.getButton().isEnabled());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void verifyReportsValidAndUnreachableServers() throws Exception {
		// One temporary home for both servers; the TFTP check leaves tftp_test.txt in it, read
		// back below.
		File home = Files.createTempDirectory("update-server").toFile();
		// Port 0 lets the system pick a free port; getPort() reports it.
		FtpStandIn ftp = FtpStandIn.start(0, "netira", "netira", home);
		TftpStandIn tftp = TftpStandIn.start(0, home);
		int closedTcpPort;
		// The socket is closed again at once, so its port has nothing listening on it for the
		// refused cases.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedTcpPort = s.getLocalPort();
		}
		int closedUdpPort;
		try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			closedUdpPort = s.getLocalPort();
		}
		try {
			startMain();
			// The host is stored before the settings screen is built so its Verify button uses it.
			sp.edit().putString("updateServer", "127.0.0.1").commit();
			AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
			EditTextWithButtonPreference server = (EditTextWithButtonPreference) settingsOf(activity).findPreference("updateServer");
			assertEquals("Verify", server.getButtonText());

			assertEquals("127.0.0.1 is a valid FTP server.", verify(server, "FTP", ftp.getPort()));
			// Only "refused" is checked, not the whole message.
			assertTrue(verify(server, "FTP", closedTcpPort).contains("refused"));
			assertEquals("127.0.0.1 is a valid TFTP server.", verify(server, "TFTP", tftp.getPort()));
			assertEquals("Verifying TFTP server", new String(Files.readAllBytes(new File(home, "tftp_test.txt").toPath())));
			// Only the absence of "valid" is checked for the silent UDP port.
			assertFalse(verify(server, "TFTP", closedUdpPort).contains("valid"));
		} finally {
			ftp.stop();
			tftp.stop();
		}
	}
}
