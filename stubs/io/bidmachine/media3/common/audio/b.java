// Stand-in for an outlined Material helper merged into BidMachine's media3 (obfuscated audio.b): whether a text field is editable.
package io.bidmachine.media3.common.audio;

import android.widget.EditText;
import android.graphics.Bitmap;

public class b {
    public static boolean q(EditText editText) { return editText.getInputType() != 0; }

    public static int o(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
