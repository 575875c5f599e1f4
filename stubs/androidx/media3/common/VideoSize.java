// Stand-in for media3's VideoSize (not served here).
package androidx.media3.common;

public class VideoSize {
}
