// Stand-in for ExoPlayer 2's PsExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class PsExtractor implements Extractor {
    /**
     * Gives null here; ExoPlayer's factory gives a one-element array holding a new PsExtractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
