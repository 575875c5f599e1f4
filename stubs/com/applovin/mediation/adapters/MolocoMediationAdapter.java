// Stand-in for AppLovin's MolocoMediationAdapter: its (obfuscated) bid-token body.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.moloco.sdk.publisher.MolocoAdError;

public class MolocoMediationAdapter {
    public static void h(MolocoMediationAdapter adapter, MaxSignalCollectionListener listener, String token, MolocoAdError.ErrorType error) {
    }
}
