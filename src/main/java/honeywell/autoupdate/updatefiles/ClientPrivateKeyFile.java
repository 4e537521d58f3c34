/*
 * A system file typed as a client private key download, with an empty subdirectory.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class ClientPrivateKeyFile extends SystemFile {

   public ClientPrivateKeyFile(String name) {
        super(name);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_CLIENT_PRIVATE_KEY;
        subDirectory = "";
    }
}
