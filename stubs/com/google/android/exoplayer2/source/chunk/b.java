// Stand-in for an obfuscated helper bundled with BidMachine (ExoPlayer 2 package, not part of this build): holds nothing.
package com.google.android.exoplayer2.source.chunk;

public class b {
    public b(int kind) {
    }
}
