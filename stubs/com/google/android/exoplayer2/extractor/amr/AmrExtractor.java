// Stand-in for ExoPlayer 2's AmrExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.amr;

import com.google.android.exoplayer2.extractor.Extractor;

public final class AmrExtractor implements Extractor {
    /**
     * Gives null; ExoPlayer's FACTORY gives an array of one new extractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
