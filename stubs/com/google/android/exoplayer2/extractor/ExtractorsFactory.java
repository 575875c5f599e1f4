// Stand-in for ExoPlayer 2's ExtractorsFactory (not rebuilt here): its empty factory gives no extractors.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /**
     * Gives null, where ExoPlayer's EMPTY factory gives an empty array.
     */
    static Extractor[] a() {
        return null;
    }
}
