package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Holds one provider, created on first use of this class.
 */
public abstract class ServiceLocatorAux {

    public static final v_2 auxProvider;

    static {
        auxProvider = m_2.b(new ServiceFactory(18));
    }
}
