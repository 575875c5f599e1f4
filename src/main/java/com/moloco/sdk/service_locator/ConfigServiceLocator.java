/*
 * Holds one lazily built remote config service, created from ServiceFactory index 17 on first
 * getValue.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.services.encryption.ServiceFactory;

public abstract class ConfigServiceLocator {

    public static final Lazy remoteConfigService;

    static {
        remoteConfigService = LazyKt.lazy(new ServiceFactory(17));
    }

}
