// Stand-in for ExoPlayer 2's AudioAttributes (not part of this build): the content type only.
package com.google.android.exoplayer2.audio;

public class AudioAttributes {
    public int contentType;
}
