/*
 * A system file typed as a client private key password download, with an empty subdirectory.
 */
package honeywell.autoupdate.updatefiles;

import honeywell.autoupdate.AutoUpdatePackage;

public class ClientPrivateKeyPasswordFile extends SystemFile {

    public ClientPrivateKeyPasswordFile(String name) {
        super(name);
        fileType = AutoUpdatePackage.DownloadType.DOWNLOADTYPE_CLIENT_PRIVATE_KEY_PASSWORD;
        subDirectory = "";
    }
}
