// Stand-in for ExoPlayer 2's Mp4Extractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
    public static Extractor[] b() {
        return null;
    }

    public static Object a(Object p0) {
        return null;
    }
}
