package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.Tracker;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Each provider is built once, in field order, when this class is first touched; the factory index
 * picks which service it yields.
 */
public abstract class ServiceLocator {

    public static final v_2 trackerProvider;
    public static final v_2 errorReporterProvider;
    public static final v_2 trackerService;
    public static final v_2 errorReporterService;
    public static final v_2 settingsProvider;

    static {
        trackerProvider = m_2.b(new ServiceFactory(12));
        errorReporterProvider = m_2.b(new ServiceFactory(13));

        trackerService = m_2.b(new ServiceFactory(14));
        errorReporterService = m_2.b(new ServiceFactory(15));
        settingsProvider = m_2.b(new ServiceFactory(16));
    }

    public static Tracker getTracker() {
        // The cast to Tracker only holds while factory index 14 builds a Tracker.
        return (Tracker) trackerService.getValue();
    }

    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporterService.getValue();
    }
}
