// Stand-in for a HyBid (Verve) SDK class (not part of this build): does nothing.
package net.pubnative.lite.sdk.analytics;

public class ReportingController {
    public static void b(net.pubnative.lite.sdk.analytics.ReportingController p0, net.pubnative.lite.sdk.analytics.ReportingEvent p1) {
    }

    public static void a(net.pubnative.lite.sdk.analytics.ReportingController p0, net.pubnative.lite.sdk.analytics.tracker.ReportingTracker p1) {
    }
}
