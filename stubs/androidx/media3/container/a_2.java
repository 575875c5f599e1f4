// Stand-in for a media3-named helper (not served here): gives nothing.
package androidx.media3.container;

public class a_2 {
    public static String i(String p0) {
        return null;
    }
}
