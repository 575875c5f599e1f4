// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2;

public class d {
    public A_2 c;

    public com.google.android.exoplayer2.audio.AudioAttributes d;

    public void c(int p0) {
    }

    public void a() {
    }
}
