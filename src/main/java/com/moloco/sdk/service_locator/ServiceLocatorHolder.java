package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.SdkAdapter;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

public final class ServiceLocatorHolder {
    public static final ServiceLocatorHolder INSTANCE = new ServiceLocatorHolder();

    public static final Lazy holderProviderA;

    public static final Lazy holderProviderB;

    public static final Lazy holderProviderC;

    /**
     * Volatile so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile SdkAdapter adapter;

    static {
        holderProviderA = LazyKt.lazy(new ServiceFactory(26));

        holderProviderB = LazyKt.lazy(new ServiceFactory(27));

        holderProviderC = LazyKt.lazy(new ServiceFactory(28));
    }

}
