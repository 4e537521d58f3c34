package honeywell.autoupdate;

import honeywell.autoupdate.updatefiles.DOBinaryFile;
import honeywell.autoupdate.updatefiles.xAVRFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Update package: a text file that lists the update files lying in the same folder.
 * <br><br>
 * One <code>key=value</code> per line. Single values use the names of the public fields below
 * (<code>upgradeFileVersion</code>, <code>packageVersion</code>, <code>firmwareFileName</code>,
 * <code>firmwareFileVersion</code>, <code>firmwareFileCRC</code>, the same for <code>boot1</code>,
 * <code>boot2</code>, <code>bootM</code> (no CRC) and <code>configFileName</code>/<code>configFileCRC</code>,
 * <code>forceFontsGraphics</code>, <code>forceFormats</code>); CRCs are CRC-16/XMODEM in hex, flags
 * <code>true</code>/<code>false</code>. Repeated lines list the items:
 * <code>font=file|description</code>, <code>graphic=file|description</code>,
 * <code>storedFormat=file|DPL or EZ|description</code>, <code>xAVRFile=file</code>.
 * A file is present when its name line is. Other lines are ignored.
 */
public class AutoUpdatePackage
{
	// ********************************************************************************************
	// Package fields
	// ********************************************************************************************
	public String upgradeFileVersion = "";		// "00002" EZ package (upgrade data), "00003" DPL package (auto update)
	public String packageVersion;				// Version of the whole package, compared with the printer's
	
	public boolean isFirmwarePresent;
	public boolean isBoot1Present;
	public boolean isBoot2Present;
	public boolean isBootMPresent;
	public boolean isConfigFilePresent;
	public boolean forceFontsGraphics;			// Erase downloaded fonts and graphics first
	public boolean forceFormats;				// Erase downloaded stored formats first
	
	public String firmwareFileName;
	public String boot1FileName;
	public String boot2FileName;
	public String bootMFileName;
	public String configFileName;
	
	public String firmwareFileVersion;
	public String boot1FileVersion;
	public String boot2FileVersion;
	public String bootMFileVersion;
	
	public int firmwareFileCRC;
	public int boot1FileCRC;
	public int boot2FileCRC;
	public int configFileCRC;
	
	public int fontFileCount;
	public int graphicFileCount;
	public int storedFormatFileCount;
	public int xAVRFileCount;
	
	public List<FontGraphicFormatDataItem> fontItemList = new ArrayList<FontGraphicFormatDataItem>();
	public List<FontGraphicFormatDataItem> graphicItemList = new ArrayList<FontGraphicFormatDataItem>();
	public List<FontGraphicFormatDataItem> storedFormatItemList = new ArrayList<FontGraphicFormatDataItem>();
	public List<xAVRFile> xAVRFileItemList = new ArrayList<xAVRFile>();
	
	private String mUpdatePackageFileName;		// Path of the package file
	
	// Version text of an EZ firmware file: "<word> M.mm_XXXX" in its first 81 bytes
	private static final Pattern EZ_FIRMWARE_VERSION = Pattern.compile("^([0-9]).([0-9]{2})_([0-9A-Z]{4}$)");
	
	// ********************************************************************************************
	// Inner types
	// ********************************************************************************************
	
	/**
	 * A font, graphic or stored format file and the descriptor sent with it
	 */
	public static class FontGraphicFormatDataItem
	{
		public String filename;					// File name, in the package's folder
		public String fileDescription;			// Download parameters (';'-separated)
		public StoredFormatType subtype;		// Stored formats only: language of the format
	}
	
