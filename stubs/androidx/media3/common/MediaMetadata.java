// Stand-in for media3's MediaMetadata (not served here).
package androidx.media3.common;

public class MediaMetadata {
}
