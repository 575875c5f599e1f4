// Stand-in for media3's Tracks (not served here).
package androidx.media3.common;

public class Tracks {
}
