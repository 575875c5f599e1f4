// Stand-in for ExoPlayer's obfuscated chunk source class (ExoPlayer 2 as bundled is not part of this build); only held, never called.
package com.google.android.exoplayer2.source.chunk;

public class b {
}
