/*
 * A system file typed as a CA certificate download, with its subdirectory set to empty.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class CACertificateFile extends SystemFile {

    public CACertificateFile(String name) {
        super(name);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_CA_CERTIFICATE;
        subDirectory = "";
    }
    
}
