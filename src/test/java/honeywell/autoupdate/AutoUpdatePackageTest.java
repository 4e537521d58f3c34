package honeywell.autoupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoUpdatePackageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A package created from a folder's files (a font needs its descriptor: left out) reads back as written */
	@Test
	public void createdPackageReadsBack() throws Exception {
		File dir = tmp.getRoot();
		byte[] boot1 = UpdateFiles.doBinary("\u001B%2@DOFI", "BOOT 1", "V:B1.06 0012", "boot".getBytes(), 0);
		byte[] firmware = UpdateFiles.doBinary("\u001B%2@DOFI", "App", "V:10.12_0025 0005", "app".getBytes(), 0);
		UpdateFiles.write(new File(dir, "boot1.bin"), boot1);
		UpdateFiles.write(new File(dir, "app.bin"), firmware);
		UpdateFiles.write(new File(dir, "avr.hex"), UpdateFiles.xAvr("RL4", "HW42", "Mar 05 21"));
		UpdateFiles.write(new File(dir, "setup.cfg"), "\u0002KcCU[5,'1.02'];".getBytes());
		UpdateFiles.write(new File(dir, "font1.dfn"), "font data".getBytes());
		String path = dir.getPath() + "/update.pkg";

		new AutoUpdatePackage(path, true);
		AutoUpdatePackage pkg = new AutoUpdatePackage(path, false);

		assertEquals(path, pkg.getUpdatePackageFileName());
		assertEquals("00003", pkg.upgradeFileVersion);
		assertTrue(pkg.isBoot1Present && pkg.isFirmwarePresent && pkg.isConfigFilePresent);
		assertFalse(pkg.isBoot2Present || pkg.isBootMPresent);
		assertEquals("boot1.bin B1.06 0012 " + UpdateFiles.crc(boot1), pkg.boot1FileName + " " + pkg.boot1FileVersion + " " + pkg.boot1FileCRC);
		assertEquals("app.bin 10.12_0025 0005 " + UpdateFiles.crc(firmware), pkg.firmwareFileName + " " + pkg.firmwareFileVersion + " " + pkg.firmwareFileCRC);
		assertEquals("setup.cfg", pkg.configFileName);
		assertEquals(1, pkg.xAVRFileCount);
		assertEquals("HW42 21.3.05", pkg.xAVRFileItemList.get(0).mHwPlatformId + " " + pkg.xAVRFileItemList.get(0).mFwVersion);
	}
}
