/*
 * Holds five lazily built services, each made by a ServiceFactory kind on the first getValue.
 * Class initialization only wraps the factories and builds nothing; only two of the services have
 * typed getters.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.Tracker;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

public abstract class AnalyticsServiceLocator {

    public static final Lazy analyticsTracker;
    public static final Lazy backgroundThenForegroundListener;
    public static final Lazy lifecycleObserver;
    public static final Lazy errorReportingService;
    public static final Lazy activityTransitionTracker;

    static {
        analyticsTracker = LazyKt.lazy(new ServiceFactory(12));
        backgroundThenForegroundListener = LazyKt.lazy(new ServiceFactory(13));

        lifecycleObserver = LazyKt.lazy(new ServiceFactory(14));
        errorReportingService = LazyKt.lazy(new ServiceFactory(15));
        activityTransitionTracker = LazyKt.lazy(new ServiceFactory(16));
    }

    /**
     * The first call builds the service through factory kind 14, and later calls return that same
     * instance.
     */
    public static Tracker getTracker() {
        return (Tracker) lifecycleObserver.getValue();
    }

    /**
     * Built through factory kind 15 on the first call, then reused.
     */
    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReportingService.getValue();
    }
}
