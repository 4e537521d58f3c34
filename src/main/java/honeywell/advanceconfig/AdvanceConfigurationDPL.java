package honeywell.advanceconfig;

import honeywell.autoupdate.AutoUpdatePackage;
import honeywell.autoupdate.updatefiles.DOBinaryFile;
import honeywell.autoupdate.updatefiles.xAVRFile;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.configuration.dpl.PrinterInformation_DPL;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * This class extends the <code>AdvanceConfiguration</code> abstract class. It
 * contains logic for processing firmware, boot 1, boot 2, boot M, xAVR firmware,
 * fonts, graphics, stored formats and configuration files to be loaded 
 * into a DPL enabled printer. <br><br>
 */
public class AdvanceConfigurationDPL extends AdvanceConfiguration {
	
	private static int DEFAULT_DELAY = 100;
	private static int MAX_BLOCK_SIZE = 4096;
	
	/**
	 * Force explicit constructor. 
	 * @param className [in] Class name
	 * @param pkg [in] The AutoUpdatePackage object that contains package name/data
	 */
	protected AdvanceConfigurationDPL(String className, AutoUpdatePackage pkg) throws Exception {
		super(className, pkg);
	}
	
	/**
	 * Constructor with an additional mode value.
	 * @param className [in] Class name
	 * @param m [in] Mode value passed to the base class
	 * @param pkg [in] The AutoUpdatePackage object that contains package name/data
	 */
	protected AdvanceConfigurationDPL(String className, int m, AutoUpdatePackage pkg) throws Exception {
		super(className, m, pkg);
	}
	
	/**
	 * Static function to create a new AdvanceConfigurationDPL package.
	 * @param className [in] Class name
	 * @param fileName [in] The .zip filename
	 */
	public static AdvanceConfigurationDPL createPackage(String className, String fileName) throws Exception {
		AutoUpdatePackage pkg = null;
		pkg = new AutoUpdatePackage(fileName, true);
		return (new AdvanceConfigurationDPL(className, pkg));
	}
	
	/**
	 * Static function to create a new AdvanceConfigurationDPL package with a mode value.
	 * @param className [in] Class name
	 * @param m [in] Mode value passed to the base class
	 * @param fileName [in] The .zip filename
	 */
	public static AdvanceConfigurationDPL createPackage(String className, int m, String fileName) throws Exception {
		AutoUpdatePackage pkg = null;
		pkg = new AutoUpdatePackage(fileName, true);
		return (new AdvanceConfigurationDPL(className, m, pkg));
	}
	
	/**
	 * Static function to load an existing AdvanceConfigurationDPL package.
	 * @param className [in] Class name
	 * @param fileName [in] The .zip filename
	 */
	public static AdvanceConfigurationDPL loadPackage(String className, String fileName) throws Exception {
		AutoUpdatePackage pkg = null;
		pkg = new AutoUpdatePackage(fileName, false);
		return (new AdvanceConfigurationDPL(className, pkg));
	}
	
	/**
	 * Static function to load an existing AdvanceConfigurationDPL package with a mode value.
	 * @param className [in] Class name
	 * @param m [in] Mode value passed to the base class
	 * @param fileName [in] The .zip filename
	 */
	public static AdvanceConfigurationDPL loadPackage(String className, int m, String fileName) throws Exception {
		AutoUpdatePackage pkg = null;
		pkg = new AutoUpdatePackage(fileName, false);
		return (new AdvanceConfigurationDPL(className, m, pkg));
	}
	
	/**
	 * Alternate static function to load an AdvanceConfigurationDPL package from an existing package object.
	 * @param className [in] Class name
	 * @param pkg [in] The AutoUpdatePackage object that contains package name/data
	 */
	public static AdvanceConfigurationDPL loadPackage(String className, AutoUpdatePackage pkg) throws Exception {
		return (new AdvanceConfigurationDPL(className, pkg));
	}
	
	/**
	 * Alternate static function to load an AdvanceConfigurationDPL package from an existing package object
	 * with a mode value.
	 * @param className [in] Class name
	 * @param m [in] Mode value passed to the base class
	 * @param pkg [in] The AutoUpdatePackage object that contains package name/data
	 */
	public static AdvanceConfigurationDPL loadPackage(String className, int m, AutoUpdatePackage pkg) throws Exception {
		return (new AdvanceConfigurationDPL(className, m, pkg));
	}
	
