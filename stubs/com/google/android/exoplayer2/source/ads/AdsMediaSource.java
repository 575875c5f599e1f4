// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build): holds its loader.
package com.google.android.exoplayer2.source.ads;

public class AdsMediaSource {
    public AdsLoader adsLoader;
}
