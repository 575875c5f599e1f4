// Stand-in for BidMachine rendering's screenshot listener (obfuscated screenshot.a_2).
package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

public interface a_2 {
    void a();
    void a(Bitmap bitmap);
}