	/**
	 * Check to ensure that the firmware is valid and compatible with the printer. Clients may choose to override
	 * this method to ensure firmware is compatible with specific client hardware.
	 * @param firmwareInformation [in] The <code>AdvanceConfiguration.FirmwareInformation</code> object for the input printer. 
	 */
	@Override
	protected boolean isValidFirmware(FirmwareInformation firmwareInformation) throws Exception {
		boolean retVal = true;
		// Binary file specific
		String appHdrFirmwareVer = null;    // FirmwareVer field in binary file
		
		// Variables associated with the printer.
		String firmwareVersion = firmwareInformation.firmwareVersion;
		String tagVersion = null, buildVersionStr = null;
		int majorVersion = 0, minorVersion = 0, buildVersion = 0;
		
		// Variables associated with the bin file
		String appHdrBoardGen = null;       // BoardGen field in binary file
		String appHdrTagVersion = null, appHdrBuildVersionStr = null;
		int appHdrMajorVersion = 0, appHdrMinorVersion = 0, appHdrBuildVersion = 0;
		
		// Specify the path where the firmware file is located.
		String updatePackageFileName = mPackage.getUpdatePackageFileName();
		String path = updatePackageFileName.substring(0, 
				updatePackageFileName.lastIndexOf("/") + 1);
		
		// Instantiate binary file object
		DOBinaryFile binFile = new DOBinaryFile(path + mPackage.firmwareFileName);
		
		// Perform basic validation checks.		
		if (!binFile.isValidBinFile()) {
			mErrorStr = "Firmware file is an invalid binary file.";
			return (false);
		}
		if (!binFile.isFirmwareFile()) {
			mErrorStr = "Binary file is not a firmware file.";
			return (false);
		}
				
		if (firmwareVersion == null || firmwareVersion.length() == 0) {
			mErrorStr = "Unable to retrieve printer's firmware version.";
			return (false);
		}
		
		// Initialize values to be compared.
		String platformId =  "unknown";

		// Leading version number; replaced by the build number unless it is 18 or 19
		buildVersion = Integer.parseInt(firmwareVersion.substring(0, firmwareVersion.indexOf(".")));
		if (buildVersion != 19 && buildVersion != 18) {
			// Parse the printer's firmware version data (major, minor, version strings).
			majorVersion = Integer.parseInt(firmwareVersion.substring(0, firmwareVersion.indexOf(".")));
			minorVersion = Integer.parseInt(firmwareVersion.substring(firmwareVersion.indexOf(".") + 1, firmwareVersion.indexOf("_")));
			tagVersion = firmwareVersion.substring(firmwareVersion.indexOf("_") + 1, firmwareVersion.indexOf(" "));
			buildVersionStr = firmwareVersion.substring(firmwareVersion.indexOf(" ") + 1);
			buildVersion = Integer.parseInt(buildVersionStr);
		} else {
			// Parse the printer's firmware version data (major, minor, version strings).
			majorVersion = Integer.parseInt(firmwareVersion.substring(firmwareVersion.indexOf(".") + 1, firmwareVersion.indexOf("_")));
			minorVersion = Integer.parseInt(firmwareVersion.substring(firmwareVersion.indexOf("_") + 1,
															   firmwareVersion.indexOf("_") + 4));
			tagVersion = firmwareVersion.substring(firmwareVersion.indexOf("_") + 5);
		} 
		
		// Ensure the printer's architecture is included in the list of supported architectures for the firmware.
		if (firmwareInformation.firmwareArch != null && firmwareInformation.firmwareArch.length() != 0) {
			platformId = firmwareInformation.firmwareArch.replace("'", "");
		}
		
		// Parse the binary's firmware version data (major, minor, version strings).
		appHdrFirmwareVer = binFile.getAppHdrFirmwareVer();
		// Leading version number; replaced by the build number unless it is 18 or 19
		appHdrBuildVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1, appHdrFirmwareVer.indexOf(".")));
		if (appHdrBuildVersion != 19 && appHdrBuildVersion != 18) {
			appHdrMajorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1, appHdrFirmwareVer.indexOf(".")));
			appHdrMinorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(".") + 1, appHdrFirmwareVer.indexOf("_")));
			appHdrTagVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf("_") + 1, appHdrFirmwareVer.indexOf(" "));
			appHdrBuildVersionStr = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(" ") + 1);
			appHdrBuildVersion = Integer.parseInt(appHdrBuildVersionStr);
		} else {
			appHdrMajorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(".") + 1, appHdrFirmwareVer.indexOf("_")));
			appHdrMinorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf("_") + 1, appHdrFirmwareVer.indexOf("_") + 4));
			appHdrTagVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf("_") + 5, appHdrFirmwareVer.indexOf(" "));
		}
				
		// Parse the binary's board generation
		if (binFile.isArchC1BinaryFile()) {
			appHdrBoardGen = binFile.getAppHdrBoardGen();
		} else {
			appHdrBoardGen = binFile.getArchSignature();
			if (appHdrBoardGen.charAt(2) == '-')
				appHdrBoardGen = "1.0";
			else
				appHdrBoardGen = appHdrBoardGen.charAt(2) + ".0";
		}
		
		// Save firmware version
		if (this.mPackage.firmwareFileVersion == null || !this.mPackage.firmwareFileVersion.equals(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1))) {
			this.mPackage.firmwareFileVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1);
		}
		
		// Determine if platform is supported
		if (!platformId.contains(appHdrBoardGen)) {
			mErrorStr = "Firmware in package contains an incompatible architecture with the current printer.";
			return (false);
		}
		
		// Check firmware version for compatibility with installed printer
		if ((appHdrBuildVersion == buildVersion) && 
			(appHdrMajorVersion == majorVersion)) {
			if ((appHdrMinorVersion == minorVersion) && appHdrTagVersion.equals(tagVersion) && !mForceUpdate) {
				updateDownloadProgress("Printer firmware is up to date. Skipping firmware download..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(1000);
				mIsFirmwareUpToDate = true;
				retVal = true;
			} else {
				mIsFirmwareUpToDate = false;
				retVal = true;
			}
		} else {
			mErrorStr = "Firmware in package is incompatible with the current printer.";
			retVal = false;
		}
		
		return (retVal);
	}
	
	/**
	 * Check to ensure that the AVR is valid and compatible with the printer. Clients may choose to override
	 * this method to ensure AVR is compatible with specific client hardware.
	 * @param firmwareInformation [in] The <code>AdvanceConfiguration.FirmwareInformation</code> object for the input printer. 
	 */
	@Override
	protected boolean isValidAvr(FirmwareInformation firmwareInformation) throws Exception {
		boolean retVal = true;
		
		// Variables associated with the printer.
		String avrVersion= firmwareInformation.AVRFirmwareVersion;
				
		xAVRFile xAVRFile = mPackage.xAVRFileItemList.get(0);
		
		// Perform basic validation checks.
		if (!xAVRFile.isValidAvrFile()) {
			mErrorStr = "xAVR Firmware File specified is invalid.";
			return (false);
		} else if (!avrVersion.contains(xAVRFile.mHwPlatformId)) {
			mErrorStr = "xAVR Firmware File is not compatible with printer.";
			return (false);
		}
				
		if (!mForceUpdate && avrVersion.contains(xAVRFile.mFwVersion)) {
			updateDownloadProgress("xAVR Firmware is up to date. Skipping xAVR Firmware update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			mIsAvrUpToDate = true;
			retVal = true;
		} else {
			mIsAvrUpToDate = false;
			retVal = true;
		}

		return (retVal);
	}
	
	/**
	 * Check to ensure that the boot 1 is valid and compatible with the printer. Clients may choose to override
	 * this method to ensure boot 1 is compatible with specific client hardware.
	 * @param firmwareInformation [in] The <code>AdvanceConfiguration.FirmwareInformation</code> object for the input printer. 
	 */
	@Override
	protected boolean isValidBoot1(FirmwareInformation firmwareInformation) throws Exception {
		boolean retVal = true;
		// Binary file specific
		String appHdrFirmwareVer = null;    // FirmwareVer field in binary file
		
		// Variables associated with the printer.
		String firmwareVersion = firmwareInformation.firmwareVersion;
		String boot1Version = firmwareInformation.boot1Version;
		int majorVersion = 0, minorVersion = 0, buildVersion = 0;
		
		// Variables associated with the bin file
		String appHdrBoardGen = null;       // BoardGen field in binary file
		int appHdrMajorVersion = 0, appHdrMinorVersion = 0, appHdrBuildVersion = 0;
		
		// Specify the path where the firmware file is located.
		String updatePackageFileName = mPackage.getUpdatePackageFileName();
		String path = updatePackageFileName.substring(0, 
				updatePackageFileName.lastIndexOf("/") + 1); 
		
		// Instantiate binary file object
		DOBinaryFile binFile = new DOBinaryFile(path + mPackage.boot1FileName);
		
		// Perform basic validation checks.		
		if (!binFile.isValidBinFile()) {
			mErrorStr = "Boot 1 File is an invalid binary file.";
			return (false);
		}
		if (!binFile.isBoot1File()) {
			mErrorStr = "Binary file is not a boot 1 file.";
			return (false);
		}
		
		if (boot1Version == null || boot1Version.length() == 0) {
			mErrorStr = "Unable to retrieve printer's boot 1 version.";
			return (false);
		}
				
		if (firmwareVersion == null || firmwareVersion.length() == 0) {
			mErrorStr = "Unable to retrieve firmware version.";
			return (false);
		}
		
		// Parse the printer's boot 1 version data (major, minor, build).
		boot1Version = boot1Version.replaceAll("'", ""); // remove leading and trailing ' in string.
		majorVersion = Integer.parseInt(boot1Version.substring(1, boot1Version.indexOf(".")));
		minorVersion = Integer.parseInt(boot1Version.substring(boot1Version.indexOf(".") + 1, boot1Version.lastIndexOf(" ")));
		buildVersion = Integer.parseInt(boot1Version.substring(boot1Version.lastIndexOf(" ") + 1));		
		
		// Initialize values to be compared.
		String platformId =  "unknown";
		
		// Ensure the printer's architecture is included in the list of supported architectures for the firmware.
		if (firmwareInformation.boot1Arch != null && firmwareInformation.boot1Arch.length() != 0) {
			platformId = firmwareInformation.boot1Arch.replace("'", "");
		}
		
		// Parse the binary's boot 1 version (major, minor, build).
		appHdrFirmwareVer = binFile.getAppHdrFirmwareVer();
		appHdrMajorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 2, appHdrFirmwareVer.indexOf(".")));
		appHdrMinorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(".") + 1, appHdrFirmwareVer.lastIndexOf(" ")));
		appHdrBuildVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.lastIndexOf(" ") + 1));
		
		// Parse the binary's board generation
		if (binFile.isArchC1BinaryFile()) {
			appHdrBoardGen = binFile.getAppHdrBoardGen();
		} else {
			appHdrBoardGen = binFile.getArchSignature();
			if (appHdrBoardGen.charAt(2) == '-')
				appHdrBoardGen = "1.0";
			else
				appHdrBoardGen = appHdrBoardGen.charAt(2) + ".0";
		}        	
		
		// Save boot 1 version
		if (this.mPackage.boot1FileVersion == null || !this.mPackage.boot1FileVersion.equals(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1))) {
			this.mPackage.boot1FileVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1);
		}
		
		// Determine if platform is supported
		if (!platformId.contains(appHdrBoardGen)) {
			mErrorStr = "Boot 1 in package contains an incompatible architecture with the current printer.";
			retVal = false; 
		}

		// Check boot 1 version for compatibility with installed printer
		if (appHdrBuildVersion != buildVersion) {
			mErrorStr = "Boot 1 in package is incompatible with the current printer.";
			retVal = false; 
		}
		
		if (!(majorVersion == appHdrMajorVersion) || 
			!(minorVersion == appHdrMinorVersion) || mForceUpdate) {
			mIsBoot1UpToDate = false;
		} else {
			updateDownloadProgress("Boot 1 is up to date. Skipping boot 1 download..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			mIsBoot1UpToDate = true;
		}
		
		return (retVal);
	}
	
	/**
	 * Check to ensure that the boot 2 is valid and compatible with the printer. Clients may choose to override
	 * this method to ensure boot 2 is compatible with specific client hardware.
	 * @param firmwareInformation [in] The <code>AdvanceConfiguration.FirmwareInformation</code> object for the input printer. 
	 */
	@Override
	protected boolean isValidBoot2(FirmwareInformation firmwareInformation) throws Exception {
		boolean retVal = true;
		// Binary file specific
		String appHdrFirmwareVer = null;    // FirmwareVer field in binary file
		
		// Variables associated with the printer.
		String firmwareVersion = firmwareInformation.firmwareVersion;
		String boot2Version = firmwareInformation.boot2Version;
		int majorVersion = 0, minorVersion = 0, buildVersion = 0;
		
		// Variables associated with the bin file
		String appHdrBoardGen = null;       // BoardGen field in binary file
		int appHdrMajorVersion = 0, appHdrMinorVersion = 0, appHdrBuildVersion = 0;
		
		// Specify the path where the firmware file is located.
		String updatePackageFileName = mPackage.getUpdatePackageFileName();
		String path = updatePackageFileName.substring(0, 
				updatePackageFileName.lastIndexOf("/") + 1); 
		
		// Instantiate binary file object
		DOBinaryFile binFile = new DOBinaryFile(path + mPackage.boot2FileName);
		
		// Perform basic validation checks.		
		if (!binFile.isValidBinFile()) {
			mErrorStr = "Boot 2 File is an invalid binary file.";
			return (false);
		}
		if (!binFile.isBoot2File()) {
			mErrorStr = "Binary file is not a boot 2 file.";
			return (false);
		}
				
		if (firmwareVersion == null || firmwareVersion.length() == 0) {
			mErrorStr = "Unable to retrieve firmware version.";
			return (false);
		}
		
		if (boot2Version == null || boot2Version.length() == 0) {
			mErrorStr = "Unable to retrieve printer's boot 2 version.";
			return (false);
		}
		
		// Parse the printer's boot 2 version data (major, minor, build).
		boot2Version = boot2Version.replaceAll("'", ""); // remove leading and trailing ' in string.
		majorVersion = Integer.parseInt(boot2Version.substring(1, boot2Version.indexOf(".")));
		minorVersion = Integer.parseInt(boot2Version.substring(boot2Version.indexOf(".") + 1, boot2Version.lastIndexOf(" ")));
		buildVersion = Integer.parseInt(boot2Version.substring(boot2Version.lastIndexOf(" ") + 1));		
		
		// Initialize values to be compared.
		String platformId =  "unknown";
		
		// Ensure the printer's architecture is included in the list of supported architectures for the firmware.
		if (firmwareInformation.boot2Arch != null && firmwareInformation.boot2Arch.length() != 0) {
			platformId = firmwareInformation.boot2Arch.replace("'", "");
		}
		
		// Parse the binary's boot 2 version (major, minor, build).
		appHdrFirmwareVer = binFile.getAppHdrFirmwareVer();
		appHdrMajorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 2, appHdrFirmwareVer.indexOf(".")));
		appHdrMinorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(".") + 1, appHdrFirmwareVer.lastIndexOf(" ")));
		appHdrBuildVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.lastIndexOf(" ") + 1));
		
		// Parse the binary's board generation
		if (binFile.isArchC1BinaryFile()) {
			appHdrBoardGen = binFile.getAppHdrBoardGen();
		} else {
			appHdrBoardGen = binFile.getArchSignature();
			if (appHdrBoardGen.charAt(2) == '-')
				appHdrBoardGen = "1.0";
			else
				appHdrBoardGen = appHdrBoardGen.charAt(2) + ".0";
		}        	
		
		// Save boot 2 version
		if (this.mPackage.boot2FileVersion == null || !this.mPackage.boot2FileVersion.equals(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1))) {
			this.mPackage.boot2FileVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1);
		}
		
		// Determine if platform is supported
		if (!platformId.contains(appHdrBoardGen)) {
			mErrorStr = "Boot 2 in package contains an incompatible architecture with the current printer.";
			retVal = false; 
		}

		// Check boot 2 version for compatibility with installed printer
		if (appHdrBuildVersion != buildVersion) {
			mErrorStr = "Boot 2 in package is incompatible with the current printer hardware.";
			retVal = false; 
		}
		
		if (!(majorVersion == appHdrMajorVersion) || 
			!(minorVersion == appHdrMinorVersion) || mForceUpdate) {
			mIsBoot2UpToDate = false;
		} else {
			updateDownloadProgress("Boot 2 is up to date. Skipping boot 2 download..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			mIsBoot2UpToDate = true;
		}
		
		return (retVal);
	}
	
	/**
	 * Check to ensure that the boot M is valid and compatible with the printer. Clients may choose to override
	 * this method to ensure boot M is compatible with specific client hardware.
	 * @param firmwareInformation [in] The <code>AdvanceConfiguration.FirmwareInformation</code> object for the input printer. 
	 **/
	@Override
	protected boolean isValidBootM(FirmwareInformation firmwareInformation) throws Exception {
		boolean retVal = true;
		// Binary file specific
		String appHdrFirmwareVer = null;    // FirmwareVer field in binary file
		
		// Variables associated with the printer.
		String firmwareVersion = firmwareInformation.firmwareVersion;
		String bootMVersion = firmwareInformation.bootMVersion;
		int majorVersion = 0, minorVersion = 0, buildVersion = 0;
		
		// Variables associated with the bin file
		String appHdrBoardGen = null;       // BoardGen field in binary file
		int appHdrMajorVersion = 0, appHdrMinorVersion = 0, appHdrBuildVersion = 0;
		
		// Specify the path where the firmware file is located.
		String updatePackageFileName = mPackage.getUpdatePackageFileName();
		String path = updatePackageFileName.substring(0, 
				updatePackageFileName.lastIndexOf("/") + 1); 
		
		// Instantiate binary file object
		DOBinaryFile binFile = new DOBinaryFile(path + mPackage.bootMFileName);
		
		// Perform basic validation checks.		
		if (!binFile.isValidBinFile()) {
			mErrorStr = "Boot M File is an invalid binary file.";
			return (false);
		}
		if (!binFile.isBootMFile()) {
			mErrorStr = "Binary file is not a boot M file.";
			return (false);
		}
				
		if (firmwareVersion == null || firmwareVersion.length() == 0) {
			mErrorStr = "Unable to retrieve firmware version.";
			return (false);
		}
		
		if (bootMVersion == null || bootMVersion.length() == 0) {
			mErrorStr = "Unable to retrieve printer's boot M version.";
			return (false);
		}
		
		// Parse the printer's boot M version data (major, minor, build).
		bootMVersion = bootMVersion.replaceAll("'", ""); // remove leading and trailing ' in string.
		majorVersion = Integer.parseInt(bootMVersion.substring(1, bootMVersion.indexOf(".")));
		minorVersion = Integer.parseInt(bootMVersion.substring(bootMVersion.indexOf(".") + 1, bootMVersion.lastIndexOf(" ")));
		buildVersion = Integer.parseInt(bootMVersion.substring(bootMVersion.lastIndexOf(" ") + 1));
		
		// Initialize values to be compared.
		String platformId =  "unknown";
		
		// Ensure the printer's architecture is included in the list of supported architectures for the firmware.
		if (firmwareInformation.bootMArch != null && firmwareInformation.bootMArch.length() != 0) {
			platformId = firmwareInformation.bootMArch.replace("'", "");
		}
		
		// Parse the binary's boot M version (major, minor, build).
		appHdrFirmwareVer = binFile.getAppHdrFirmwareVer();
		appHdrMajorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 2, appHdrFirmwareVer.indexOf(".")));
		appHdrMinorVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(".") + 1, appHdrFirmwareVer.lastIndexOf(" ")));
		appHdrBuildVersion = Integer.parseInt(appHdrFirmwareVer.substring(appHdrFirmwareVer.lastIndexOf(" ") + 1));
		
		// Parse the binary's board generation
		if (binFile.isArchC1BinaryFile()) {
			appHdrBoardGen = binFile.getAppHdrBoardGen();
		} else {
			appHdrBoardGen = binFile.getArchSignature();
			if (appHdrBoardGen.charAt(2) == '-')
				appHdrBoardGen = "1.0";
			else
				appHdrBoardGen = appHdrBoardGen.charAt(2) + ".0";	
		}        	
		
		// Save boot M version
		if (this.mPackage.bootMFileVersion == null || !this.mPackage.bootMFileVersion.equals(appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1))) {
			this.mPackage.bootMFileVersion = appHdrFirmwareVer.substring(appHdrFirmwareVer.indexOf(":") + 1);
		}
		
		// Determine if platform is supported
		if (!platformId.contains(appHdrBoardGen)) {
			mErrorStr = "Boot M in package contains an incompatible architecture with the current printer.";
			retVal = false; 
		}

		// Check boot M version for compatibility with installed printer
		if (appHdrBuildVersion != buildVersion) {
			mErrorStr = "Boot M in package is incompatible with the current printer hardware.";
			retVal = false; 
		}
		
		if (!(majorVersion == appHdrMajorVersion) || 
			!(minorVersion == appHdrMinorVersion) || mForceUpdate) {
			mIsBootMUpToDate = false;
		} else {
			updateDownloadProgress("Boot M is up to date. Skipping boot M download..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			mIsBootMUpToDate = true;
		}
		
		return (retVal);
	}
	
	/**
	 * Send firmware update to printer. This method sends the binary firmware files found in the
	 * input package file. Clients may choose to override this method to send firmware files to
	 * the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendFirmware() throws Exception {
		int delayInSeconds = 35; // delay in seconds for post firmware download
		
		if (mPackage.firmwareFileName == null || mPackage.firmwareFileName.length() == 0)
			throw new Exception("No firmware file name specified");
		
		// Post-download delay depends on the connection type and, for TCP, on the firmware version
		if (mConnection instanceof Connection_Bluetooth) {
			delayInSeconds = 50;
		} else if (mConnection instanceof Connection_TCP) {
			if(mPackage.firmwareFileVersion.startsWith("18"))
				delayInSeconds = 140;
			else
				delayInSeconds = 90;
		}
		
		sendBinaryFile(mPackage.firmwareFileName, delayInSeconds);
				
		// Printer firmware update successful
		if (!mAbort) {
			updateDownloadProgress("Verifying firmware update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			PrinterInformation_DPL info = new PrinterInformation_DPL(mConnection);
			info.clearQueriedDB(true);
			info.setKCQQQMode();
			info.queryPrinter(2000);
			info.clearQueriedDB(false);
			info.setVersionInfoQueryMode();
			info.queryPrinter(2000);
			
			// Double check to verify that the version information matches the updated firmware version
			if ((info.getValid() == false) ||
				(info.getVersionInformation().contains(getUpdatePackage().firmwareFileVersion) == false)) {
				throw new Exception("Firmware was not successfully updated");
			}
			updateDownloadProgress("Firmware was successfully updated", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
	}
	
	/**
	 * Send xAVR firmware update to printer. This method sends the binary xAVR firmware file found in the
	 * input package file. Clients may choose to override this method to send xAVR firmware files to
	 * the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendAvr() throws Exception {
		if (mPackage.xAVRFileCount == 0 || mPackage.xAVRFileItemList.size() == 0)
			throw new Exception("No xAVR Firmware file specified");
		
		File file = new File(mPackage.getUpdatePackageFileName());
		
		for (xAVRFile xAVRFile : mPackage.xAVRFileItemList) {
			mCurrFileName = xAVRFile.fileName;
			String fileNameOnly = mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			mErrorStr = "";
			
			if (mAbort)
				break;
			
			File f = new File(mCurrFileName);
			
			// get length of file in bytes
			String len = String.valueOf(f.length());
	
			// convert file length into int type
			int size = (int) f.length();
	
			// local byte array of xAVRFile file length
			byte[] byteArray = new byte[size];
	
			// convert file contents into stream and read using array of bytes
			InputStream input = new BufferedInputStream(new FileInputStream(f));
	
			// read file stream into byte array
			int len1 = input.read(byteArray);
			input.close();
	
			// check that something was read from the file
			if (len1 != 0) {
				if (!mConnection.getIsOpen()) {
					mConnection.open();
				}
			} else {
				mErrorStr = "Unable to read file " + fileNameOnly;
				throw new Exception(mErrorStr);
			}
					
	        int cksum = AutoUpdatePackage.cRC16Block(0, byteArray, size);
	        
	        // Send update initiation
	        mCommandStr = "\u0002~CF:" + 
	        		Integer.toString(AutoUpdatePackage.CopyFileType.XAVR.ordinal()) + "::" +
	        		fileNameOnly + ":" + len + ":" + Integer.toHexString(cksum).toUpperCase() + ";\r";
	        mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
	        
	        int counter = 95;
	        Thread.sleep(100);
	        
	        if (mAbort) 
	        	break;
	        
	        if (!mConnection.getIsOpen()) {
	        	updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				mConnection.open();
	        }
			sendInBlocks(byteArray, 4096, 200);
	        	        
			while (counter >= 0) {
				if (mAbort) 
					break;
	        	String str = mConnection.read();
	        	if (str.contains("#\r\n")) {
	        		break;							// exit wait before delay time has expired
	        	} else if (str.contains("***Error:")) {
	        		mErrorStr = str;
	        		break;
	        	} else {
	        		updateDownloadProgress("Printer is updating xAVR firmware. Please wait...." + counter + " seconds...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
	        		Thread.sleep(1000);
	        		counter--;
	        	}
			}
			
			// Printer firmware update successful
			if (!mAbort) {
				if (mErrorStr.length() > 0) {
					throw new Exception(mErrorStr);
				}
				updateDownloadProgress("Verifying AVR firmware update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				PrinterInformation_DPL info = new PrinterInformation_DPL(mConnection);
				info.clearQueriedDB(true);
				info.setKCQQQMode();
				info.queryPrinter(2000);
				info.clearQueriedDB(false);
				info.setVersionInfoQueryMode();
				info.queryPrinter(2000);
				
				// Double check to verify that the version information matches the updated firmware version
				if ((info.getValid() == false) ||
						((info.getXAVRVersionInformation().contains(xAVRFile.mFwVersion) == false) && 
						(info.getAVRVersionInformation().contains(xAVRFile.mFwVersion) == false) ) ) {
					throw new Exception("AVR Firmware was not successfully updated");
				}
				updateDownloadProgress("AVR Firmware was successfully updated", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(1000);
			}
		} // foreach avr file
	}
	
	/**
	 * Send boot 1 update to printer. This method sends the binary boot 1 files found in the
	 * input package file. Clients may choose to override this method to send boot 1 files to
	 * the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendBoot1() throws Exception {
		if (mPackage.boot1FileName == null || mPackage.boot1FileName.length() == 0)
			throw new Exception("No boot 1 file name specified");
		
		sendBinaryFile(mPackage.boot1FileName, 35);
		
		// Boot 1 update successful
		if (!mAbort) {
			updateDownloadProgress("Verifying boot 1 update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			PrinterInformation_DPL info = new PrinterInformation_DPL(mConnection);
			info.clearQueriedDB(true);
			info.setKCQQQMode();
			info.queryPrinter(2000);
			info.clearQueriedDB(false);
			info.setVersionInfoQueryMode();
			info.queryPrinter(2000);
			
			// Double check to verify that the version information matches the updated boot 1 version
			if ( (info.getValid() == false) ||
				 (info.getBoot1Version().contains(this.getUpdatePackage().boot1FileVersion) == false) ) {
				throw new Exception("Boot 1 was not successfully updated");
			}
			updateDownloadProgress("Boot 1 was successfully updated", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
	}
	
	/**
	 * Send boot 2 update to printer. This method sends the binary boot 2 files found in the
	 * input <code>AutoUpdatePackage</code> object. Clients may choose to override this method to 
	 * send boot 2 updates to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendBoot2() throws Exception {
		if (mPackage.boot2FileName == null || mPackage.boot2FileName.length() == 0)
			throw new Exception("No boot 2 file name specified");
		
		sendBinaryFile(mPackage.boot2FileName, 35);
		
		// Boot 2 update successful
		if (!mAbort) {
			updateDownloadProgress("Verifying boot 2 update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			PrinterInformation_DPL info = new PrinterInformation_DPL(mConnection);
			info.clearQueriedDB(true);
			info.setKCQQQMode();
			info.queryPrinter(2000);
			info.clearQueriedDB(false);
			info.setVersionInfoQueryMode();
			info.queryPrinter(2000);
			
			// Double check to verify that the version information matches the updated boot 2 version
			if ( (info.getValid() == false) ||
				 (info.getBoot2Version().contains(this.getUpdatePackage().boot2FileVersion) == false) ) {
				throw new Exception("Boot 2 was not successfully updated");
			}
			updateDownloadProgress("Boot 2 was successfully updated", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
	}
	
	/**
	 * Send boot M update to printer. This method sends the binary boot M files found in the
	 * input <code>AutoUpdatePackage</code> object. Clients may choose to override this method to 
	 * send boot M updates to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendBootM() throws Exception {
		if (mPackage.bootMFileName == null || mPackage.bootMFileName.length() == 0)
			throw new Exception("No boot M file name specified");
		
		sendBinaryFile(mPackage.bootMFileName, 35);
		
		// Boot M update successful
		if (!mAbort) {
			updateDownloadProgress("Verifying boot M update..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			PrinterInformation_DPL info = new PrinterInformation_DPL(mConnection);
			info.clearQueriedDB(true);
			info.setKCQQQMode();
			info.queryPrinter(2000);
			info.clearQueriedDB(false);
			info.setVersionInfoQueryMode();
			info.queryPrinter(2000);
			
			// Double check to verify that the version information matches the updated boot M version
			if ( (info.getValid() == false) ||
				 (info.getBoot2Version().contains(this.getUpdatePackage().bootMFileVersion) == false) ) {
				throw new Exception("Boot M was not successfully updated");
			}
			updateDownloadProgress("Boot M was successfully updated", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
	}
	
	private void sendBinaryFile(String fileName, int delay) throws Exception {
		File file = new File(mPackage.getUpdatePackageFileName());
		String path = file.getParent() + "/";
		mCurrFileName = path + fileName;
		mErrorStr = "";
		mCommandStr = "";

		// get handle to the binary file
		File f = new File(mCurrFileName);

		// local byte array of resident file length
		byte[] byteArray = new byte[(int) f.length()];

		// convert file contents into a stream and into bytes
		InputStream input = new BufferedInputStream(new FileInputStream(f));

		// read file stream into byte array
		int len1 = input.read(byteArray);
		input.close();

		// check that something was read from the file
		if (len1 != 0) {
			if (mAbort) 
				return;
			if (!mConnection.getIsOpen()) {
				updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				mConnection.open();
			}
		} else {
			mErrorStr = "Unable to read file "
					+ mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			throw new Exception(mErrorStr);
		}
		
		// Kick off block downloads
		sendInBlocks(byteArray, 4096, 200);
        mConnection.close();
        
        // Wait before opening connection
		int counter = delay;
		while (counter >= 0) {
			if (mAbort) 
				return;
			updateDownloadProgress("Printer is updating firmware, boot code, or xAVR. Please wait...." + counter + " seconds...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			counter--;
		}
		
		// Try to open connection
		updateDownloadProgress("Attempting to reconnect....", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
        int numTrials = 0;
        while (!mConnection.getIsOpen() && numTrials < 100) {
			try {
				if (!mAbort) {
					mConnection.open();
					if (mConnection.getIsOpen())
						mErrorStr = "";
				}
			}
			catch (Exception e) {
				numTrials++;
				updateDownloadProgress("Attempting to reconnect....", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				if (numTrials == 99)
					throw e;
				Thread.sleep(1000);	
				continue;
			}
			break;
		}    
	}
	
	/**
	 * Send configuration file update to printer. This method sends the binary configuration files 
	 * found in the input <code>AutoUpdatePackage</code> object. Clients may choose to override this 
	 * method to send configuration files to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendConfigFile() throws Exception {
		if (mAbort)
			return;
		File file = new File(mPackage.getUpdatePackageFileName());
		String path = file.getParent() + "/";
		
		if (mPackage.configFileName == null || mPackage.configFileName.length() == 0)
			throw new Exception("No configuration file name specified");
		
		mCurrFileName = path + mPackage.configFileName;
		File f = new File(mCurrFileName);
		FileInputStream fis = new FileInputStream(f);
		// local byte array of resident file length
		byte[] byteArray = new byte[(int) f.length()];

		// read file stream into byte array
		int len1 = fis.read(byteArray);
		fis.close();
		// check that something was read from the file
		if (len1 != 0) {
			if (!mConnection.getIsOpen()) {
				updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				mConnection.open();
			}
		} else {
			mErrorStr = "Unable to read file "
					+ mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			throw new Exception(mErrorStr);
		}
		updateDownloadProgress("Downloading configuration file...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		mConnection.write(byteArray);
		Thread.sleep(500);
		
	}
	
	/**
	 * Send font file update to printer. This method sends the binary font files 
	 * found in the input <code>AutoUpdatePackage</code> object. Clients may choose to override this 
	 * method to send font files to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendFont() throws Exception {
		File file = new File(mPackage.getUpdatePackageFileName());
		String path =  file.getParent() + "/";
		
		for (AutoUpdatePackage.FontGraphicFormatDataItem fontItem : mPackage.fontItemList) {
			mCurrFileName = path + fontItem.filename;
			mErrorStr = "";
	        if (mAbort) 
	        	return;
	        
	        // Extract font parameters needed for download
	        String[] fontParameters = fontItem.fileDescription.split(";");

	        String temp = fontParameters[1].substring(fontParameters[1].indexOf("ID:") + 3);		// extraction of font ID string
	        String fontID = temp;
	        
	        temp = fontParameters[2].substring(fontParameters[2].indexOf("M:") + 2);				//extraction of font magnification string
	        String magnification = temp;
	        
	        temp = fontParameters[3].substring(fontParameters[3].indexOf("L:") + 2);				//extraction of font length string
	        String length = temp;
	        
	        temp = fontParameters[4].substring(fontParameters[4].indexOf("S:") + 2);				//extraction of font size string
	        String size = temp;
	        
	        temp = fontParameters[5].substring(fontParameters[5].indexOf("TV:") + 3);				//extraction of TV string
	        String tryVoltage = temp;
	        
			InputStream f = null;

			// local byte array of font file length
			File resFile = new File(mCurrFileName);
			byte[] byteArray = new byte[(int) resFile.length()];

			// convert file contents into stream and read using array of bytes
			f = new BufferedInputStream(new FileInputStream(resFile));

			// read file stream into byte array
			int len1 = f.read(byteArray);
			f.close();

			// check that something was read from the file
			if (len1 != 0) {
				if (!mConnection.getIsOpen()) {
					mConnection.open();
				}
			} else {
				mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
				throw new Exception(mErrorStr);
			}

			// Send <SOH>D before the download
			mCommandStr = "\u0001D\r\n";
			mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
					
			Thread.sleep(100);
			
			int sizeInt = Integer.parseInt(size);
	        String sizeHex = String.format("%08x", sizeInt);		// format the size int variable into a hex formatted string
			
	        if (tryVoltage.equals("T")) {
	        	mCommandStr = "\u0002i" + magnification + tryVoltage + fontID + length + "\r" + sizeHex;
	        } else {
	        	mCommandStr = "\u001b*c" + fontID + "D";
	        }
      
			mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
	        
	        sendInBlocks(byteArray, MAX_BLOCK_SIZE, DEFAULT_DELAY);
	        Thread.sleep(1000);
		} // end for each font item
	}
	
	/**
	 * Send graphics file update to printer. This method sends the binary graphic files 
	 * found in the input <code>AutoUpdatePackage</code> object. Clients may choose to override this 
	 * method to send graphic files to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendGraphics() throws Exception {
		File file = new File(mPackage.getUpdatePackageFileName());
		String path = file.getParent() + "/";
		
		for (AutoUpdatePackage.FontGraphicFormatDataItem graphicItem : mPackage.graphicItemList){
			mCurrFileName = path + graphicItem.filename;
			mErrorStr = "";
	        if (mAbort)
	        	return;
	        
	        // Extract graphic parameters needed for download
	        String[] graphicParameters = graphicItem.fileDescription.split(";");
	        
	        String temp = graphicParameters[0].substring(graphicParameters[0].indexOf("M:") + 2);			//extraction of graphic magnification string
	        String magnification = temp;
	        
	        temp = graphicParameters[2].substring(graphicParameters[2].indexOf("L:") + 2);			//extraction of graphic length string
	        String length = temp;
	        
	        temp = graphicParameters[3].substring(graphicParameters[3].indexOf("ITV:") + 4);		//extraction of ITV string
	        String includeTryvoltage = temp;

			InputStream f = null;

			// local byte array of graphic file length
			File fGraphic = new File(mCurrFileName);
			byte[] byteArray = new byte[(int) fGraphic.length()];

			// convert file contents into stream and read using array of bytes
			f = new BufferedInputStream(new FileInputStream(fGraphic));

			// read file stream into byte array
			int len1 = f.read(byteArray);
			f.close();

			// check that something was read from the file
			if (len1 != 0) {
				if (!mConnection.getIsOpen()) {
					mConnection.open();
				}
			} else {
				mErrorStr = "Unable to read file "
						+ mCurrFileName.substring(mCurrFileName
								.lastIndexOf('/') + 1);
				throw new Exception(mErrorStr);
			}

			// Send <SOH>D before the download
			mCommandStr = "\u0001D\r\n";
			mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
			
			Thread.sleep(100);
				
	        if (includeTryvoltage.equals("F")) {
				mCommandStr = "\u0002I" + magnification + "A" + includeTryvoltage + length
						+ "\r\n";
	        } else {
	        	mCommandStr = "\u0002I" + magnification + includeTryvoltage + length
	        			+ "\r\n";
	        }
	        
        	mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
        	sendInBlocks(byteArray, MAX_BLOCK_SIZE, DEFAULT_DELAY);					
        	Thread.sleep(1000);
		}	        
	}
	
	/**
	 * Send stored format file update to printer. This method sends the binary stored format files 
	 * found in the input <code>AutoUpdatePackage</code> object. Clients may choose to override this 
	 * method to send stored format files to the printer an alternate way.
	 * @throws Exception 
	 */
	@Override
	protected void sendStoredFormat() throws Exception {
      String magnification, length;
		
		File file = new File(mPackage.getUpdatePackageFileName());
		String path = file.getParent() + "/";	
	
		String temp;
		
		for (AutoUpdatePackage.FontGraphicFormatDataItem storedFormat : mPackage.storedFormatItemList) {
			mCurrFileName = path + storedFormat.filename;
			mErrorStr = "";
			
			if (mAbort)
	        	return;
			
			// Extract stored format parameters needed for download
		    String[] storedFormatParameters = storedFormat.fileDescription.split(";");
	        
	        temp = storedFormatParameters[0].substring(storedFormatParameters[0].indexOf("M:") + 2);
	        magnification = temp;
	        
	        temp = storedFormatParameters[1].substring(storedFormatParameters[1].indexOf("L:") + 2);
	        length = temp;
	        
			// get handle to the Stored Format file
			File f = new File(mCurrFileName);

			// local byte array of resident file length
			byte[] byteArray = new byte[(int) f.length()];

			// convert file contents into a stream and into bytes
			InputStream input = new BufferedInputStream(new FileInputStream(f));

			// read file stream into byte array
			int len1 = input.read(byteArray);
			input.close();

			// check that something was read from the file
			if (len1 != 0) {
				if (!mConnection.getIsOpen()) {
					mConnection.open();
				}
			} else {
				mErrorStr = "Unable to read file "
						+ mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
				throw new Exception(mErrorStr);
			}
			
	    	Thread.sleep(100);
	    	
			if (storedFormat.subtype == AutoUpdatePackage.StoredFormatType.STOREDFORMAT_DPL) {
		        sendInBlocks(byteArray, MAX_BLOCK_SIZE, DEFAULT_DELAY);
		        Thread.sleep(500);
		        mCommandStr = "s" + magnification + length + "\r\n";
		        mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
			} else {
				byte[] header = new byte[42];
				int msgSize = 42;
	            
	            temp = storedFormatParameters[3].substring(storedFormatParameters[3].indexOf("V:") + 2);			// V: field, 3 bytes at offset 0
	            byte[] verbytes = temp.getBytes("ISO-8859-1");
	            System.arraycopy(verbytes, 0, header, 0, 3);

	            temp = storedFormatParameters[4].substring(storedFormatParameters[4].indexOf("5:") + 2);			// 5: field, 5 bytes at offset 4
	            String arch5VersionStr = temp;
				verbytes = arch5VersionStr.getBytes("ISO-8859-1");            
	            System.arraycopy(verbytes, 0, header, 4, 5);

	            temp = storedFormatParameters[5].substring(storedFormatParameters[5].indexOf("1:") + 2);			// 1: field, 1 byte at offset 10
	            verbytes = temp.getBytes("ISO-8859-1");
	            System.arraycopy(verbytes, 0, header, 10, 1);

	            temp = storedFormatParameters[6].substring(storedFormatParameters[6].indexOf("C:") + 2);			// C: field, up to 10 bytes at offset 11
	            verbytes = temp.getBytes("ISO-8859-1");
	            System.arraycopy(verbytes, 0, header, 11, temp.length() > 10 ? 10 : temp.length());
	            
	            temp = storedFormatParameters[7].substring(storedFormatParameters[7].indexOf("D:") + 2);			// D: field, up to 19 bytes at offset 22
	            verbytes = temp.getBytes("ISO-8859-1");            
	            System.arraycopy(verbytes, 0, header, 22, temp.length() > 19 ? 19 : temp.length());
	            
			    // Calculate the CRC of the header and the file.
	            int crc = AutoUpdatePackage.cRC16Block(0, header, msgSize);
	            crc = AutoUpdatePackage.cRC16Block(crc, byteArray, byteArray.length);
				
				mCommandStr = "\u0002~SF:" + magnification + ":Z:" + arch5VersionStr + ":" +
						(msgSize + byteArray.length) + ":" + String.format("%04X", crc) + ";" + "\r";
				
				mConnection.write(mCommandStr.getBytes("ISO-8859-1"));
		        mConnection.write(header);						
							
		        sendInBlocks(byteArray, MAX_BLOCK_SIZE, DEFAULT_DELAY);                    
                
                Thread.sleep(1000);
			}
		}
	}
	
	/**
	 * Method used to send data to connection in blocks of specified size with a delay between
	 * sending each block. 
	 * @param buffer [in] Data to be sent
	 * @param maxBlockSize [in] Maximum block size
	 * @param delay [in] Delay in milliseconds after sending each block of data
	 * @throws Exception
	 */
	protected void sendInBlocks(byte[] buffer, int maxBlockSize, int delay)	throws Exception {
		int sizeToSend = 0, bytesToSend = 0, bytesSent = 0;
		int percentComplete = 0;

		if (mConnection.getIsOpen() == false) {
			throw new Exception("Connection is not open. Please open connection");
		}
		
		bytesToSend = buffer.length;
		mErrorStr = "";
		String fileNameOnly = mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
		updateDownloadProgress("Downloading " + fileNameOnly + "...0%", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);

		while (bytesSent < buffer.length) {
			// Check if the user wants to abort the file transfer.
			if (mAbort == true)
				break;

			// Send at most maxBlockSize bytes
			if (bytesToSend < maxBlockSize)
				sizeToSend = bytesToSend;
			else
				sizeToSend = maxBlockSize;

			// Send the block and update bytes sent and to send
			mConnection.write(buffer, bytesSent, sizeToSend);
			bytesSent += sizeToSend;
			bytesToSend -= sizeToSend;
			
			// Update progress monitor
			percentComplete = (int)(((float)bytesSent/(float)buffer.length) * 100);
			updateDownloadProgress("Downloading " + fileNameOnly + "..." + percentComplete + "%", percentComplete, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(delay);
		}
	}

	/**
	 * Erase step for DPL printers. Nothing is sent to the printer.
	 * @return always <code>true</code>.
	 */
	@Override
	protected boolean eraseDownload() throws Exception {
		return true;
	}
}
