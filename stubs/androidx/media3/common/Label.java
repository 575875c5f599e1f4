// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.common;

public class Label {
    public static Object fromBundle(Object p0) {
        return null;
    }
}
