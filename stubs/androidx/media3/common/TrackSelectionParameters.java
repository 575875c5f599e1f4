// Stand-in for media3's TrackSelectionParameters (not served here).
package androidx.media3.common;

public class TrackSelectionParameters {
}
