package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.Tracker;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Each provider is built once, in field order, when this class is first touched; the factory index
 * picks which service it yields.
 */
public abstract class ServiceLocator {

    public static final Lazy trackerProvider;
    public static final Lazy errorReporterProvider;
    public static final Lazy trackerService;
    public static final Lazy errorReporterService;
    public static final Lazy settingsProvider;

    static {
        trackerProvider = LazyKt.lazy(new ServiceFactory(12));
        errorReporterProvider = LazyKt.lazy(new ServiceFactory(13));

        trackerService = LazyKt.lazy(new ServiceFactory(14));
        errorReporterService = LazyKt.lazy(new ServiceFactory(15));
        settingsProvider = LazyKt.lazy(new ServiceFactory(16));
    }

    public static Tracker getTracker() {
        // The cast to Tracker only holds while factory index 14 builds a Tracker.
        return (Tracker) trackerService.getValue();
    }

    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporterService.getValue();
    }
}
