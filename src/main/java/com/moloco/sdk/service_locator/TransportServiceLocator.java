package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

/**
 * Transport providers use LocatorServiceFactory indices 6 to 9.
 */
public abstract class TransportServiceLocator {

    public static final v_2 httpClientProvider;
    public static final v_2 transportProviderB;
    public static final v_2 transportProviderC;
    public static final v_2 persistentTransportProvider;

    static {
        httpClientProvider = m_2.b(new LocatorServiceFactory(6));
        transportProviderB = m_2.b(new LocatorServiceFactory(7));
        transportProviderC = m_2.b(new LocatorServiceFactory(8));
        persistentTransportProvider = m_2.b(new LocatorServiceFactory(9));
    }

    /**
     * The cast only holds while index 6 yields a v4.c.
     */
    public static v4.c getHttpClient() {
        return (v4.c) httpClientProvider.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransportProvider.getValue();
    }
}
