// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public static void b(HyBidAdvertisingId id, Listener listener) {
    }

    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }
}
