// Stand-in for the Moloco SDK's native ad (the SDK is not part of this build).
package com.moloco.sdk.publisher;

public interface NativeAd {
}
