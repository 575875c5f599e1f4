package com.moloco.sdk.service_locator;

import Y4.m_2;
import Y4.v_2;

import com.moloco.sdk.internal.services.encryption.ServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

public abstract class MediaServiceLocator {

    public static final v_2 mediaConfigProvider;
    public static final v_2 mediaCacheProvider;

    static {
        // Two factory families are used; the same index in each means a different service.
        mediaConfigProvider = m_2.b(new ServiceFactory(29));
        mediaCacheProvider = m_2.b(new LocatorServiceFactory(0));
    }

    public static MediaConfig getMediaConfig() {
        return (MediaConfig) mediaConfigProvider.getValue();
    }
}
