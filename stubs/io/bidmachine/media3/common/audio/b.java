// Stand-in for an obfuscated class bundled with the app (not part of this build): the byte size of a bitmap.
package io.bidmachine.media3.common.audio;

import android.graphics.Bitmap;

public class b {
    public static int o(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
