package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.services.CoreService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;

/**
 * Providers A to E come from LocatorServiceFactory indices 1 to 5.
 */
public abstract class RendererServiceLocator {

    public static final v_2 rendererProviderA;

    public static final v_2 rendererProviderB;

    public static final v_2 rendererProviderC;

    public static final v_2 rendererProviderD;

    public static final v_2 rendererProviderE;

    static {
        rendererProviderA = m_2.b(new LocatorServiceFactory(1));
        rendererProviderB = m_2.b(new LocatorServiceFactory(2));
        rendererProviderC = m_2.b(new LocatorServiceFactory(3));
        rendererProviderD = m_2.b(new LocatorServiceFactory(4));
        rendererProviderE = m_2.b(new LocatorServiceFactory(5));
    }

    public static CoreService getCoreService() {
        return (CoreService) rendererProviderA.getValue();
    }

    /**
     * Unlike the getters, this builds a new Renderer on every call rather than sharing one.
     */
    public static Renderer createRenderer() {
        return new Renderer(t0.a_2.a(null));
    }
}
