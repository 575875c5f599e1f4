// Stand-in for an ExoPlayer 2 track selection view item (obfuscated ui.I).
package com.google.android.exoplayer2.ui;

public final class I {
}
