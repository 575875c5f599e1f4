// Stand-in for a HyBid (Verve) SDK class (not part of this build): does nothing.
package net.pubnative.lite.sdk.analytics.tracker;

public class ReportingTracker {
}
