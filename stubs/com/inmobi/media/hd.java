// Stand-in for an InMobi SDK internal video view (obfuscated hd): does nothing.
package com.inmobi.media;

import android.media.MediaPlayer;

public class hd {
    public static void a(hd target, MediaPlayer player, int width, int height) { }
}
