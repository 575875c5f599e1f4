// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2;

public class A_2 {
    public void executePlayerCommand(int p0) {
    }
}
