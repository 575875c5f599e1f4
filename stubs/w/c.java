// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): whether a request allows an inexact size; it does not.
package w;

public class c {
    public static boolean a(s.h request) {
        // Always false here; Coil allows inexact size for INEXACT-precision requests.
        return false;
    }
}
