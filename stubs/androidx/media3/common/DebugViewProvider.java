// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.common;

public class DebugViewProvider {
    public static Object c(Object p0, Object p1) {
        return null;
    }
}
