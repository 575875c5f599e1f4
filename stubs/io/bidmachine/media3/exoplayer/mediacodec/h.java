// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): whether a request accepts a bitmap config; it accepts none.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.graphics.Bitmap;

public class h {
    public static boolean I(s.h request, Bitmap.Config config) {
        return false;
    }
}
