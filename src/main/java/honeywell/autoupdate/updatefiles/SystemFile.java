/*
 * Holds the file name and subdirectory of one update download; fileType stays null unless a
 * subclass constructor sets it.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class SystemFile
{
	public String fileName;
	public String subDirectory;
	public AutoUpdatePackage.DownloadType fileType;
	
	public SystemFile(String fileName)
	{
		this.subDirectory = "";
		this.fileName = fileName;
	}
	
	public SystemFile(String fileName, String subDirectory)
	{
		this.fileName = fileName;
		this.subDirectory = subDirectory;
	}
}
