// Stand-in for an obfuscated Facebook app-events sender (i0.f): sends nothing.
package i0;

import java.util.List;

public class f {
    public static final f a = new f();

    public void b(c kind, String applicationId, List<?> events) {
    }
}
