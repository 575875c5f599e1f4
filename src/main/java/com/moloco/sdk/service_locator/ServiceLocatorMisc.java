package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

public abstract class ServiceLocatorMisc {

    public static final v_2 miscProvider;

    static {
        // Single provider created at class initialization.
        miscProvider = m_2.b(new LocatorServiceFactory(10));
    }
}
