// Stand-in for an ExoPlayer 2 listener event (obfuscated n_2): keeps its values.
package com.google.android.exoplayer2;

public class n_2 {
    public final boolean a;
    public final int b;
    public n_2(boolean a, int b) { this.a = a; this.b = b; }
}
