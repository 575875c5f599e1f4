package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.SdkAdapter;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

public final class ServiceLocatorHolder {
    public static final ServiceLocatorHolder INSTANCE = new ServiceLocatorHolder();

    public static final v_2 holderProviderA;

    public static final v_2 holderProviderB;

    public static final v_2 holderProviderC;

    /**
     * Volatile so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile SdkAdapter adapter;

    static {
        holderProviderA = m_2.b(new ServiceFactory(26));

        holderProviderB = m_2.b(new ServiceFactory(27));

        holderProviderC = m_2.b(new ServiceFactory(28));
    }

}
