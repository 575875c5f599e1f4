// Stand-in for media3's PlaybackParameters (not served here).
package androidx.media3.common;

public class PlaybackParameters {
}
