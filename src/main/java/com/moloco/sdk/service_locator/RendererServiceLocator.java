/*
 * Static registry of lazily created renderer-side services: each Lazy runs its factory only on the
 * first getValue, and later calls return the same object.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.services.CoreService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;

/**
 * The core service and providers B to E come from LocatorServiceFactory indices 1 to 5.
 */
public abstract class RendererServiceLocator {

    public static final Lazy coreServiceProvider;

    public static final Lazy rendererProviderB;

    public static final Lazy rendererProviderC;

    public static final Lazy rendererProviderD;

    public static final Lazy rendererProviderE;

    static {
        coreServiceProvider = LazyKt.lazy(new LocatorServiceFactory(1));
        rendererProviderB = LazyKt.lazy(new LocatorServiceFactory(2));
        rendererProviderC = LazyKt.lazy(new LocatorServiceFactory(3));
        rendererProviderD = LazyKt.lazy(new LocatorServiceFactory(4));
        rendererProviderE = LazyKt.lazy(new LocatorServiceFactory(5));
    }

    /**
     * Casts the shared lazy value on every call, so a factory producing another type surfaces here
     * as ClassCastException.
     */
    public static CoreService getCoreService() {
        return (CoreService) coreServiceProvider.getValue();
    }

    /**
     * Unlike the lazy fields, builds a new Renderer on every call, so callers never share an
     * instance through this method.
     */
    public static Renderer createRenderer() {
        return new Renderer(t0.a_2.a(null));
    }
}
