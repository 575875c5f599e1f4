// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {
    public static void b(Application application) {
    }
}
