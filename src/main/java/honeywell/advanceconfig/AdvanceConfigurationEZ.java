package honeywell.advanceconfig;

import honeywell.autoupdate.AutoUpdatePackage;
import honeywell.autoupdate.AutoUpdatePackage.FontGraphicFormatDataItem;
import honeywell.connection.ConnectionBase.PrinterResponse;
import honeywell.printer.configuration.ez.VersionInformation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvanceConfigurationEZ extends AdvanceConfiguration
{
	//  Constants
	public static int DATABLOCK_SIZE     = 4096; 	//  The size of the firmware block to send to printer
	public static final int DATABLOCK_HEADER_SIZE  = 7; //  Header size for each block
	public static final int FIRST_BLOCK_NUMBER_BIN = 0; //  First block number to send firmware from
	public static final int FIRST_BLOCK_NUMBER_FONT = 32; //  The block number to start sending data from
	//  Variables
	private DataType              	    mDataType = DataType.DATA_TYPE_UNKNOWN;		        //  The update package mDataType
	
	/**
	 * Initialize an AdvanceConfigurationEZ object
	 * @param filename		Update package file name   
	 * @param pkg			Preloaded package object
	 * @throws Exception
	 */
	protected AdvanceConfigurationEZ(String filename, int rIP_modelID, AutoUpdatePackage pkg) throws Exception 
	{
		super(filename, rIP_modelID, pkg);
	}
	
	/**
	 * Initialize an AdvanceConfiguration object
	 * @param filename		Update package file name   
	 * @param pkg			Preloaded package object
	 * @throws Exception
	 */
	protected AdvanceConfigurationEZ(String filename, AutoUpdatePackage pkg) throws Exception
	{
		super(filename, pkg);
	}
	
	/**
	 * Checks if the given firmware in the package is compatible for the current printer
	 * @param info	FirmwareInformation object
	 * @return	true if firmware is valid. Otherwise, false
	 * @throws Exception
	 */
	@Override
	protected boolean isValidFirmware(FirmwareInformation info) throws Exception
	{
		String fVersion = info.firmwareVersion;
		String pFileName;
		String pDirectory;
		if (fVersion == null || fVersion.length() == 0){
			mErrorStr = "Unable to retrieve printer's firmware version.";
			return false;
		}
		
		//  Get string from .frm file
		pFileName = mPackage.getUpdatePackageFileName();
		pDirectory = pFileName.substring(0, pFileName.lastIndexOf("/") + 1);
		File file = new File(pDirectory + mPackage.firmwareFileName);
		FileInputStream fin = new FileInputStream(file);
		byte[] buffer = new byte[81]; //  firmware string is 80 + 1 for header {. So we 81
		// Only the first 81 bytes are read. A read returns -1 at end of file, not 0, so an empty
		// file passes this check and then fails the pattern match.
		int numRead = fin.read(buffer);
		if (numRead == 0){
		    throw new Exception("Unable to read fimware file.");
		} 
		fin.close();
		
		//  Replace 0xff byte and null byte from package's firmware version 
		String pVersion = new String(buffer, "ISO-8859-1").replace("\u00FF", "").trim().replace( "\0", "_");
		// Drops the leading word before the first space, leaving a version such as 7.05_ABCD for
		// the pattern below.
		pVersion = pVersion.substring(pVersion.indexOf(" ") + 1);
		// The unescaped '.' matches any character. The code after '_' must be exactly four
		// uppercase letters or digits.
		Pattern p = Pattern.compile("^([0-9]).([0-9]{2})_([0-9A-Z]{4}$)");
		Matcher m = p.matcher(pVersion);
		if (m.matches() == false)
		{
			updateDownloadProgress("Firmware in package is invalid for current printer model.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			return false;
		}
		
		// The version read from the firmware file replaces whatever the package recorded.
		if (mPackage.firmwareFileVersion == null || !mPackage.firmwareFileVersion.equals(pVersion))
		{
			mPackage.firmwareFileVersion = pVersion;
		}
	
		//  Convert versions of printer and package into ints
		int maj1 = Integer.parseInt(fVersion.substring(0, fVersion.indexOf(".")));
		int min1 = Integer.parseInt(fVersion.substring(fVersion.indexOf(".") + 1, fVersion.indexOf("_")));
		String crc1 = fVersion.substring(fVersion.indexOf("_") + 1);
		int maj2 = Integer.parseInt(pVersion.substring(0, pVersion.indexOf(".")));
		int min2 = Integer.parseInt(pVersion.substring(pVersion.indexOf(".") + 1, pVersion.indexOf("_")));
		String crc2 = pVersion.substring(pVersion.indexOf("_") + 1);
		
		//  Version 2.xx to version 4.xx can only update the same version
		if (maj2 >= 2 && maj2 <= 4 &&
			!(maj1 >= 2 && maj1 <= 4)){
			updateDownloadProgress("Firmware in package is incompatible for the current printer.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			return false;
		}
		
		//  Version 5.xx and 6.xx can only update the same version
		if ((maj2 == 5 || maj2 == 6) 
			&& (maj1 < 5 || maj1 > 6))
		{
			updateDownloadProgress("Firmware in package is incompatible for the current printer.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			return false;
		}
		
		//  Version 7.xx can only update the same version
		if (maj2 == 7)
		{
			if (maj1 != maj2){
				updateDownloadProgress("Firmware in package is incompatible for the current printer.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(1000);
				return false;
			}
		}
			
		//  Downgrade is not supported to a minor version below 05
		if (min2 < min1 ){
			if (min2 < 5){
				updateDownloadProgress("Firmware in package is older than current firmware.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(1000);
				return false; 
			}
		} 
		//  Firmware is the latest
		else if (min2 == min1 && crc2.equals(crc1)) {
			updateDownloadProgress("Printer firmware is up to date. Skipping firmware download..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
			// Returns true with this flag set, so the caller can skip sending firmware that is
			// already present.
			mIsFirmwareUpToDate = true;
			return true;  
		}
		
		return true;
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 * @param filename		Update package file name   
	 * @return Advance configuration object with all items needed for download
	 * @throws Exception
	 */
	public static AdvanceConfigurationEZ createPackage(String filename, String configFilePath) throws Exception 
	{
		AutoUpdatePackage pkg = new AutoUpdatePackage(configFilePath, true);
		return new AdvanceConfigurationEZ(filename, pkg);
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 */
	public static AdvanceConfigurationEZ createPackage(String filename, int rIP_modelID, String configFilePath) throws Exception 
	{
		AutoUpdatePackage pkg = new AutoUpdatePackage(configFilePath, true);
		return new AdvanceConfigurationEZ(filename, rIP_modelID, pkg);
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 * @param filename		Update package file name   
	 * @return Advance configuration object with all items needed for download
	 * @throws Exception
	 */
	public static AdvanceConfigurationEZ loadPackage(String filename, String configFilePath) throws Exception 
	{
		AutoUpdatePackage pkg = new AutoUpdatePackage(configFilePath, false);
		return new AdvanceConfigurationEZ(filename, pkg);
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 */
	public static AdvanceConfigurationEZ loadPackage(String filename, int rIP_modelID, String configFilePath) throws Exception 
	{
		AutoUpdatePackage pkg = new AutoUpdatePackage(configFilePath, false);
		return new AdvanceConfigurationEZ(filename, rIP_modelID, pkg);
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 * @param filename		Update package file name   
	 * @param pkg			Preloaded update package object
	 * @return	Advance configuration object with all items needed for download
	 * @throws Exception
	 */
	public static AdvanceConfigurationEZ loadPackage(String filename, AutoUpdatePackage pkg) throws Exception 
	{	
		return new AdvanceConfigurationEZ(filename, pkg);
	}
	
	/**
	 * Create an AdvanceConfiguration object based from the update package
	 * @param rIP_modelID	The model ID number of the printer
	 * @param filename		Update package file name   
	 * @param pkg			Preloaded update package object
	 * @return	Advance configuration object with all items needed for download
	 * @throws Exception
	 */
	public static AdvanceConfigurationEZ loadPackage(String filename, int rIP_modelID, AutoUpdatePackage pkg) throws Exception 
	{	
		return new AdvanceConfigurationEZ(filename, rIP_modelID, pkg);
	}
	
	/**
	 * Upload configuration file
	 * @throws Exception
	 */
	@Override
	protected void sendConfigFile() throws Exception 
	{
		byte[] bytes;
		int  numRead;
		
		if (mAbort)
			return;
		
		File file = new File(mPackage.getUpdatePackageFileName());
		if (mPackage.configFileName == null || mPackage.configFileName.length() == 0){
			throw new Exception("No configuration file name specified");
		}
		else {
			// Package files are found next to the update package file, by joining the parent path
			// with '/'.
			mCurrFileName = file.getParent() + "/" + mPackage.configFileName;
			File configFile = new File(mCurrFileName);
			FileInputStream fin = new FileInputStream(configFile);
			// The whole file is read in one call. read may return fewer bytes than the length;
			// only a count of 0 is treated as failure.
			bytes = new byte[(int)configFile.length()];
			numRead = fin.read(bytes);
			fin.close();
			if (numRead == 0){
			    mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			    throw new Exception(mErrorStr);
			}
			
			//  Connect to send configuration file
			if (!mConnection.getIsOpen()) {
				updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				mConnection.open();
			}
		
			updateDownloadProgress("Downloading configuration file...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			mConnection.write(bytes);
			Thread.sleep(500);
		}
	}
		
	/**
	 * Send the firmware binary to printer
	 * @throws Exception
	 */
	@Override
	protected void sendFirmware() throws Exception 
	{
		
		byte[]  	  bytes = null;
		InputStream   fin;
		int 		  numRead;
		
		mDataType = DataType.DATATYPE_BINARY;
		
		//  Get firmware to send
		if (mPackage.firmwareFileName == null || mPackage.firmwareFileName.length() == 0){
			throw new Exception("No firmware file name specified");
		}
		else {
			File file = new File(mPackage.getUpdatePackageFileName());
			mCurrFileName = file.getParent() + "/" + mPackage.firmwareFileName;
		}
		
		//  Read in firmware binary data
		mErrorStr = "";
		mCommandStr = "";
		File binFile = new File(mCurrFileName);
		bytes = new byte[(int)binFile.length()];
		fin = new BufferedInputStream(new FileInputStream(binFile));
		numRead = fin.read(bytes);
		fin.close();
		if (numRead == 0){
		    mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
		    throw new Exception(mErrorStr);
		}
		
		//  Check to see if we should abort
		if (mAbort)
			return;
		
		//  Connect to send firmware
		if (!mConnection.getIsOpen()){
			updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			mConnection.open();
		}
		
		//  Reset download flag
		mConnection.write("\u001B{DZ!}".getBytes("ISO-8859-1")); 
		Thread.sleep(1500);
		String data;
		data = mConnection.read();
		if (data.length() == 0){
			throw new Exception("Failed to clear reset download flag");
		} else if (!data.equals("{DZ!}")){
			throw new Exception("Printer is not ready to receive firmware");
		}
		
		//  Check to see if printer has no existing firmware or if the
		//  existing firmware can be overwritten
		updateDownloadProgress("Checking if printer is ready for firmware download...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		mConnection.write("\u001B{DS?}".getBytes("ISO-8859-1")); 
		Thread.sleep(1500);
		data = mConnection.read();
		if (data.length() == 0){
			throw new Exception("Failed to check for download status");
		} else if (!data.contains("DS:N")){
			throw new Exception("Printer is not ready to receive firmware");
		}
		
		//  Send erase (RPL) command
		updateDownloadProgress("Erasing old firmware...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		if (sendRPLCommand()) {
			//  Check to see if we should abort
			if (mAbort){
				//  Disconnect
				mConnection.write("\u001B{DZ!}".getBytes("ISO-8859-1")); 
				Thread.sleep(1500);
				mConnection.write("\u001B{DS?}".getBytes("ISO-8859-1"));
				Thread.sleep(1500);
				return;
			}
		} else {
			mConnection.write("\u001B{DZ!}".getBytes("ISO-8859-1")); 
			Thread.sleep(1500);
			mConnection.write("\u001B{DS?}".getBytes("ISO-8859-1"));
			Thread.sleep(1500);
			throw new Exception(mErrorStr);
		}
		
		//  Start sending firmware
		sendData(bytes, mDataType);
		
		//  Verify if the firwmare was successfully downloaded
		if (!mAbort) {
			updateDownloadProgress("Checking if printer download firmware successfully...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			mConnection.write("\u001B{DS?}".getBytes("ISO-8859-1")); 
			Thread.sleep(1500);
			data = mConnection.read();
			if (data.length() == 0){
				throw new Exception("Failed to verify the firmware download status");
			} else if (!data.contains("DS:Y")){
				throw new Exception("Firmware was not successfully downloaded to printer");
			}
			
			updateDownloadProgress("Firmware updated successfully", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
		
		return;
	}
	
	/**
	 * Dummy sendAvr method
	 */
	@Override
	protected void sendAvr() throws Exception {
		throw new Exception("sendAvr() is not supported.");
	}
	
	/**
	 * Dummy sendBoot1 method
	 */
	@Override
	protected void sendBoot1() throws Exception {
		throw new Exception("sendBoot1() is not supported.");
	}
	
	/**
	 * Dummy sendBoot2 method
	 */
	@Override
	protected void sendBoot2() throws Exception {
		throw new Exception("sendBoot2() is not supported.");
	}
	
	/**
	 * Dummy sendBootM method
	 */
	@Override
	protected void sendBootM() throws Exception {
		throw new Exception("sendBootM() is not supported.");
	}
	
	/**
	 * Send the font distribution specification to printer  
	 * @throws Exception 
	 */
	@Override
	protected void sendFont() throws Exception
	{
		mDataType = DataType.DATATYPE_FONT;
		byte[]  	  bytes;
		InputStream   fin;
		int 		  numRead;
		File 		  file = new File(mPackage.getUpdatePackageFileName());
		
		//  Send all fonts
		for (FontGraphicFormatDataItem item : mPackage.fontItemList)
		{
			//  Check to see if we should abort
			if (mAbort)
				return;
			
			//  Clear error string
			mCurrFileName = file.getParent() + "/" + item.filename;
			mErrorStr = "";
			
			//  Verify the font is compatible with the printer's firmware
			if (!isValidFont(mCurrFileName)){
				//  Font is invalid for the current firmware
				if (mErrorStr != null && mErrorStr.length() > 0)
					throw new Exception(mErrorStr);
				throw new Exception("Font is invalid for current firmware");
			}
			
			mCommandStr = "\u001BEZ{" + item.fileDescription + "}";
			File fontFile = new File(mCurrFileName);
			bytes = new byte[(int)fontFile.length()];
			fin = new BufferedInputStream(new FileInputStream(fontFile));
			numRead = fin.read(bytes);
			fin.close();
			if (numRead == 0){
			    mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			    throw new Exception(mErrorStr);
			}
			sendData(bytes, mDataType);
		}
		
		return;
	}
	
	/**
	 * Send the graphics distribution specification to printer  
	 * @throws Exception 
	 */
	@Override
	protected void sendGraphics() throws Exception
	{
		byte[]  	  bytes;
		InputStream   fin;
		int 		  numRead;
		mDataType = DataType.DATATYPE_GRAPHIC;
		File file = new File(mPackage.getUpdatePackageFileName());
		
		//  Send all graphic files
		for (FontGraphicFormatDataItem item : mPackage.graphicItemList)
		{
			//  Check to see if we should abort
			if (mAbort)
				return;
			
			mCurrFileName = file.getParent() + "/" + item.filename;
			mCommandStr = "\u001BEZ{" + item.fileDescription + "}";
			File graphFile = new File(mCurrFileName);
			bytes = new byte[(int)graphFile.length()];
			fin = new BufferedInputStream(new FileInputStream(graphFile));
			numRead = fin.read(bytes);
			fin.close();
			if (numRead == 0){
			    mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			    throw new Exception(mErrorStr);
			}
			sendData(bytes, mDataType);
		}
		
		return;
	}
	
	/**
	 * Send the stored format distribution specification to printer  
	 * @throws Exception For any download exception encountered
	 */
	@Override 
	protected void sendStoredFormat() throws Exception
	{
		byte[]  	  bytes;
		InputStream   fin;
		int 		  numRead;
		mDataType = DataType.DATATYPE_STORED_FORMAT;
		File file = new File(mPackage.getUpdatePackageFileName());
		
		//  Send all stored format files
		for (FontGraphicFormatDataItem item : mPackage.storedFormatItemList)
		{
			//  Check to see if we should abort
			if (mAbort)
				return;
			
			mCurrFileName = file.getParent() + "/" + item.filename;
			mCommandStr = "\u001BEZ{" + item.fileDescription + "}";
			File storedFormatFile = new File(mCurrFileName);
			bytes = new byte[(int)storedFormatFile.length()];
			fin = new BufferedInputStream(new FileInputStream(storedFormatFile));
			numRead = fin.read(bytes);
			fin.close();
			if (numRead == 0){
			    mErrorStr = "Unable to read file " + mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
			    throw new Exception(mErrorStr);
			}
			sendData(bytes, mDataType);
		}
		
		return;
	}
	
	/**
	 * Transmit the given data to printer
	 * @param data	byte array of data to transmit
	 * @throws Exception
	 */
	private void sendData(byte[] data, DataType mDataType) throws Exception
	{	
		byte[] block;
		long numDependentTypes = 1;
		int remLength = data.length;
		int dataBytesSent = DATABLOCK_SIZE;
		int offset = 0, progress;
		mErrorStr = "";
		mProgressStatus = 0;
		String fileName = mCurrFileName.substring(mCurrFileName.lastIndexOf('/') + 1);
		
		//  Set default respective type ID number to block number
		int blockNum = (mDataType == DataType.DATATYPE_BINARY) ? FIRST_BLOCK_NUMBER_BIN : FIRST_BLOCK_NUMBER_FONT;
		
		//  Check if a connection is opened
		if (mConnection == null){
			throw new Exception("Connection is null");
		}
		
		// This is the ceiling of the number of blocks. A 10000-byte file gives 10000/4096 = 2, and
		// the 1808-byte remainder makes it 3. An empty file gives 0, yet the do-while still builds
		// one block, which then fails the header-only length test.
		numDependentTypes = (remLength / DATABLOCK_SIZE) ;
		if ((DATABLOCK_SIZE * numDependentTypes) < remLength){
			numDependentTypes++;
		}
		
		//  Connect to send data
		if (!mConnection.getIsOpen()){
			updateDownloadProgress("Establishing connection...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			mConnection.open();
		}
		
		progress = (int)( mProgressStatus / (float)numDependentTypes * 100 );
		updateDownloadProgress("Downloading " + fileName + "..." + progress + "%", progress, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		Thread.sleep(500);

		int badResponseAttempts = 0;
		int i = 1;
		try {
			//  At least one block is always attempted, so empty data is reported
			do
			{
				//  Check to see if we should abort
				if (mAbort)
					break;
				
				mProgressStatus = i;
				
				//  Send out the remaining data bytes if the remaining quantity
				//  of data bytes are less than DATABLOCK_SIZE
				if ( remLength < dataBytesSent ){
					dataBytesSent = remLength;
				}
				
				// Making data block
				block = makeDataBlock(blockNum, data, offset, dataBytesSent);
				if (block.length == 0)
					throw new Exception("Failed to read or create block of data");
				else if (block.length == DATABLOCK_HEADER_SIZE || block.length == DATABLOCK_HEADER_SIZE + mCommandStr.length())
					throw new Exception("File was empty or no more data to send.");
				else if (mAbort)
					break;
				progress = (int)( mProgressStatus / (float)numDependentTypes * 100 );
				updateDownloadProgress("Downloading " + fileName + "..." + progress + "%", progress, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				//  Transmit data block
				mConnection.write(block);
				PrinterResponse resp;
				resp = getPrinterResponse();
				int numAttempts = 0;
			       
		        //  Wait for printer to finish writing to flash  
		        while (numAttempts < 40 && !mAbort 
		    		&& (resp == PrinterResponse.NO_RESPONSE || resp == PrinterResponse.WRITING)) 
		        {
		        	Thread.sleep(500);
		        	resp = getPrinterResponse();
		        	++numAttempts;
		        }
			        	
		        //  Check for ACK, RESUME, and DONE then continue sending data 
		        if (resp == PrinterResponse.ACK || resp == PrinterResponse.RESUME
		        		|| resp == PrinterResponse.DONE){
		        	//  Take out the bytes that are already sent
			        offset += dataBytesSent;
			        remLength -= dataBytesSent;
			        //  Increment block number
			        blockNum = (blockNum + 1) % 64;
			        //  Move on to the next block; a NAK resends the same one
			        i++;
			        badResponseAttempts = 0;
		        } else if (resp == PrinterResponse.NAK) {
		        	badResponseAttempts++;
		        	// The counter wraps to 0 on the fourth NAK for the current block, which
		        	// throws. Each NAK resends the same block, because offset and i are left
		        	// unchanged.
		        	badResponseAttempts %= 4; //  Attempt to resend 3 times max
		        	
		        	if (badResponseAttempts == 0){
		        		throw new Exception(mErrorStr);
		        	}
		        } else {
		        	throw new Exception(mErrorStr != null && mErrorStr.length() > 0 ? mErrorStr : "Unknown response from printer after data has been sent."); 
		        }
		    } while (i <= numDependentTypes);
		} catch (Exception e) {
			mErrorStr = e.getMessage();
		}
		
		// This must run before the result is reported. It sends the end or abort sequence and
		// resets mDownloadProcessStarted and mCommandStr for the next file.
		endDownloadSession();
		Thread.sleep(2000); //  Give the printer 2 seconds to respond
		
		//  Report the download result unless aborted
		if (mAbort) {
			return;
		}
		else if (mErrorStr == null || mErrorStr.length() == 0) {
			updateDownloadProgress("Download " + fileName + " complete", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		}
		else { 
			throw new Exception(mErrorStr);
		}
	}
	
	/**
	 * Sends a erase command and wait for printer to clear its existing download data
	 * @param command	Download erase command
	 * @return True if data was erased or the process was aborted. Otherwise, false.
	 * @throws Exception 
	 */
	private boolean sendEraseCommand(String command) throws Exception
	{
		int numAttempts = 0;
		
		if (!mConnection.getIsOpen()){
			mConnection.open();
		}
		
		mConnection.write(command.getBytes("ISO-8859-1")); 
		PrinterResponse resp;
        // If the job is aborted while waiting, this returns true even though no ACK arrived.
        while (!mAbort){
        	if (numAttempts >= 60){
        		mErrorStr = "Unable to erase download data.";
        		return false;
        	}
        	//  Check for response
        	resp = getPrinterResponse();
        	if (resp == PrinterResponse.WRITING || resp == PrinterResponse.NO_RESPONSE){
        		//  Wait 2 seconds before polling for a response
        		numAttempts += 2;
        		Thread.sleep(2000);
        		continue;
        	}
        	if (resp != PrinterResponse.ACK){
        		mErrorStr = "Invalid data return from printer for erase command.";
        		return false;
        	}
        	break;
        }
        
        return true;
	}
	
	/**
	 * Sends the firmware erase (RPL) command and wait for printer to clear its existing firmware
	 * @return True if data was erased. Otherwise, false.
	 * @throws Exception 
	 */
	private boolean sendRPLCommand() throws Exception
	{
		String command = "\u001BEZ{RPL:\u00AAU}";
		int numAttempts = 0;
		
		if (!mConnection.getIsOpen()){
			mConnection.open();
		}
		
		mConnection.write(command.getBytes("ISO-8859-1")); 
		PrinterResponse resp;
        while (true)
        {
      	    // Abort only updates the progress text here. The erase is still waited on to its end
      	    // so the printer is not left mid-erase.
      	    if (	mAbort )
      	    {
      	        updateDownloadProgress("Aborting update process...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
      	    }
        	// numAttempts grows by 2 per 2-second poll, so the limit of 60 means about 60 seconds
        	// of waiting.
        	if (numAttempts >= 60){
        		mErrorStr = "Unable to erase download data.";
        		return false;
        	}
        	//  Check for response
        	resp = getPrinterResponse();
        	if ( ( resp != PrinterResponse.WRITING ) && ( resp != PrinterResponse.NO_RESPONSE ) )
        	    break;

        	//  Wait 2 seconds before polling for a response
        	numAttempts += 2;
        	Thread.sleep(2000);
        }
		
		if (resp != PrinterResponse.ACK){
			mErrorStr = "Invalid data return from printer for erase command.";
			return false;
		}
        
        return true;
	}
	
	/**
	 * Create data block to send to printer for firmware download
	 * @param blockNumber The block number of the data block to create
	 * @param numBytes	  The quantity of bytes to include in the block
	 * @param data		  Data to include in the block
	 * @param startOfData The first byte index of the data 
	 * @return Data block to send to printer
	 * @throws Exception
	 */
	private byte[] makeDataBlock(int blockNumber, byte[] data, int startOfData, int numBytes) throws Exception
	{
		long crc;
		byte[] byteArray;
		int capacity;
		// Copies only the bytes for this block. With DATABLOCK_SIZE 4096 and a 10000-byte file,
		// the blocks carry 4096, 4096 and 1808 bytes.
		byte[] bData = Arrays.copyOfRange(data, startOfData, startOfData + numBytes);
		
		//  Do not include command string to capacity if it is already sent before
		capacity = (!mDownloadProcessStarted && mCommandStr.length() > 0 
			? numBytes + DATABLOCK_HEADER_SIZE + mCommandStr.length() 
			: numBytes + DATABLOCK_HEADER_SIZE);
		
		ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);

		//  Send the command string only if it hasn't been sent and
		//  the command string is not empty
		if (startOfData == 0 && !mDownloadProcessStarted && mCommandStr != null 
			&& mCommandStr.length() > 0) 
		{
			byteArray = mCommandStr.getBytes("ISO-8859-1");
			mDownloadProcessStarted = true;
			output.write(byteArray);
		}
		output.write('{');
		// Only the low 8 bits of blockNumber are written. sendData keeps it below 64 by wrapping
		// it.
		output.write(blockNumber);
		
		ByteBuffer b = ByteBuffer.allocate(2);
		// The length goes out low byte first: putShort stores big-endian, so byteArray[1] is
		// written before byteArray[0]. For 4096 bytes (0x1000) the bytes sent are 0x00 then 0x10.
		b.putShort((short) numBytes);
		byteArray = b.array();
		output.write(byteArray[1]);
		output.write(byteArray[0]);
		output.write(bData);
		
		b.clear();
		// The checksum skips the prefix command string (when this block carries one), the '{' and
		// the block number, so it starts at the two length bytes and runs through the payload.
		int bufferStartIndex = (capacity > bData.length + DATABLOCK_HEADER_SIZE ? 2 + mCommandStr.length() : 2);
		byte[] crcData = Arrays.copyOfRange(output.toByteArray(), bufferStartIndex, 
			output.toByteArray().length);
		crc = AutoUpdatePackage.cRC16Block(0, crcData, crcData.length);
		// The 16-bit CRC is also written low byte first, like the length, and then the closing '}'
		// ends the block.
		b.putShort((short) crc);
		byteArray = b.array();
		output.write(byteArray[1]);
		output.write(byteArray[0]);
		output.write('}');
	    return output.toByteArray();
	}
	
	/**
	 * End the download session
	 * @throws Exception 
	 */
	private void endDownloadSession() throws Exception
	{
		PrinterResponse resp = PrinterResponse.Unknown;
		if (mConnection.getIsOpen())
		{
			//  Abort the download session
			if (mAbort){
				updateDownloadProgress("Aborting download session..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				// The abort sequence is sent three times, 500 ms apart, with no reply read.
				for (int i = 0; i < 3; i++){
					mConnection.write("{A\u00E5X}".getBytes("ISO-8859-1"));
					Thread.sleep(500);
				}
			}
			//  Abort the download session after an error occured
			else if (mErrorStr.length() > 0){
				for (int i = 0; i < 3; i++){
					mConnection.write("{A\u00E5X}".getBytes("ISO-8859-1"));
					Thread.sleep(500);
				}
			}
			//  End the download session after it is downloaded successfully
			else {
				updateDownloadProgress("Exiting download session..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				mConnection.write("{Ea\u0018}".getBytes("ISO-8859-1"));
			
		        resp = getPrinterResponse();
		        //  Wait up to 20 seconds for a response
		        int i;
				for (i = 0 ; i < 20 && !mAbort; i++)
				{
					if (resp == PrinterResponse.NO_RESPONSE){
						//  Wait 1 second before using up another check attempt
						Thread.sleep(1000);
						//  Check for response
						resp = getPrinterResponse();	
					} else {
						break;
					}
				}
				
		        // Only a firmware binary makes the printer reboot. Fonts, graphics and formats end
		        // here with no wait.
		        if (resp == PrinterResponse.DONE || resp == PrinterResponse.WRITING){
		        	if (mDataType == DataType.DATATYPE_BINARY) {
		        		waitForReboot(90); //  Give the printer 90 seconds to reboot
		        	}
		        }
		        else if (mDataType == DataType.DATATYPE_BINARY) {
        			//  Without a DONE response, still wait for the printer
        			//  to come back online after updating the firmware
        			mErrorStr = "";
		        	// i counts the 1-second polls already spent waiting for a reply (at most 20),
		        	// so this removes at most 2 seconds from the 90-second wait.
		        	waitForReboot(90 - (i / 10)); //  Give the printer at least 90 seconds to reboot
		        } else {
	        		mErrorStr = "Error while ending download session: " + mErrorStr;
	        	}
			}
		}

		mDownloadProcessStarted = false;
		mCommandStr = "";
	}
	
	/**
	 * Wait for printer to reboot
	 * @param totalWaitTime	Number of seconds to wait in ticks of 1000 milliseconds
	 * @throws InterruptedException 
	 * @throws Exception
	 */
	private void waitForReboot(int totalWaitTime) throws Exception
	{
		//  We manually close connection to prevent an error
		//  from being thrown when printer is rebooting to
		//  avoid ending the downloading process prematurely.
		mConnection.close();
		// The countdown counts from totalWaitTime down to 0 inclusive, so it sleeps totalWaitTime
		// + 1 seconds.
		for (int i = totalWaitTime; i >= 0; i--)
		{
			if (mAbort)
				return;
			updateDownloadProgress("Printer is updating firmware. Please wait...." + i + " seconds...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			Thread.sleep(1000);
		}
		
		int numAttempts = 0;
		updateDownloadProgress("Attempting to reconnect....", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		// Each failed open is retried after 1 second. The exception is thrown again on the 99th
		// failure, so the limit of 100 is never reached. The loop breaks after the first open that
		// does not throw, even if the connection is still closed.
		while (!mConnection.getIsOpen() && numAttempts < 100){
			try {
				if (!mAbort){
					//  Reconnect to the printer
					mConnection.open();
					
					//  The printer should be back online
					//  if the loop is not being terminated
					if (mConnection.getIsOpen()){
						// Clear exception message if an exception was 
						// thrown in a previous iteration
						mErrorStr = "";
					}
				}
				break;
			} catch (Exception e) {
				numAttempts++;
				updateDownloadProgress("Attempting to reconnect....", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				if (numAttempts == 99){
					throw e;
				}
				//  Exception because the printer was not back online
				//  at reboot. Wait for printer.
				Thread.sleep(1000);
			}
		}

	}
	
	private PrinterResponse getPrinterResponse() throws Exception
	{
		byte[] bCRC;
		PrinterResponse resp = PrinterResponse.Unknown;
		
		mErrorStr = "";
		
		String data = mConnection.read();
		int respLength = data.length();
		// The reply is cut at the first '}' before any check, so bytes after it, such as a second
		// group in a 10-byte reply, are not seen here. An empty reply gives an empty array, which
		// is why the length test below must come before any index into bCRC.
		bCRC = data.substring(0, data.indexOf("}") + 1).getBytes("ISO-8859-1");
		
		if (respLength == 0){
			//  Null response from printer
			mErrorStr = "No response from printer after command was sent.";
			return PrinterResponse.NO_RESPONSE;
		}
		//  Check for NAK response
		if (bCRC[1] == 'N'){
			if (bCRC[2] == 0x0A && bCRC[3] == -87){
				mErrorStr = "Failed to receive acknowledgement response from printer (NAK).";
				resp = PrinterResponse.NAK;
			}
			return resp;
		}
		//  Check for writing to flash response
		else if (bCRC[1] == 'W') {
			// This rejects the flash-writing reply when either check byte differs.
			if (bCRC[2] != 0x12 || bCRC[3] != 0x2A){
				mErrorStr = "Error while waiting for data to send to printer (Invalid CRC).";
				return PrinterResponse.Unknown;
			}
			if (respLength == 5) {
				//  Received right amount of bytes for write to flash response
				return PrinterResponse.WRITING;
			}
			// A 10-byte reply is a writing group followed by a second 5-byte group. The last group
			// decides the result.
			if (respLength == 10) {
				//  Get the last group
				data = data.substring(data.lastIndexOf("{"));
				bCRC = data.getBytes("ISO-8859-1");
				//  Check for restore response then for DONE then for NAK
				if (bCRC[1] == 'R' && bCRC[2] == -73 && bCRC[3] == 0x7A){
					return PrinterResponse.RESUME;
				}
				if (bCRC[1] != 'A'){
					if (bCRC[1] == 'D' && bCRC[2] == 0x40 
						&& bCRC[3] == 0x08)
					{
						return PrinterResponse.DONE;
					}
					if (bCRC[1] == 'N' && bCRC[2] == 0x0A && bCRC[3] == -87){
						mErrorStr = "Failed to receive acknowledgement response from printer (NAK).";
						return PrinterResponse.NAK;
					}
					mErrorStr = "Unknown response from printer after data has been sent.";
					return PrinterResponse.Unknown;
				}
			}
		}
		else if (bCRC[1] != 'A' && bCRC[1] != 'R') {
			return resp;
		}
		//  Check for resume response
		if (bCRC[1] == 'R' && bCRC[2] == -73 && bCRC[3] == 0x7A){
			return PrinterResponse.RESUME;
		}
		//  Check for acknowledgement response
		if (bCRC[2] != -27 || bCRC[3] != 0x58){
			//  CRC is invalid
			mErrorStr = "Error while receiving printer acknowledgement (Invalid CRC).";
			resp = PrinterResponse.Unknown;
		}
		else {
			resp = PrinterResponse.ACK;
		}
		return resp;
	}
	
	/**
	 * Open up the specified font file to check for compatibility
	 * @param fileName	The font file to get header information from
	 * @return true if the font file is found to be compatible. Otherwise, false
	 * @throws Exception
	 */
	private boolean isValidFont(String fileName) throws Exception
	{
		File file = new File(fileName);
		if (file.length() == 0){
			mErrorStr = "Font file is empty";
			throw new Exception("Font file is empty");
		}
		
		byte[] bytes = new byte[DATABLOCK_HEADER_SIZE];
		InputStream fin;
		int numRead;
		fin = new BufferedInputStream(new FileInputStream(file));
		numRead = fin.read(bytes);
		fin.close();
		if (numRead == 0){
		    mErrorStr = "Unable to read file " + fileName.substring(fileName.lastIndexOf('/') + 1);
		    throw new Exception(mErrorStr);
		}
		
		//  Font file header, which holds the font version
		String header = new String(bytes);

		//  Get information from the printer to know what firmware version we have
		updateDownloadProgress("Validating font " + fileName.substring(fileName.lastIndexOf('/') + 1) + "...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
		
		//  Open the connection
		if (!mConnection.getIsOpen()){
			mConnection.open();
		}
		
		//  Check other identifiers to check if we should abort connection
		if (mAbort)
			return true;
	
		VersionInformation versionInfo = new VersionInformation(mConnection);
		versionInfo.queryPrinter(1000);
		if (!versionInfo.getValid()) {
			if (mAbort)
				return true;
			else {
				mErrorStr = "Unable to validate font " + fileName.substring(fileName.lastIndexOf('/') + 1);
				return false;
			}
		}
		//  Each firmware major version only accepts its matching font version
		if (Integer.parseInt(versionInfo.getFirmwareVersion().substring(0, versionInfo.getFirmwareVersion().indexOf('.'))) == 7){
			//  Firmware version for fonts is V2.0
			return !header.contains("2.0") ? false : true;
		}else if (Integer.parseInt(versionInfo.getFirmwareVersion().substring(0, versionInfo.getFirmwareVersion().indexOf('.'))) == 5){
			//  Firmware version for fonts is V1.3
			return !header.contains("1.3") ? false : true;
		}
		else if (Integer.parseInt(versionInfo.getFirmwareVersion().substring(0, versionInfo.getFirmwareVersion().indexOf('.'))) == 4){
			//  Firmware version for fonts is V1.0
			return !header.contains("1.0") ? false : true;
		}
		else if (Integer.parseInt(versionInfo.getFirmwareVersion().substring(0, versionInfo.getFirmwareVersion().indexOf('.'))) == 2){
			//  Firmware version for fonts is V1.1
			return !header.contains("1.1") ? false : true;
		}

		return false;
	}
	
	/**
	 * Erase download data and wait for printer to return ACK
	 * @throws Exception 
	 */
	@Override
	protected boolean eraseDownload() throws Exception {
		boolean status = true;
		
		if (mAbort) {
			return true;
		}
		
		//  Erase existing graphic and/or font data
		if ((mPackage.forceFontsGraphics)) {
			updateDownloadProgress("Erasing download data. Please wait..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			status = sendEraseCommand("\u001BEZ{ED}");
		}
		
		//  Erase existing format download data
		if (mPackage.forceFormats) {
			updateDownloadProgress("Erasing download stored format. Please wait..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			status = sendEraseCommand("\u001BEZ{EF}") && status;
		}
		
		return status;
	}	
	
	
	@Override
	protected boolean isValidAvr(FirmwareInformation info) throws Exception {
		return false;
	}
	

	@Override
	protected boolean isValidBoot1(FirmwareInformation info) throws Exception {
		return false;
	}

	@Override
	protected boolean isValidBoot2(FirmwareInformation info) throws Exception {
		return false;
	}

	@Override
	protected boolean isValidBootM(FirmwareInformation info) throws Exception {
		return false;
	}
	

	/**
	 * Selects the starting block number, and whether ending a session waits for a reboot.
	 */
	public enum DataType
	{
		DATATYPE_BINARY,			//  Firmware binary file
		DATATYPE_FONT,				//  Font file
		DATATYPE_GRAPHIC,
		DATATYPE_STORED_FORMAT,
		DATA_TYPE_UNKNOWN
	}
}
