// Stand-in for ExoPlayer 2's MediaSource (not rebuilt here): only its period id type.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