	/**
	 * Kinds of system files
	 */
	public enum DownloadType
	{
		DOWNLOADTYPE_SYSTEMFILE_GENERIC,
		DOWNLOADTYPE_SYSTEMFILE_CONFIG,
		DOWNLOADTYPE_SYSTEMFILE_DATABASE,
		DOWNLOADTYPE_SYSTEMFILE_MENU,
		DOWNLOADTYPE_SYSTEMFILE_SCRIPT,
		DOWNLOADTYPE_SYSTEMFILE_WEBPAGE,
		DOWNLOADTYPE_SYSTEMFILE_XAVR,
		DOWNLOADTYPE_CA_CERTIFICATE,
		DOWNLOADTYPE_CLIENT_CERTIFICATE,
		DOWNLOADTYPE_CLIENT_PRIVATE_KEY,
		DOWNLOADTYPE_CLIENT_PRIVATE_KEY_PASSWORD
	}
	
	/**
	 * Copy file type sent with a copy file command (its ordinal goes on the wire)
	 */
	public enum CopyFileType
	{
		XAVR
	}
	
	/**
	 * Language of a stored format
	 */
	public enum StoredFormatType
	{
		STOREDFORMAT_DPL,
		STOREDFORMAT_EZ
	}
	
	// ********************************************************************************************
	// Methods
	// ********************************************************************************************
	
	/**
	 * Reads an update package, or creates one.
	 * @param packageFilePath - Path of the package file
	 * @param create - False: read the package file. True: write the package file from the update
	 * files in its folder (DO binary files become firmware/boot files, xAVR files are listed, an EZ
	 * firmware file is the firmware and a file of printer commands, starting with ESC or STX, the
	 * configuration file); fonts, graphics and stored formats need their descriptors and are listed
	 * by editing the package.
	 * @throws Exception - Package cannot be read or written
	 */
	public AutoUpdatePackage(String packageFilePath, boolean create) throws Exception
	{
		mUpdatePackageFileName = packageFilePath;
		
		if (create)
		{
			scanFolder();
			write();
		}
		else
		{
			read();
		}
	}
	
	/**
	 * getUpdatePackageFileName
	 * @return Path of the package file; the update files lie in the same folder
	 */
	public String getUpdatePackageFileName()
	{
		return mUpdatePackageFileName;
	}
	
	/**
	 * cRC16Block
	 * CRC-16 (polynomial 0x1021, no reflection, no final XOR) of a block
	 * @param crc - Starting value (0, or the CRC of the preceding data to continue it)
	 * @param data - Bytes
	 * @param length - Number of bytes of data to use
	 * @return CRC (0 - 0xFFFF)
	 */
	public static int cRC16Block(int crc, byte[] data, int length)
	{
		crc &= 0xFFFF;
		for (int i = 0; i < length; i++)
		{
			crc ^= (data[i] & 0xFF) << 8;
			for (int bit = 0; bit < 8; bit++)
			{
				crc = ((crc & 0x8000) != 0) ? ((crc << 1) ^ 0x1021) : (crc << 1);
			}
			crc &= 0xFFFF;
		}
		return crc;
	}
	
