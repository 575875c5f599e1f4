// Stand-in for the Moloco SDK's ad loading interface: only its listener.
package com.moloco.sdk.publisher;

public interface AdLoad {
    interface Listener {
        void onAdLoadFailed(MolocoAdError molocoAdError);

        void onAdLoadSuccess(MolocoAd molocoAd);
    }
}
