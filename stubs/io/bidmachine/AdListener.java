// Stand-in for a BidMachine SDK ad listener.
package io.bidmachine;

public interface AdListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFailed(T ad, io.bidmachine.utils.a_2 error);

    void onAdShowFailed(T ad, io.bidmachine.utils.a_2 error);

    void onAdImpression(T ad);

    void onAdClicked(T ad);

    void onAdExpired(T ad);
}
