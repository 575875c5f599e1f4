// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): an image request.
package s;

import android.content.Context;
import java.util.List;

public class h {
    public Context a;
    public List<Object> e;
    public m_2 s;
    public Object w;
}
