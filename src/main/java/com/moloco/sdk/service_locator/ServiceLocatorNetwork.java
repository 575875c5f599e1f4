package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.services.NetworkStorage;
import com.moloco.sdk.internal.services.ViewRunnable;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Seven providers created together during class initialization; only A and B have typed getters
 * here.
 */
public abstract class ServiceLocatorNetwork {

    public static final Lazy networkProviderA;

    public static final Lazy networkProviderB;

    public static final Lazy networkProviderC;

    public static final Lazy networkProviderD;

    public static final Lazy networkProviderE;

    public static final Lazy networkProviderF;

    public static final Lazy networkProviderG;

    static {
        networkProviderA = LazyKt.lazy(new ServiceFactory(19));
        networkProviderB = LazyKt.lazy(new ServiceFactory(20));
        networkProviderC = LazyKt.lazy(new ServiceFactory(21));
        networkProviderD = LazyKt.lazy(new ServiceFactory(22));
        networkProviderE = LazyKt.lazy(new ServiceFactory(23));
        networkProviderF = LazyKt.lazy(new ServiceFactory(24));
        networkProviderG = LazyKt.lazy(new ServiceFactory(25));
    }

    public static ViewRunnable getNetworkClient() {
        // The cast to ViewRunnable only holds while factory index 19 builds one.
        return (ViewRunnable) networkProviderA.getValue();
    }

    public static NetworkStorage getNetworkStorage() {
        // The cast to NetworkStorage only holds while factory index 20 builds one.
        return (NetworkStorage) networkProviderB.getValue();
    }
}
