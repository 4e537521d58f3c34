package honeywell.printer.configuration.dpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_TCP;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import printer.DplProtocol;
import printer.PrinterStandIn;

/**
 * The DPL query classes against the printer stand-in over TCP. Each query waits 800 ms, so the
 * queries of a test run side by side, each on its own connection.
 */
public class DplConfigurationTest {
	@Rule
	public TemporaryFolder jobs = new TemporaryFolder();

	private PrinterStandIn printer;
	/**
	 * Holds each connection made by connect, so stopPrinter can close them all whatever the test
	 * did.
	 */
	private final List<ConnectionBase> connections = new ArrayList<>();

	@Before
	public void startPrinter() throws Exception {
		printer = PrinterStandIn.start(0, "DPL", "RL4e", jobs.getRoot());
		printer.addProtocol(new DplProtocol());
	}

	@After
	public void stopPrinter() {
		for (ConnectionBase c : connections)
			c.close();
		printer.stop();
	}

	private ConnectionBase connect(PrinterStandIn to) throws Exception {
		ConnectionBase c = Connection_TCP.createClient("127.0.0.1", to.getPort(), false);
		connections.add(c);
		return c;
	}

	private ConnectionBase connect() throws Exception {
		return connect(printer);
	}

	/** Runs the jobs side by side and waits for all of them */
	private static void together(List<Callable<Void>> work) throws Exception {
		// One thread per job, so every query starts at once and their waits overlap instead of
		// adding up; the test takes about as long as its slowest job.
		ExecutorService pool = Executors.newFixedThreadPool(work.size());
		try {
			// invokeAll returns only when each job has finished; get rethrows a job's failure
			// wrapped in an ExecutionException, which fails the test.
			for (Future<Void> f : pool.invokeAll(work))
				f.get();
		} finally {
			pool.shutdown();
		}
	}

	private static Callable<Void> query(PrinterState_DPL state) {
		return () -> {
			state.queryPrinter(500);
			return null;
		};
	}

	/** The two queries of the printer information, read together as the app does */
	private static Callable<Void> queryInformation(PrinterInformation_DPL info) {
		return () -> {
			// The order matters: the specification query runs first, then the version query after
			// clearQueriedDB(false), and the assertions below read values out of both replies.
			info.clearQueriedDB(true);
			info.setKCQQQMode();
			info.queryPrinter(500);
			info.clearQueriedDB(false);
			info.setVersionInfoQueryMode();
			info.queryPrinter(500);
			return null;
		};
	}

	@Test
	public void queriesReadThePrinterSettings() throws Exception {
		PrinterInformation_DPL info = new PrinterInformation_DPL(connect());
		PrintSettings_DPL print = new PrintSettings_DPL(connect());
		SensorCalibration_DPL sensor = new SensorCalibration_DPL(connect());
		SystemSettings_DPL system = new SystemSettings_DPL(connect());
		BluetoothConfiguration_DPL bluetooth = new BluetoothConfiguration_DPL(connect());
		NetworkWirelessSettings_DPL network = new NetworkWirelessSettings_DPL(connect());
		SmartBattery_DPL battery = new SmartBattery_DPL(connect());
		MemoryModules_DPL memory = new MemoryModules_DPL(connect());
		MediaLabel_DPL media = new MediaLabel_DPL(connect());
		SerialPortConfiguration_DPL serial = new SerialPortConfiguration_DPL(connect());
		List<Callable<Void>> work = new ArrayList<>();
		work.add(queryInformation(info));
		// Each other object takes a single query in the same pool, so all ten run together on
		// separate connections.
		for (PrinterState_DPL state : new PrinterState_DPL[] {print, sensor, system, bluetooth, network, battery, memory, media, serial})
			work.add(query(state));
		together(work);

		// both printer information queries count: the specification from the first, versions from the second
		assertTrue(info.getValid());
		assertEquals("RL4e", info.getPrinterModel());
		assertEquals(203, info.getDotDensity());
		// Only the hh:mm:ss shape is checked, since the value follows the clock.
		assertTrue(info.getCurrentTime().matches("\\d\\d:\\d\\d:\\d\\d"));
		// The version information joins the model and the firmware version with a comma and a
		// space.
		assertEquals("RL4e, 10.11_0024 0005", info.getVersionInformation());
		// The boot 1 version keeps the single quotes it has in the printer's reply.
		assertEquals("'B1.05 0012'", info.getBoot1Version());

		assertTrue(print.getValid());
		assertEquals(32, print.getDarknessLevel());
		assertEquals(3.0, print.getPrintSpeed(), 0);
		assertEquals(10, sensor.getGapSensorGain());

		assertEquals(SystemSettings_DPL.UnitMeasureValue.Inch, system.getUnitMeasure());
		assertEquals(SystemSettings_DPL.MemoryModuleValue.G, system.getDefaultModule());
		assertArrayEquals(new SystemSettings_DPL.InputModeValue[] {SystemSettings_DPL.InputModeValue.DPL,
				SystemSettings_DPL.InputModeValue.DTPL}, system.getEmulationsUsedForAutoMode());
		assertEquals(-20, system.getShutdownTempLow());
		assertTrue(system.getRadioPowerState());

		assertEquals("RL4e", bluetooth.getBluetoothDeviceName());
		assertEquals(BluetoothConfiguration_DPL.AuthenticationTypeValue.CompliantToHost, bluetooth.getAuthenticationType());
		assertEquals(NetworkWirelessSettings_DPL.IPAddressMethodValue.DHCP, network.getIPAddressMethod());
		assertEquals("00:17:AC:65:43:21", network.getWiFiMACAddress());
		assertEquals(NetworkWirelessSettings_DPL.NetworkAuthenticationTypeValue.WPA2_PSK, network.getNetworkAuthenticationType());

		assertEquals("C0", battery.getStatusBit());
		assertEquals(480, battery.getRemainingBatteryLife());

		// module G: its size less its two files
		assertEquals(4194304 - 2048 - 6150, memory.getAvailableBytes("G"));
		MemoryModules_DPL.FileInformation[] files = memory.getFiles("G");
		assertEquals(2, files.length);
		// The second file is the 6150-byte graphic named LOGO; the first is the 2048-byte file
		// counted above.
		assertEquals("LOGO", files[1].getFileName());
		assertEquals("Graphic", files[1].getFileType());
		assertEquals(6150, files[1].getFileSize());
		// A module with no files gives an empty array rather than null.
		assertEquals(0, memory.getFiles("D").length);

		// As written, the parser names every item by its first four characters: MediaLabel's
		// two-character names are never found, and SerialPortConfiguration's "" name takes the whole reply.
		assertFalse(media.getValid());
		assertTrue(serial.getValid());
		assertEquals(SerialPortConfiguration_DPL.ParityValueDPL.Unknown, serial.getParity());
	}

