package io.bidmachine.rendering

import io.bidmachine.util.cache.CacheAccessor
import io.bidmachine.util.cache.MediaFileCacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// mode 0: the manager, 1: a cache accessor, 2: holder statistics, otherwise a coroutine scope
class MediaCacheLambda(
    val manager: MediaFileCacheManager,
    val mode: Int
) : () -> Any? {
    /**
     * Each call builds a fresh result; mode 1 and modes above 2 return a new accessor or scope, so
     * callers should keep what they get.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> return manager
            1 -> {
                return CacheAccessor(manager.dispatcherProvider,manager.storage)
            }
            2 -> {
                val stringBuilder = StringBuilder("Holder stat:")
                // Reading the holders map under holdersLock keeps the report consistent with
                // concurrent holds and releases.
                synchronized(manager.holdersLock) {
                    if (manager.holders.isEmpty()) {
                        stringBuilder.append("\n No active holds")
                    } else {
                        for ((key, value) in manager.holders) {
                            stringBuilder.append("\nFile: $key\nHolders: [${value.joinToString(", ")}]")
                        }
                    }
                }
                return stringBuilder.toString()
            }
            else -> {
                // Any mode other than 0, 1 or 2 falls here, giving a scope with its own new job on
                // the manager's dispatcher.
                return CoroutineScope(Job() + manager.dispatcherProvider.dispatcher())
            }
        }
    }
}
