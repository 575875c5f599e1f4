/*
 * Checks three things about the service locators. Each builds its service once and returns that
 * same instance afterwards. The init service's cache writes to the "moloco_sdk_init_cache"
 * preferences. The media config is the default when nothing is stored remotely, and is the stored
 * remote entry once one is put in.
 */
package com.moloco.sdk.service_locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.internal.services.config.RemoteConfigService;
import com.moloco.sdk.internal.services.encryption.ServiceFactory;
import com.moloco.sdk.internal.services.init.InitService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.ApplicationContextProvider;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorsTest {

    /**
     * Points the shared application context at Robolectric's application before any locator is
     * touched.
     */
    @Before
    public void setContext() {
        ApplicationContextProvider.applicationContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachLocatorBuildsItsServiceOnce() {
        InitService initService = (InitService) InitServiceLocator.initService.getValue();
        // A second getValue returns the same object that the first call built.
        assertSame(initService, InitServiceLocator.initService.getValue());
        // A value written through the service's cache is read back from the preferences file by
        // name, so both refer to the same file.
        initService.cache.preferences.edit().putString("k", "v").commit();
        assertEquals("v", RuntimeEnvironment.getApplication()
                .getSharedPreferences("moloco_sdk_init_cache", 0).getString("k", null));

        assertSame(AnalyticsServiceLocator.getTracker(), AnalyticsServiceLocator.getTracker());
        assertNotNull(AnalyticsServiceLocator.getErrorReporter());
        assertSame(DeviceServiceLocator.deviceInfoService(), DeviceServiceLocator.deviceInfoService());
        assertNotNull(DeviceServiceLocator.appInfoService());
        assertSame(RendererServiceLocator.getCoreService(), RendererServiceLocator.getCoreService());
        assertSame(TransportServiceLocator.requestClient(), TransportServiceLocator.requestClient());
        assertNotNull(CrashServiceLocator.crashReporter.getValue());
    }

    @Test
    public void mediaConfigComesThroughTheRemoteConfig() {
        // Before anything is stored remotely, the media config is the default object itself.
        assertSame(MediaConfigDefaults.defaultMediaConfig, MediaServiceLocator.getMediaConfig());

        RemoteConfigService remoteConfig = (RemoteConfigService) ConfigServiceLocator.remoteConfigService.getValue();
        MediaConfig stored = new MediaConfig(4096, false, 1.0);
        // Remote configs are keyed by the full name of the config class.
        remoteConfig.configs.put(MediaConfig.class.getName(), stored);
        // The service comes from a static locator field, so the entry is cleared even when the
        // assertion fails, which keeps it out of other tests.
        try {
            // Case 29 of ServiceFactory must return the stored entry rather than a default.
            assertSame(stored, new ServiceFactory(29).invoke());
        } finally {
            remoteConfig.configs.clear();
        }
    }
}
