// Stand-in for Play Core SplitCompat's dex verifier (not rebuilt here): accepts no file.
package j2;

import java.io.File;

public class c {
    public boolean t(Object pathList, File dexFile, File directory) {
        return false;
    }
}
