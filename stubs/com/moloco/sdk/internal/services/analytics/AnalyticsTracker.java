// Stand-in for the Moloco SDK's analytics tracker: tracks nothing.
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public class AnalyticsTracker {
    public AnalyticsTracker(PersistentTransport transport, Object userEventsService, Object eventReporter) {
    }
}
