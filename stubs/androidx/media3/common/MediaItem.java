// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.common;

public class MediaItem {
    public static Object SubtitleConfiguration;
}
