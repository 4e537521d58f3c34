/*
 * Marks a system file as a web-page download by setting fileType in both constructors after the
 * base fields are filled.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class WebPageSystemFile extends SystemFile
{
	public WebPageSystemFile(String fileName)
	{
		super(fileName);
		fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_WEBPAGE;
		// The one-argument base constructor has already set this to empty.
		subDirectory = "";
	}
	
	public WebPageSystemFile(String fileName, String subDirectory)
	{
		super(fileName, subDirectory);
		fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_WEBPAGE;
	}
}
