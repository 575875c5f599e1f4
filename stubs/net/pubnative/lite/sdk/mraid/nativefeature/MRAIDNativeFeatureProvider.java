// Stand-in for a HyBid (Verve) SDK class (not part of this build): does nothing.
package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {
    public static Object b(net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider p0, java.lang.String p1) {
        return null;
    }
}
