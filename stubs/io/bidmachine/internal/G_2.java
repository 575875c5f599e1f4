// Stand-in for a BidMachine SDK context wrapper factory (obfuscated internal.G_2).
package io.bidmachine.internal;

import android.content.Context;

public final class G_2 {
    public static Object a(Context context) {
        return null;
    }
}
