/*
 * Holds the three init services as lazy values built by ServiceFactory kinds 26 to 28 on first
 * use. The volatile adapter field lets one thread set it and others read it without locking.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.SdkAdapter;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

public final class InitServiceLocator {
    public static final InitServiceLocator INSTANCE = new InitServiceLocator();

    public static final Lazy initTransportService;

    public static final Lazy initApiService;

    public static final Lazy initService;

    public static volatile SdkAdapter adapter;

    static {
        initTransportService = LazyKt.lazy(new ServiceFactory(26));

        initApiService = LazyKt.lazy(new ServiceFactory(27));

        initService = LazyKt.lazy(new ServiceFactory(28));
    }

}
