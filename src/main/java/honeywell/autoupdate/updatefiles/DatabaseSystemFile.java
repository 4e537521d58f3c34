/*
 * Marks a system file as a database download by setting the inherited file type after the
 * SystemFile constructor has run.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class DatabaseSystemFile extends SystemFile
{
    public DatabaseSystemFile(String _fileName)
    {
        super(_fileName);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_DATABASE;
        // Only the one-argument form clears the subdirectory to an empty string.
        subDirectory = "";
    }

    public DatabaseSystemFile(String _fileName, String _subDirectory)
    {
        super(_fileName, _subDirectory);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_DATABASE;
    }
}
