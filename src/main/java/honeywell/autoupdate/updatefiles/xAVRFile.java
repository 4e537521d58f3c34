/*
 * Reads a firmware file from its path, strips the line framing from its hex text, and decodes the
 * hex between the header and trailer markers into NUL-separated text fields. Both constructors
 * parse at once, so the model, platform, date, version, time and timestamp fields are filled when
 * construction ends. convertStringToHex builds the marker search strings, and HexString2Ascii
 * turns the cut slice back into text. isValidAvrFile reports whether a parse completed.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class xAVRFile extends SystemFile {

	public String mPrinterModel;
	public String mHwPlatformId;
	public String mFwVersion;
	public String mFwDate;
	public String mFwTime;
	public String mFwTimeStamp;
	
	/**
	 * Becomes true only after every field is read; it stays false on a short read, missing markers
	 * or a missing file.
	 */
	boolean mIsValid = false;
	//Need exception handling, if xAVR file is not in valid format this class should not instantiated
	public xAVRFile(String fileName) throws Exception
	{
		super(fileName);
		fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_XAVR;
		this.subDirectory = "";
		getAvrHeader(fileName);		
	}
	
	public xAVRFile(String fileName, String subDirectory) throws Exception
	{
		super(fileName, subDirectory);
		fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_XAVR;
		getAvrHeader(fileName);
	}
	
	private boolean getAvrHeader(String fileName) throws Exception
	{
		File file = new File(fileName);
		int size = (int)file.length();
		byte[] bytes = new byte[size];
		BufferedInputStream buf = null;
		try 
		{
			buf = new BufferedInputStream(new FileInputStream(file));
			// A single read shorter than the file length returns false and leaves all fields null.
			if( buf.read(bytes, 0, bytes.length) != file.length() )
				return false;
			
			String content = new String(bytes);
			// These two steps remove each line's leading colon and eight hex digits, then the two
			// hex digits before each CRLF, joining the remaining data digits into one string.
			content = content.replaceAll("\\:[0-9A-F]{8}", "");
			content = content.replaceAll("[0-9A-F]{2}\r\n", "");
			// Markers are searched as uppercase hex so they match the joined digits; the slice
			// keeps the header marker and drops the trailer.
			int header = content.indexOf(convertStringToHex("--FW HEADER--"));
			int trailer = content.indexOf(convertStringToHex("--FW TRAILER--"));
			if ((header == -1) || (trailer == -1))
			{
				mIsValid = false;
				return false;
			}

			String hwoutString = "";
			hwoutString = HexString2Ascii(content.substring(header, trailer));
			// Token 0 begins with the header marker text, so fields start at index 1, and index 3
			// is not read.
			String[] tokens = hwoutString.split("\0");
		
			mPrinterModel 	= tokens[1];
			mHwPlatformId  	= tokens[2];
			mFwDate 		= tokens[4];

			// A date like "Mar 05 21" becomes version "21.3.05"; month names are parsed in
			// English.
			Date date = new SimpleDateFormat("MMM dd yy", Locale.ENGLISH).parse(mFwDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			
			SimpleDateFormat dateFormat;
			dateFormat = new SimpleDateFormat("yy.M.dd", Locale.getDefault());
			mFwVersion = dateFormat.format(cal.getTime()).toString();         
		
			mFwTime 		= tokens[5];
			mFwTimeStamp 	= tokens[6];
			mIsValid = true;
			return true; // flag to indicate read status
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			// A missing file returns true while mIsValid stays false.
			return true;
		} 
		finally 
		{
			if (buf != null) 
			{
				buf.close();
			}
		}
	}
	
	public boolean isValidAvrFile()
	{
		return mIsValid;
	}

	private String convertStringToHex(String str)
	{
		// Each char becomes its hex code without padding, for example '-' gives 2D.
		char[] chars = str.toCharArray(); 
		StringBuilder hex = new StringBuilder();
		for (char ch : chars) 
			hex.append(Integer.toHexString(ch).toUpperCase());
		return hex.toString();
	}
	
	private String HexString2Ascii (String hexStr) throws Exception
	{
		byte[] out_ascii_byte_arr = new byte[hexStr.length()/2];
		int i = 0, out_ascii_byte_arr_i = 0;
		// Takes two digits per step, so an odd last digit is ignored; a pair that is not hex is
		// rethrown as a plain Exception with the same message.
		while (i  <= hexStr.length() - 2)
		{
			try 
			{
				out_ascii_byte_arr[out_ascii_byte_arr_i] = (byte) (Integer.parseInt(hexStr.substring(i, i += 2), 16));
				out_ascii_byte_arr_i++;
			} 
			catch (Exception e) 
			{
				throw new Exception(e.getMessage()) ;
			}
		}
		// ISO-8859-1 maps each byte to one char, so the NUL separators reach the split unchanged.
		return (new String (out_ascii_byte_arr, "ISO-8859-1"));
	}	
}
