// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build): does nothing.
package com.google.android.exoplayer2.source.ads;

public class ServerSideAdInsertionMediaSource {
    public static void a(ServerSideAdInsertionMediaSource source, collections.AdStateMap<Object, AdPlaybackState> states) {
    }
}
