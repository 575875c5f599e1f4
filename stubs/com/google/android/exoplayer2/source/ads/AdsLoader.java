// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build): loads nothing.
package com.google.android.exoplayer2.source.ads;

public class AdsLoader {
    public void handlePrepareComplete(AdsMediaSource source, int adGroupIndex, int adIndexInAdGroup) {
    }
}
