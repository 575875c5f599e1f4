/*
 * Exposes a lazily built media config and media cache provider; getMediaConfig triggers the
 * config's one-time creation on first use and returns that same instance afterwards.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.internal.services.encryption.ServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

public abstract class MediaServiceLocator {

    public static final Lazy mediaConfigProvider;
    public static final Lazy mediaCacheProvider;

    static {
        mediaConfigProvider = LazyKt.lazy(new ServiceFactory(29));
        mediaCacheProvider = LazyKt.lazy(new LocatorServiceFactory(0));
    }

    public static MediaConfig getMediaConfig() {
        // The cast fails with ClassCastException if the factory yields anything other than a
        // MediaConfig.
        return (MediaConfig) mediaConfigProvider.getValue();
    }
}
