package honeywell.advanceconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import honeywell.autoupdate.UpdateFiles;
import honeywell.connection.Connection_TCP;
import printer.DplDownloadProtocol;
import printer.DplProtocol;
import printer.EzDownloadProtocol;
import printer.EzProtocol;
import printer.PrinterStandIn;

/**
 * Updates of a printer from an update package (jobs H, I): an EZ and a DPL printer stand-in on
 * 127.0.0.1 are updated through loadPackage/createPackage and update(); packages for another
 * printer are refused. The SDK's fixed reboot waits (EZ firmware 91 s, DPL boot 36 s) make these slow.
 */
public class PrinterUpdateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrinterStandIn printer;

	@After
	public void stopPrinter() {
		if (printer != null)
			printer.stop();
	}

	@Test
	public void ezPrinterTakesFirmwareAndFontFromPackage() throws Exception {
		printer = PrinterStandIn.start(0, "EZ", "RL4e", tmp.newFolder("jobs"));
		printer.addProtocol(new EzDownloadProtocol());
		printer.addProtocol(new EzProtocol());

		// Firmware of another printer family (5.xx on a 7.xx printer) is refused before anything is sent
		File old = tmp.newFolder("old");
		UpdateFiles.write(new File(old, "fw.bin"), ezFirmware("5.10_ABCD"));
		UpdateFiles.write(new File(old, "update.pkg"), "upgradeFileVersion=00002\npackageVersion=00007\nfirmwareFileName=fw.bin\n".getBytes());
		// first over Wi-Fi to a port where nothing listens, then, as the app does for a Dual printer,
		// the same update again over another connection: its own cause is reported, not the first one
		int closedPort;
		try (ServerSocket free = new ServerSocket(0)) {
			closedPort = free.getLocalPort();
		}
		AdvanceConfigurationEZ refused = AdvanceConfigurationEZ.loadPackage("127.0.0.1", closedPort, old.getPath() + "/update.pkg");
		assertEquals("PROGRESS_STATE_COMMUNICATION_WIFI_ERROR Unable to establish connection with printer.", last(run(refused)));
		refused.setConnection(Connection_TCP.createClient("127.0.0.1", printer.getPort()));
		List<String> progress = run(refused);
		assertEquals("PROGRESS_STATE_ERROR Firmware in package is incompatible for the current printer.", last(progress));
		assertEquals("7.05_0000", printer.settings.get("EZ.VR.F"));

		File dir = tmp.newFolder("ez");
		UpdateFiles.write(new File(dir, "fw.bin"), ezFirmware("7.06_ABCD"));
		UpdateFiles.write(new File(dir, "font1.ezf"), "EZF 2.0 font data".getBytes());
		UpdateFiles.write(new File(dir, "update.pkg"), ("upgradeFileVersion=00002\npackageVersion=00007\nfirmwareFileName=fw.bin\n"
				+ "forceFontsGraphics=true\nfont=font1.ezf|FL:FONT1;A;F;2026/01/15;Test font;1.0\n").getBytes());
		printer.settings.put("EZ.FL.OLDFN", "B;F;2025/01/01;Old font;1.0");
		progress = run(AdvanceConfigurationEZ.loadPackage("127.0.0.1", printer.getPort(), dir.getPath() + "/update.pkg"));

		assertEquals(progress.toString(), "PROGRESS_STATE_COMPLETED Update Completed", last(progress));
		assertTrue(progress.toString(), progress.contains("PROGRESS_STATE_IN_PROGRESS Downloading fw.bin...100% 100"));
		assertTrue(progress.toString(), progress.contains("PROGRESS_STATE_IN_PROGRESS Firmware updated successfully"));
		assertEquals("7.06_ABCD", printer.settings.get("EZ.VR.F"));
		assertEquals("A;F;2026/01/15;Test font;1.0", printer.settings.get("EZ.FL.FONT1"));
		assertEquals(null, printer.settings.get("EZ.FL.OLDFN"));
	}

	@Test
	public void dplPrinterTakesFontAndConfigurationFromPackage() throws Exception {
		printer = PrinterStandIn.start(0, "DPL", "RL4e", tmp.newFolder("jobs"));
		printer.addProtocol(new DplDownloadProtocol());
		printer.addProtocol(new DplProtocol());

		File dir = tmp.newFolder("dpl");
		UpdateFiles.write(new File(dir, "font1.dfn"), "font data".getBytes());
		UpdateFiles.write(new File(dir, "setup.cfg"), "\u0002KcCU[5,'2.00'];\r".getBytes());
		UpdateFiles.write(new File(dir, "update.pkg"), ("packageVersion=2.00\nconfigFileName=setup.cfg\n"
				+ "font=font1.dfn|F1;ID:50;M:Y;L:FONT1;S:9;TV:T\n").getBytes());
		// pressed twice: the second press while the first run goes on adds no second update
		List<String> progress = run(AdvanceConfigurationDPL.loadPackage("127.0.0.1", printer.getPort(), dir.getPath() + "/update.pkg"), 2);

		assertEquals(progress.toString(), "PROGRESS_STATE_COMPLETED Update Completed", last(progress));
		assertTrue(progress.toString(), progress.contains("PROGRESS_STATE_QUEUED Update process has already started."));
		assertFalse(AdvanceConfiguration.hasUpdatesInProgress());
		assertTrue(progress.toString(), progress.contains("PROGRESS_STATE_IN_PROGRESS Downloading font1.dfn...100% 100"));
		assertEquals("YT50FONT1\n", printer.settings.get(DplDownloadProtocol.FONTS));
		assertEquals("'2.00'", printer.settings.get("dpl.group.CU.5"));
	}

	/**
	 * The boot code and xAVR steps of a DPL update, on the versions a DPL printer reports. (update()
	 * does not reach them: the SDK's DPL parser as written never fills AutoUpdate_DPL, so it refuses
	 * DPL firmware packages as not valid for the printer.)
	 */
	@Test
	public void dplPrinterTakesBootCodeAndAvrFirmwareFromCreatedPackage() throws Exception {
		printer = PrinterStandIn.start(0, "DPL", "RL4e", tmp.newFolder("jobs"));
		printer.addProtocol(new DplDownloadProtocol());
		printer.addProtocol(new DplProtocol());
		byte[] code = "boot code".getBytes();
		File dir = tmp.newFolder("dpl");
		UpdateFiles.write(new File(dir, "boot1.bin"), UpdateFiles.doBinary("\u001B%2@DOFI", "BOOT 1", "V:B1.06 0012", code, UpdateFiles.crc(code)));
		UpdateFiles.write(new File(dir, "avr.hex"), UpdateFiles.xAvr("RL4e", "0001", "Mar 05 26"));
		AdvanceConfigurationDPL config = AdvanceConfigurationDPL.createPackage("127.0.0.1", printer.getPort(), dir.getPath() + "/update.pkg");
		final List<String> progress = new ArrayList<String>();
		config.setOnUpdateProgressListener(info -> progress.add(info.getStatusMessage()));
		AdvanceConfiguration.FirmwareInformation info = config.new FirmwareInformation();
		info.firmwareVersion = "10.11_0024 0005";
		info.boot1Version = "'B1.05 0012'";
		info.boot1Arch = "'3.0'";
		info.AVRFirmwareVersion = "0001 24.3.15";

		// Boot code built for another printer architecture (2.0 on a 3.0 printer) is refused
		assertEquals(false, config.isValidBoot1(info));
		assertEquals("Boot 1 in package contains an incompatible architecture with the current printer.", config.mErrorStr);

		info.boot1Arch = "'2.0'";
		assertTrue(config.isValidBoot1(info) && config.isValidAvr(info));
		config.sendBoot1();
		config.sendAvr();

		assertTrue(progress.toString(), progress.contains("Boot 1 was successfully updated"));
		assertTrue(progress.toString(), progress.contains("AVR Firmware was successfully updated"));
		assertEquals("B1.06 0012", printer.settings.get("dpl.boot1Version"));
		assertEquals("0001 26.3.05", printer.settings.get("dpl.avrVersion"));
	}

	private static List<String> run(AdvanceConfiguration config) throws Exception {
		return run(config, 1);
	}

	/** Calls update() the given times and returns the progress reports ("state message[ progress]") up to the end */
	private static List<String> run(AdvanceConfiguration config, int updates) throws Exception {
		final List<String> reports = new ArrayList<String>();
		final CountDownLatch done = new CountDownLatch(1);
		config.setOnUpdateProgressListener(new AdvanceConfiguration.OnUpdateProgressListener() {
			@Override
			public void onUpdateProgress(UpdateProgressInfo info) {
				String state = info.getProgressState().name();
				reports.add(state + " " + info.getStatusMessage() + (info.isIndeterminate() ? "" : " " + info.getProgress()));
				if (state.equals("PROGRESS_STATE_COMPLETED") || state.endsWith("ERROR"))
					done.countDown();
			}
		});
		for (int i = 0; i < updates; i++)
			config.update();
		assertTrue("update did not end", done.await(240, TimeUnit.SECONDS));
		// the run's thread ends just after its last report; only then does update() start a new run
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("Update Thread TCP"))
				thread.join(5000);
		return reports;
	}

	private static String last(List<String> reports) {
		String s = reports.get(reports.size() - 1);
		return s.replaceAll(" 0$", "");
	}

	/** An EZ firmware image: the version after the first space of its first 81 bytes (0xFF padded) */
	private static byte[] ezFirmware(String version) {
		byte[] image = new byte[300];
		Arrays.fill(image, (byte) 0xFF);
		byte[] head = ("EZFW " + version).getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(head, 0, image, 0, head.length);
		for (int i = 81; i < image.length; i++)
			image[i] = (byte) i;
		return image;
	}
}
