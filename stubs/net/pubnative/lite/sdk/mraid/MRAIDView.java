// Stand-in for a HyBid (Verve) SDK class (not part of this build): does nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }

    public static void h(net.pubnative.lite.sdk.mraid.MRAIDView p0, int p1) {
    }
}
