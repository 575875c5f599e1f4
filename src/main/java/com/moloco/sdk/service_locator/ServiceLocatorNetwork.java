package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.services.NetworkStorage;
import com.moloco.sdk.internal.services.ViewRunnable;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Seven providers created together during class initialization; only A and B have typed getters
 * here.
 */
public abstract class ServiceLocatorNetwork {

    public static final v_2 networkProviderA;

    public static final v_2 networkProviderB;

    public static final v_2 networkProviderC;

    public static final v_2 networkProviderD;

    public static final v_2 networkProviderE;

    public static final v_2 networkProviderF;

    public static final v_2 networkProviderG;

    static {
        networkProviderA = m_2.b(new ServiceFactory(19));
        networkProviderB = m_2.b(new ServiceFactory(20));
        networkProviderC = m_2.b(new ServiceFactory(21));
        networkProviderD = m_2.b(new ServiceFactory(22));
        networkProviderE = m_2.b(new ServiceFactory(23));
        networkProviderF = m_2.b(new ServiceFactory(24));
        networkProviderG = m_2.b(new ServiceFactory(25));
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
