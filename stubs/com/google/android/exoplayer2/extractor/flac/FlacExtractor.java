// Stand-in for ExoPlayer 2's FlacExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FlacExtractor implements Extractor {
    /**
     * Gives null; ExoPlayer's FACTORY gives an array of one new extractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
