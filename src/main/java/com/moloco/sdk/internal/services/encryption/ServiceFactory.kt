/*
 * Maps an integer kind to one SDK dependency and builds it when invoke runs. Kinds 0 to 4 return
 * key and IV material, kinds 5 to 10 delegate to Unity plugin and Moloco factory methods, and
 * kinds 11 to 28 build services from the application context and from values held by the service
 * locators. Several branches read other locators' lazy values and cast them to concrete types, so
 * those values must resolve to the expected types or the cast throws. Any other kind returns the
 * media config held by the remote config service.
 */
package com.moloco.sdk.internal.services.encryption

import android.content.Context
import android.util.Base64

import androidx.lifecycle.ProcessLifecycleOwner

import appcontext.ApplicationContextProvider

import com.moloco.sdk.acm.recorder.MetricsRecorderProvider
import com.moloco.sdk.acm.services.ErrorReportSender
import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.filters.CrashFilter
import com.moloco.sdk.internal.ilrd.ActivityTransitionCompat
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AppLifecycleAnalyticsObserver
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.BatteryInfoService
import com.moloco.sdk.internal.services.ContextMetricsService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.MemoryInfoService
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.internal.services.ScreenInfoService
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.analytics.AnalyticsTracker
import com.moloco.sdk.internal.services.config.RemoteConfigService
import com.moloco.sdk.internal.services.init.InitApiService
import com.moloco.sdk.internal.services.init.InitTransportService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.SdkInitCache
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.service_locator.EventsServiceLocator
import com.moloco.sdk.service_locator.RendererServiceLocator
import com.moloco.sdk.service_locator.AnalyticsServiceLocator
import com.moloco.sdk.service_locator.ConfigServiceLocator
import com.moloco.sdk.service_locator.InitServiceLocator
import com.moloco.sdk.service_locator.DeviceServiceLocator
import com.moloco.sdk.service_locator.TransportServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator

import javax.crypto.spec.IvParameterSpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob


/**
 * Provides the lazily created SDK dependency selected by [kind].
 */
class ServiceFactory(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * Implementing Function0 lets an instance stand wherever a no-argument factory returning Any?
     * is expected. The constructor branches build a new object on each call, so callers that need
     * one shared instance must cache the result themselves.
     */
    override fun invoke(): Any? {
        // Each branch matches one exact kind. Every value outside 0 to 28, negatives included,
        // falls through to the else branch, so an unknown kind returns a media config and does not
        // throw.
        return when (kind) {
            // Encryption key and IV material
            0 -> Base64.decode(byteArrayOf(), Base64.DEFAULT).decodeToString()
            1 -> byteArrayOf().decodeToString()
            2 -> byteArrayOf().decodeToString()
            3 -> Base64.decode(byteArrayOf(), Base64.DEFAULT).decodeToString()
            4 -> IvParameterSpec(Base64.decode("", Base64.DEFAULT))
            5 -> MolocoUnityPlugin.createPluginComponent()
            6 -> MolocoUnityPlugin.createPluginDependencies()
            7 -> Moloco.createSdkComponent()
            8 -> Moloco.createCoreComponent()
            9 -> Moloco.createInitComponent()
            10 -> Moloco.createSessionComponent()
            // The context and metrics recorder are fetched on each call, and both go into the new
            // ContextMetricsService.
            11 -> {
                val context = ApplicationContextProvider.getApplicationContext(null)
                val recorder = MetricsRecorderProvider.getRecorder()
                ContextMetricsService(context, recorder)
            }
            // The tracker is wired to the persistent transport, the user events service and the
            // resolved event reporter.
            12 -> AnalyticsTracker(
                TransportServiceLocator.persistentTransport(),
                EventsServiceLocator.userEventsService(),
                EventsServiceLocator.eventReporter.value
            )
            // This reads AnalyticsServiceLocator.analyticsTracker, so that value must be an
            // AnalyticsTracker. Otherwise the cast throws ClassCastException.
            13 -> SingleObserverBackgroundThenForegroundAnalyticsListener(
                AnalyticsServiceLocator.analyticsTracker.value as AnalyticsTracker,
                RendererServiceLocator.getCoreService()
            )
            // The listener is read back through AnalyticsServiceLocator, and the observer is bound
            // to the whole process's lifecycle rather than to a single activity.
            14 -> AppLifecycleAnalyticsObserver(
                ProcessLifecycleOwner.get().lifecycle,
                AnalyticsServiceLocator.backgroundThenForegroundListener.value as SingleObserverBackgroundThenForegroundAnalyticsListener
            )
            // The service reads its settings from the remote config service held by
            // ConfigServiceLocator, not from a fresh one. Each call also builds a new
            // ErrorReportSender.
            15 -> ErrorReportingService(
                ConfigServiceLocator.remoteConfigService.value as RemoteConfigService,
                ErrorReportSender(RendererServiceLocator.getCoreService(), PersistentTransportLocator.transport.value)
            )
            16 -> ActivityTransitionCompat(ApplicationContextProvider.getApplicationContext(null))
            // A new instance starts with empty maps, so getConfig returns the caller's default
            // until configs is filled.
            17 -> RemoteConfigService()
            18 -> {
                val filters = listOf(CrashFilter())
                // This sender pairs the core service with the persistent transport and is then
                // combined with the crash filters and recorder.
                val reportSender = ErrorReportSender(
                    RendererServiceLocator.getCoreService(),
                    PersistentTransportLocator.transport.value
                )
                val recorder = MetricsRecorderProvider.getRecorder()
                CrashReporter(ErrorReportSender(filters, reportSender, recorder))
            }
            19 -> DeviceInfoService(ApplicationContextProvider.getApplicationContext(null))
            20 -> AppInfoService(ApplicationContextProvider.getApplicationContext(null))
            21 -> NetworkInfoService(ApplicationContextProvider.getApplicationContext(null))
            22 -> AudioService(ApplicationContextProvider.getApplicationContext(null))
            23 -> ScreenInfoService(ApplicationContextProvider.getApplicationContext(null))
            24 -> BatteryInfoService(ApplicationContextProvider.getApplicationContext(null))
            25 -> MemoryInfoService(ApplicationContextProvider.getApplicationContext(null))
            26 -> InitTransportService(PersistentTransportLocator.transport.value)
            27 -> InitApiService(
                DeviceServiceLocator.appInfoService(),
                DeviceServiceLocator.deviceInfoService(),
                EventsServiceLocator.userTracker.value,
                TransportServiceLocator.requestClient()
            )
            // The init API service comes from the locator, while the cache and scope are built
            // here and handed to InitService.
            28 -> {
                val initApiService = InitServiceLocator.initApiService.value as InitApiService
                val sharedPreferences = ApplicationContextProvider.getApplicationContext(null)
                    .getSharedPreferences("moloco_sdk_init_cache", Context.MODE_PRIVATE)
                val dispatcher = Dispatchers.IO
                val cache = SdkInitCache(sharedPreferences, dispatcher)
                // SupervisorJob keeps one failing child coroutine from cancelling the other
                // coroutines in the scope. Nothing here cancels the scope, so its lifetime follows
                // InitService.
                val scope = CoroutineScope(dispatcher + SupervisorJob())
                InitService(initApiService, cache, scope)
            }
            else -> (ConfigServiceLocator.remoteConfigService.value as RemoteConfigService)
                .getConfig(MediaConfig::class.java, MediaConfigDefaults.defaultMediaConfig)
        }
    }
}
