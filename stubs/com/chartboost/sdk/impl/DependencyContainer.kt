// Stand-in for the Chartboost SDK's dependency container: each component hands out one plain part.
package com.chartboost.sdk.impl

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class DependencyContainer {
    class CoreComponent {
        private val configProvider = ConfigProvider()
        private val sessionStore = SessionStore()
        fun configProvider(): ConfigProvider = configProvider
        fun sessionStore(): SessionStore = sessionStore
    }

    class SdkComponent {
        private val pendingReference = AtomicReference<Any?>()
        private val eventTracker = EventTracker()
        fun pendingReference(): AtomicReference<Any?> = pendingReference
        fun eventTracker(): EventTracker = eventTracker
    }

    class ExecutorComponent {
        private val executor by lazy { Executors.newSingleThreadScheduledExecutor() }
        fun scheduledExecutor(): ScheduledExecutorService = executor
    }

    class CacheComponent {
        private val memoryCache = Any()
        fun memoryCache(): Any = memoryCache
    }

    private val core = CoreComponent()
    private val sdk = SdkComponent()
    private val executor = ExecutorComponent()
    private val cache = CacheComponent()
    private val plain = Any()

    fun coreComponent(): CoreComponent = core
    fun sdkComponent(): SdkComponent = sdk
    fun executorComponent(): ExecutorComponent = executor
    fun cacheComponent(): CacheComponent = cache
    fun downloaderComponent(): Any = plain
    fun webViewComponent(): Any = plain
    fun platformComponent(): Any = plain

    companion object {
        val default = DependencyContainer()
    }
}
