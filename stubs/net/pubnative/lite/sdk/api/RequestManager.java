// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public static void a(RequestManager manager, AdRequest request) {
    }
}
