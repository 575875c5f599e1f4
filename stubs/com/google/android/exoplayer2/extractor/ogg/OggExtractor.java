// Stand-in for ExoPlayer 2's OggExtractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {
    /**
     * Gives null here; ExoPlayer's factory gives a one-element array holding a new OggExtractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
