// Stand-in for ExoPlayer 2's FragmentedMp4Extractor (not rebuilt here): its factory method gives nothing.
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FragmentedMp4Extractor implements Extractor {
    /**
     * Gives null; ExoPlayer's FACTORY gives an array of one new extractor.
     */
    public static Extractor[] a() {
        return null;
    }

    public Track modifyTrack(Track track) {
        return track;
    }
}
