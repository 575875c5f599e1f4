// Stand-in for ExoPlayer 2's SCTE-35 TimeSignalCommand (not rebuilt here): keeps its two times.
package com.google.android.exoplayer2.metadata.scte35;

public final class TimeSignalCommand {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs, Object marker) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }
}
