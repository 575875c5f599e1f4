/*
 * Builds an ad object by resolving its dependencies from a DependencyContainer and passing them,
 * as nine positional arguments, to a creator function supplied by the caller. Most dependencies
 * are fetched once at construction. The pending reference is resolved on first use, and the memory
 * cache is fetched on every createAd call.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Gets the ad-creating function from factory() and calls it with the dependency components.
 */
class AdInstanceFactory(
    adType: AdType,
    private val factory: () -> (DataSource, Repository, ConfigProvider, AtomicReference<Any?>, ScheduledExecutorService, Any?, EventTracker, SessionStore, Any) -> Any?,
    private val mediation: Mediation?,
    private val dependencyContainer: DependencyContainer = DependencyContainer.default,
) {
    /**
     * Must stay declared before dataSource and repository, because Kotlin runs property
     * initializers in order. Their .value calls build AdComponents during construction, so it is
     * created once per factory.
     */
    private val adComponents: Lazy<AdComponents> =
        lazy {
            AdComponents(
                dependencyContainer.coreComponent(),
                dependencyContainer.sdkComponent(),
                adType,
                dependencyContainer.downloaderComponent(),
                dependencyContainer.webViewComponent(),
                mediation,
                dependencyContainer.platformComponent(),
                dependencyContainer.cacheComponent(),
            )
        }
    private val dataSource: DataSource = adComponents.value.dataSource()
    private val repository: Repository = adComponents.value.repository()
    private val config: ConfigProvider = dependencyContainer.coreComponent().configProvider()
    /**
     * Resolved on the first createAd or getPendingRef call, after which the same reference is
     * reused.
     */
    private val pendingRef: Lazy<AtomicReference<Any?>> =
        lazy {
            dependencyContainer.sdkComponent().pendingReference()
        }
    private val executor: ScheduledExecutorService = dependencyContainer.executorComponent().scheduledExecutor()
    private val eventTracker: EventTracker = dependencyContainer.sdkComponent().eventTracker()
    private val sessionStore: SessionStore = dependencyContainer.coreComponent().sessionStore()
    private val cacheHelper: Any = CacheHelperBuilder(dependencyContainer.coreComponent()).build()

    /**
     * Calls factory() again on each invocation, then passes arguments by position. Their order
     * must match the function type's parameter list, because cacheHelper and the memory cache are
     * passed as Any and a swap would still compile.
     */
    fun createAd(): Any? =
        factory().invoke(
            dataSource,
            repository,
            config,
            getPendingRef(),
            executor,
            cacheHelper,
            eventTracker,
            sessionStore,
            dependencyContainer.cacheComponent().memoryCache(),
        )

    fun getAdComponents(): AdComponents = adComponents.value

    fun getPendingRef(): AtomicReference<Any?> = pendingRef.value
}
