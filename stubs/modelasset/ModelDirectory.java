// Stand-in for the Facebook SDK's model directory (renamed modelasset.ModelDirectory): a folder under the temporary directory.
package modelasset;

import java.io.File;

public final class ModelDirectory {
    public static File getDirectory() {
        File directory = new File(System.getProperty("java.io.tmpdir"), "facebook_ml");
        directory.mkdirs();
        return directory;
    }
}
