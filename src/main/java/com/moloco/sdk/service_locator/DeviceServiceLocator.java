package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.services.AppInfoSource;
import com.moloco.sdk.internal.services.DeviceInfoSource;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;

/**
 * Seven providers created together during class initialization; only the device and app info
 * services have typed getters here.
 */
public abstract class DeviceServiceLocator {

    public static final Lazy deviceInfoProvider;

    public static final Lazy appInfoProvider;

    /**
     * Untyped like the other providers; callers cast the value themselves.
     */
    public static final Lazy networkInfoProvider;

    public static final Lazy audioProvider;

    public static final Lazy screenInfoProvider;

    public static final Lazy batteryInfoProvider;

    public static final Lazy memoryInfoProvider;

    static {
        // Only the Lazy wrappers are made here; each factory, 19 to 25, runs on the first read of
        // its field.
        deviceInfoProvider = LazyKt.lazy(new ServiceFactory(19));
        appInfoProvider = LazyKt.lazy(new ServiceFactory(20));
        // Each field needs its own index, since the index decides which service is built.
        networkInfoProvider = LazyKt.lazy(new ServiceFactory(21));
        audioProvider = LazyKt.lazy(new ServiceFactory(22));
        screenInfoProvider = LazyKt.lazy(new ServiceFactory(23));
        batteryInfoProvider = LazyKt.lazy(new ServiceFactory(24));
        memoryInfoProvider = LazyKt.lazy(new ServiceFactory(25));
    }

    public static DeviceInfoSource deviceInfoService() {
        // The cast to DeviceInfoSource only holds while factory index 19 builds one.
        return (DeviceInfoSource) deviceInfoProvider.getValue();
    }

    public static AppInfoSource appInfoService() {
        // The cast to AppInfoSource only holds while factory index 20 builds one.
        return (AppInfoSource) appInfoProvider.getValue();
    }
}
