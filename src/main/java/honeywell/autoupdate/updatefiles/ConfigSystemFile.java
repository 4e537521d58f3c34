/*
 * A system file typed as a configuration download. The one-argument constructor empties the
 * subdirectory, and the two-argument one passes it to the superclass.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class ConfigSystemFile extends SystemFile {

    public ConfigSystemFile(String name) {
        super(name);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_CONFIG;
        subDirectory = "";
    }

    public ConfigSystemFile(String name, String subDirectory) {
        super(name, subDirectory);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_SYSTEMFILE_CONFIG;
    }

}
