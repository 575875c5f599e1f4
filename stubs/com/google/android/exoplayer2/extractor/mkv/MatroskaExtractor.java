// Stand-in for ExoPlayer 2's MatroskaExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

public final class MatroskaExtractor implements Extractor {
    /**
     * Gives null; ExoPlayer's FACTORY gives an array of one new extractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
