// Stand-in for the Moloco SDK's app lifecycle observer: observes nothing.
package com.moloco.sdk.internal.services;

import androidx.lifecycle.Lifecycle;

public class AppLifecycleAnalyticsObserver implements Tracker {
    public AppLifecycleAnalyticsObserver(Lifecycle lifecycle, SingleObserverBackgroundThenForegroundAnalyticsListener listener) {
    }
}
