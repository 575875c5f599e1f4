// Stand-in for ExoPlayer 2's Extractor (not rebuilt here): a media container reader.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
