/*
 * A system file typed as a client certificate download, with its subdirectory set to empty.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class ClientCertificateFile extends SystemFile {

    public ClientCertificateFile(String name) {
        super(name);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_CLIENT_CERTIFICATE;
        subDirectory = "";
    }
    
}
