// Stand-in for ExoPlayer 2's Mp3Extractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    public static Extractor[] a() {
        return null;
    }

    public static boolean b(int p0, int p1, int p2, int p3, int p4) {
        return false;
    }
}
