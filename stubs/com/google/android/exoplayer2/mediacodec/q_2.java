// Stand-in for an ExoPlayer 2 codec-info scorer (obfuscated mediacodec.q_2).
package com.google.android.exoplayer2.mediacodec;

public final class q_2 {
}
