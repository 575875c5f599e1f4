// Stand-in for a BidMachine SDK ad object: its unified ad and process callback (forwarders).
package io.bidmachine;

public class AdObjectImpl {
    public static class UnifiedAd {
        public void e(boolean enabled) {
        }
    }

    public static class AdProcessCallback {
        public void onVisibilityTrackerViewabilityEvent(io.bidmachine.util.viewabilitytracker.model.a_2 event, io.bidmachine.utils.a_2 error) {
        }
    }

    public UnifiedAd getUnifiedAd() {
        return new UnifiedAd();
    }

    public AdProcessCallback getAdProcessCallback() {
        return new AdProcessCallback();
    }
}
