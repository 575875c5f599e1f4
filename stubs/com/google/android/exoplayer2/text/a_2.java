// Stand-in for an ExoPlayer 2 value holder (obfuscated text.a_2): its int code.
package com.google.android.exoplayer2.text;

public class a_2 {
    public final int b;

    public a_2(int code) {
        this.b = code;
    }
}
