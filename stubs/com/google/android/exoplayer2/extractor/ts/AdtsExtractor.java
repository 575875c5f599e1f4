// Stand-in for ExoPlayer 2's AdtsExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class AdtsExtractor implements Extractor {
    /**
     * Gives null here; ExoPlayer's factory gives a one-element array holding a new AdtsExtractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
