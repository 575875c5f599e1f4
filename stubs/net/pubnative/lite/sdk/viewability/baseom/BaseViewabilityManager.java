// Stand-in for a HyBid (Verve) SDK class (not part of this build): does nothing.
package net.pubnative.lite.sdk.viewability.baseom;

public class BaseViewabilityManager {
    public static void a(net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager p0, android.app.Application p1, java.lang.String p2) {
    }
}
