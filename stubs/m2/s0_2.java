// Stand-in for an obfuscated class bundled with the app (not part of this build): a comparator in b.
package m2;

import java.util.Comparator;

public class s0_2 {
    public static final Comparator<Object> b = (x, y) -> String.valueOf(x).compareTo(String.valueOf(y));
}
