/*
 * Marks a system file as a generic download, setting the inherited file type after the base
 * constructor, so it replaces any type set there.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class GenericFile extends SystemFile
{
    public GenericFile(String _fileName)
    {
        super(_fileName);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_GENERIC;
        // Only the one-argument form clears the subdirectory.
        subDirectory = "";
    }

    public GenericFile(String _fileName, String _subDirectory)
    {
        super(_fileName, _subDirectory);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_GENERIC;
    }
}
