// Stand-in for Firebase Crashlytics' FileStore (renamed): one folder a session under a root folder.
package crashlytics;

import java.io.File;

public class FileStore {
    private final File root;
    public FileStore(File root) {
        this.root = root;
    }
    public File getSessionFile(String sessionId, String fileName) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
