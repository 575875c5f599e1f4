// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): request options, with the context (a) and the size (c).
package s;

import android.content.Context;

public class l_2 {
    public Context a;
    public Object c;
}
