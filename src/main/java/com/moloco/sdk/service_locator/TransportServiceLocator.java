/*
 * Registry of transport services, each a Lazy built from a LocatorServiceFactory index on first
 * access and reused afterwards.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public abstract class TransportServiceLocator {

    public static final Lazy httpClientProvider;
    public static final Lazy transportProviderB;
    public static final Lazy transportProviderC;
    public static final Lazy persistentTransportProvider;

    static {
        httpClientProvider = LazyKt.lazy(new LocatorServiceFactory(6));
        transportProviderB = LazyKt.lazy(new LocatorServiceFactory(7));
        transportProviderC = LazyKt.lazy(new LocatorServiceFactory(8));
        persistentTransportProvider = LazyKt.lazy(new LocatorServiceFactory(9));
    }

    /**
     * Returns the shared client, running factory index 6 only on the first call; a type mismatch
     * throws ClassCastException.
     */
    public static v4.c requestClient() {
        return (v4.c) httpClientProvider.getValue();
    }

    public static PersistentTransport persistentTransport() {
        return (PersistentTransport) persistentTransportProvider.getValue();
    }
}
