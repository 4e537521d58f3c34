/*
 * Marks a system file as a menu download, setting the inherited file type after the base
 * constructor, so it replaces any type set there.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class MenuSystemFile extends SystemFile
{
    public MenuSystemFile(String _fileName)
    {
        super(_fileName);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_MENU;
        // Only the one-argument form clears the subdirectory.
        subDirectory = "";
    }

    public MenuSystemFile(String _fileName, String _subDirectory)
    {
        super(_fileName, _subDirectory);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_MENU;
    }
}
