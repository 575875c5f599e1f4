// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): request parameters (b).
package s;

import java.util.Map;

public class m_2 {
    public Map<String, Object> b;
}
