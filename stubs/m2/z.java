// Stand-in for an obfuscated class bundled with the app (not part of this build): map factory.
package m2;

import java.util.HashMap;
import java.util.Map;

public class z {
    public static Map<Object, Object> f(int capacity) {
        return new HashMap<>(capacity);
    }
}
