// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public static void a(DeviceInfo info, String advertisingId, Boolean limitTracking) {
    }
}
