// Stand-in for ExoPlayer 2's mp4 Track (not rebuilt here).
package com.google.android.exoplayer2.extractor.mp4;

public class Track {
}
