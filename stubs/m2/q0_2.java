// Stand-in for an obfuscated class bundled with the app (not part of this build): a map with its helper h.
package m2;

import java.util.Map;

public class q0_2 {
    public final Map<Object, Object> map;
    public p0_2 h;

    public q0_2(Map<Object, Object> map) {
        this.map = map;
    }
}
