// Stand-in for an AndroidX class not served here (not part of this build): does nothing.
package androidx.core.content.res;

public class ResourcesCompat {
    public static class FontCallback {
        public void b(int p0) {
        }
    }
}
