// Stand-in for ExoPlayer 2's WavExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.wav;

import com.google.android.exoplayer2.extractor.Extractor;

public final class WavExtractor implements Extractor {
    /**
     * Gives null here; ExoPlayer's factory gives a one-element array holding a new WavExtractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