	/**
	 * Fills the fields from the package file
	 */
	private void read() throws Exception
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mUpdatePackageFileName), StandardCharsets.UTF_8));
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				int equals = line.indexOf('=');
				if (equals <= 0)
					continue;
				String key = line.substring(0, equals).trim();
				String value = line.substring(equals + 1).trim();
				
				if (key.equals("upgradeFileVersion"))			upgradeFileVersion = value;
				else if (key.equals("packageVersion"))			packageVersion = value;
				else if (key.equals("firmwareFileName"))		{ firmwareFileName = value; isFirmwarePresent = true; }
				else if (key.equals("firmwareFileVersion"))		firmwareFileVersion = value;
				else if (key.equals("firmwareFileCRC"))			firmwareFileCRC = Integer.parseInt(value, 16);
				else if (key.equals("boot1FileName"))			{ boot1FileName = value; isBoot1Present = true; }
				else if (key.equals("boot1FileVersion"))		boot1FileVersion = value;
				else if (key.equals("boot1FileCRC"))			boot1FileCRC = Integer.parseInt(value, 16);
				else if (key.equals("boot2FileName"))			{ boot2FileName = value; isBoot2Present = true; }
				else if (key.equals("boot2FileVersion"))		boot2FileVersion = value;
				else if (key.equals("boot2FileCRC"))			boot2FileCRC = Integer.parseInt(value, 16);
				else if (key.equals("bootMFileName"))			{ bootMFileName = value; isBootMPresent = true; }
				else if (key.equals("bootMFileVersion"))		bootMFileVersion = value;
				else if (key.equals("configFileName"))			{ configFileName = value; isConfigFilePresent = true; }
				else if (key.equals("configFileCRC"))			configFileCRC = Integer.parseInt(value, 16);
				else if (key.equals("forceFontsGraphics"))		forceFontsGraphics = Boolean.parseBoolean(value);
				else if (key.equals("forceFormats"))			forceFormats = Boolean.parseBoolean(value);
				else if (key.equals("font"))					fontItemList.add(parseItem(value, false));
				else if (key.equals("graphic"))					graphicItemList.add(parseItem(value, false));
				else if (key.equals("storedFormat"))			storedFormatItemList.add(parseItem(value, true));
				else if (key.equals("xAVRFile"))				xAVRFileItemList.add(new xAVRFile(folder() + value));
			}
		}
		finally
		{
			reader.close();
		}
		
		fontFileCount = fontItemList.size();
		graphicFileCount = graphicItemList.size();
		storedFormatFileCount = storedFormatItemList.size();
		xAVRFileCount = xAVRFileItemList.size();
	}
	
	/**
	 * Reads "file|description" or, for a stored format, "file|DPL or EZ|description"
	 */
	private static FontGraphicFormatDataItem parseItem(String value, boolean storedFormat) throws Exception
	{
		String[] parts = value.split("\\|", storedFormat ? 3 : 2);
		if (parts.length < (storedFormat ? 3 : 2))
			throw new Exception("Invalid item '" + value + "' in update package.");
		
		FontGraphicFormatDataItem item = new FontGraphicFormatDataItem();
		item.filename = parts[0].trim();
		if (storedFormat)
		{
			item.subtype = StoredFormatType.valueOf("STOREDFORMAT_" + parts[1].trim());
			item.fileDescription = parts[2];
		}
		else
		{
			item.fileDescription = parts[1];
		}
		return item;
	}
	
	/**
	 * Fills the fields from the update files in the package's folder
	 */
	private void scanFolder() throws Exception
	{
		File packageFile = new File(mUpdatePackageFileName).getAbsoluteFile();
		File[] files = packageFile.getParentFile().listFiles();
		if (files == null)
			throw new IOException("Unable to list folder " + packageFile.getParent());
		Arrays.sort(files);
		
		for (File file : files)
		{
			if (!file.isFile() || file.equals(packageFile))
				continue;
			
			String name = file.getName();
			DOBinaryFile binFile = new DOBinaryFile(file.getPath());
			if (binFile.isValidBinFile())
			{
				upgradeFileVersion = "00003";
				String version = binFile.getAppHdrFirmwareVer().substring(binFile.getAppHdrFirmwareVer().indexOf(":") + 1);
				int crc = fileCRC(file);
				if (binFile.isFirmwareFile())
				{
					isFirmwarePresent = true; firmwareFileName = name; firmwareFileVersion = version; firmwareFileCRC = crc;
				}
				else if (binFile.isBoot1File())
				{
					isBoot1Present = true; boot1FileName = name; boot1FileVersion = version; boot1FileCRC = crc;
				}
				else if (binFile.isBoot2File())
				{
					isBoot2Present = true; boot2FileName = name; boot2FileVersion = version; boot2FileCRC = crc;
				}
				else if (binFile.isBootMFile())
				{
					isBootMPresent = true; bootMFileName = name; bootMFileVersion = version;
				}
				continue;
			}
			
			xAVRFile avrFile = new xAVRFile(file.getPath());
			if (avrFile.isValidAvrFile())
			{
				upgradeFileVersion = "00003";
				xAVRFileItemList.add(avrFile);
				continue;
			}
			
			String ezVersion = ezFirmwareVersion(file);
			if (ezVersion != null)
			{
				upgradeFileVersion = "00002";
				isFirmwarePresent = true; firmwareFileName = name; firmwareFileVersion = ezVersion; firmwareFileCRC = fileCRC(file);
				continue;
			}
			
			// A file of printer commands (ESC or STX first) is the configuration file
			byte[] first = readBytes(file, 1);
			if (first.length == 0 || (first[0] != 0x1B && first[0] != 0x02))
				continue;
			if (isConfigFilePresent)
				throw new Exception("More than one configuration file: " + configFileName + ", " + name);
			isConfigFilePresent = true; configFileName = name; configFileCRC = fileCRC(file);
		}
		
		xAVRFileCount = xAVRFileItemList.size();
	}
	
	/**
	 * Writes the package file from the fields
	 */
	private void write() throws Exception
	{
		Writer writer = new OutputStreamWriter(new FileOutputStream(mUpdatePackageFileName), StandardCharsets.UTF_8);
		try
		{
			writer.write("upgradeFileVersion=" + upgradeFileVersion + "\n");
			if (packageVersion != null)
				writer.write("packageVersion=" + packageVersion + "\n");
			if (isFirmwarePresent)
				writer.write(fileLines("firmware", firmwareFileName, firmwareFileVersion, firmwareFileCRC));
			if (isBoot1Present)
				writer.write(fileLines("boot1", boot1FileName, boot1FileVersion, boot1FileCRC));
			if (isBoot2Present)
				writer.write(fileLines("boot2", boot2FileName, boot2FileVersion, boot2FileCRC));
			if (isBootMPresent)
				writer.write("bootMFileName=" + bootMFileName + "\nbootMFileVersion=" + bootMFileVersion + "\n");
			if (isConfigFilePresent)
				writer.write("configFileName=" + configFileName + "\nconfigFileCRC=" + String.format("%04X", configFileCRC) + "\n");
			writer.write("forceFontsGraphics=" + forceFontsGraphics + "\nforceFormats=" + forceFormats + "\n");
			for (xAVRFile avrFile : xAVRFileItemList)
				writer.write("xAVRFile=" + new File(avrFile.fileName).getName() + "\n");
		}
		finally
		{
			writer.close();
		}
	}
	
	private static String fileLines(String prefix, String name, String version, int crc)
	{
		return prefix + "FileName=" + name + "\n" + prefix + "FileVersion=" + version + "\n"
			+ prefix + "FileCRC=" + String.format("%04X", crc) + "\n";
	}
	
	private String folder()
	{
		return new File(mUpdatePackageFileName).getAbsoluteFile().getParent() + "/";
	}
	
	private static int fileCRC(File file) throws IOException
	{
		byte[] bytes = readBytes(file, (int) file.length());
		return cRC16Block(0, bytes, bytes.length);
	}
	
	private static byte[] readBytes(File file, int count) throws IOException
	{
		InputStream in = new FileInputStream(file);
		try
		{
			byte[] bytes = new byte[(int) Math.min(count, file.length())];
			int done = 0;
			while (done < bytes.length)
			{
				int n = in.read(bytes, done, bytes.length - done);
				if (n < 0)
					break;
				done += n;
			}
			return bytes;
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * @return The version of an EZ firmware file (read as AdvanceConfigurationEZ reads it), null for
	 * any other file
	 */
	private static String ezFirmwareVersion(File file) throws IOException
	{
		String text = new String(readBytes(file, 81), StandardCharsets.ISO_8859_1).replace("\u00FF", "").trim().replace("\0", "_");
		text = text.substring(text.indexOf(" ") + 1);
		return EZ_FIRMWARE_VERSION.matcher(text).matches() ? text : null;
	}
}
