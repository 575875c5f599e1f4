// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build).
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
}
