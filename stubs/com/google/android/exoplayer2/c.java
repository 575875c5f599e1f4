// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2;

public class c {
    public Object d;
}
