// Stand-in for an ExoPlayer 2 class (a settings-window click listener of StyledPlayerControlView, not part of this build).
package com.google.android.exoplayer2.ui;

public class v_2 {
    public StyledPlayerControlView k;
}
