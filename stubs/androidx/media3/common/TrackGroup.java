// Stand-in for media3's TrackGroup (not served here).
package androidx.media3.common;

public class TrackGroup {
}
