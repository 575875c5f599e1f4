// Stand-in for the Moloco SDK's background-then-foreground listener: reports nothing.
package com.moloco.sdk.internal.services;

import com.moloco.sdk.internal.services.analytics.AnalyticsTracker;

public class SingleObserverBackgroundThenForegroundAnalyticsListener {
    public SingleObserverBackgroundThenForegroundAnalyticsListener(AnalyticsTracker tracker, CoreService coreService) {
    }
}
