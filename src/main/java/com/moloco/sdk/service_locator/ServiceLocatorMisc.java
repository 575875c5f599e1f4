/*
 * Holds one lazily built provider from LocatorServiceFactory index 10.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocatorMisc {

    public static final Lazy miscProvider;

    static {
        miscProvider = LazyKt.lazy(new LocatorServiceFactory(10));
    }
}
