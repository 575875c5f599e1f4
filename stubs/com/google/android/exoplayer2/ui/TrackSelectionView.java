// Stand-in for ExoPlayer 2's TrackSelectionView: only its (obfuscated) item comparator is called.
package com.google.android.exoplayer2.ui;

import java.util.Comparator;

public final class TrackSelectionView {
    /**
     * Always 0 here and ignores the comparator; ExoPlayer compares the items' formats with it.
     */
    public static int a(Comparator comparator, I x, I y) {
        return 0;
    }
}
