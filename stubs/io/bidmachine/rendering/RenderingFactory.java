// Stand-in for BidMachine's rendering factory (rendering module, not part of this build): creates nothing.
package io.bidmachine.rendering;

import android.content.Context;

public class RenderingFactory {
    public static Object create(Context context) {
        return null;
    }
}