	@Test
	public void commitsChangeThePrinterSettings() throws Exception {
		PrintSettings_DPL print = new PrintSettings_DPL(connect());
		SystemSettings_DPL system = new SystemSettings_DPL(connect());
		NetworkWirelessSettings_DPL network = new NetworkWirelessSettings_DPL(connect());
		MediaLabel_DPL media = new MediaLabel_DPL(connect());
		AutoUpdate_DPL update = new AutoUpdate_DPL(connect());
		Miscellaneous_DPL misc = new Miscellaneous_DPL(connect());

		// 65 is refused with -1 while 40 is taken with 0; only 40 reaches the printer, as the
		// later read shows.
		assertEquals(-1, print.setDarknessLevel(65));
		assertEquals(0, print.setDarknessLevel(40));
		assertEquals(0, print.setPrintSpeed(2.5));
		assertEquals(0, system.setDefaultMemoryModule(SystemSettings_DPL.MemoryModuleValue.D));
		// The null entry is skipped: the read back holds just Line and PLZ.
		assertEquals(0, system.setEmulationsUsedForAutoMode(new SystemSettings_DPL.InputModeValue[] {
				SystemSettings_DPL.InputModeValue.Line, null, SystemSettings_DPL.InputModeValue.PLZ}));
		assertEquals(0, network.setRegulatoryDomain(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GERMANY));
		assertEquals(0, network.setESSID("labels"));
		assertEquals(0, network.setWEPKey1("0123456789"));
		assertEquals(0, media.setMaxLabelLength(500));
		assertEquals(0, update.setConfigurationFileName("cfg.txt"));
		assertEquals(0, misc.setHexDumpMode(false));
		// commit on each object sends its changed values and returns 0 for each of them.
		for (PrinterData_DPL data : new PrinterData_DPL[] {print, system, network, media, update, misc})
			assertEquals(0, data.commit());

		// New objects on new connections, so the values checked below come from the printer rather
		// than from the objects that set them.
		PrintSettings_DPL print2 = new PrintSettings_DPL(connect());
		SystemSettings_DPL system2 = new SystemSettings_DPL(connect());
		NetworkWirelessSettings_DPL network2 = new NetworkWirelessSettings_DPL(connect());
		PrinterInformation_DPL info = new PrinterInformation_DPL(connect());
		List<Callable<Void>> work = new ArrayList<>();
		for (PrinterState_DPL state : new PrinterState_DPL[] {print2, system2, network2, info})
			work.add(query(state));
		together(work);

		assertEquals(40, print2.getDarknessLevel());
		assertEquals(2.5, print2.getPrintSpeed(), 0);
		assertEquals(SystemSettings_DPL.MemoryModuleValue.D, system2.getDefaultModule());
		assertArrayEquals(new SystemSettings_DPL.InputModeValue[] {SystemSettings_DPL.InputModeValue.Line,
				SystemSettings_DPL.InputModeValue.PLZ}, system2.getEmulationsUsedForAutoMode());
		assertEquals(NetworkWirelessSettings_DPL.RegulatoryDomainValue.GERMANY, network2.getRegulatoryDomain());
		assertEquals("labels", network2.getESSID());
		// taken, but never reported
		assertEquals("0123456789", printer.settings.get("dpl.kc.NWK1"));
		// the two-character item and the auto update group as the code sends them
		assertEquals("500", printer.settings.get("dpl.kc.ML"));
		assertEquals("'cfg.txt'", printer.settings.get("dpl.group.CU.2"));
		// hex dump off: N, the printer prints normally
		assertEquals("N", printer.settings.get("dpl.kc.HD"));

		// unchanged values are not sent; printer information can't be set
		assertEquals(0, print2.commit());
		// A commit of printer information returns 1, not the 0 of an unchanged settings object.
		assertEquals(1, info.commit());
	}

	@Test
	public void noReplyLeavesTheDataInvalid() throws Exception {
		PrinterStandIn silent = PrinterStandIn.start(0, "DPL", "RL4e", jobs.newFolder());
		try {
			PrintSettings_DPL print = new PrintSettings_DPL(connect(silent));
			SerialPortConfiguration_DPL serial = new SerialPortConfiguration_DPL(connect(silent));
			List<Callable<Void>> work = new ArrayList<>();
			work.add(query(print));
			work.add(query(serial));
			// Both queries run together, so the test waits about one query time instead of two.
			together(work);

			assertFalse(print.getValid());
			assertFalse(serial.getValid());
		} finally {
			silent.stop();
		}
	}
}
