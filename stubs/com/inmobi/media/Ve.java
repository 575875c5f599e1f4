// Stand-in for an InMobi SDK internal video view (obfuscated Ve): does nothing.
package com.inmobi.media;

import android.media.MediaPlayer;

public class Ve {
    public static void a(Ve target, MediaPlayer player, int width, int height) { }
}
