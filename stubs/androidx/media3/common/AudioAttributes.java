// Stand-in for media3's AudioAttributes (not served here).
package androidx.media3.common;

public class AudioAttributes {
}
