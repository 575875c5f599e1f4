// Stand-in for an obfuscated Firebase analytics connector (Firebase is not part of this build): it logs nothing.
package t2;

import android.os.Bundle;

public class b {
    public void a(String origin, String name, Bundle params) {
    }
}
