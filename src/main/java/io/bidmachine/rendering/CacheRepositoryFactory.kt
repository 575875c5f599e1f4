/*
 * Holds shared SDK state in one process-wide object and builds content repositories backed by a
 * media file cache. Each repository gets a supplier that returns the given cache manager itself, a
 * coroutine scope of its own on the shared background dispatcher, and the default error parsers.
 */
package io.bidmachine.rendering

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import io.bidmachine.SdkInstance
import io.bidmachine.rendering.internal.ErrorParsers
import io.bidmachine.rendering.internal.repository.ContentRepository
import io.bidmachine.util.cache.MediaFileCacheManager
import io.bidmachine.util.AppDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import playback.PlayerSettings

object CacheRepositoryFactory {

    /**
     * An atomic flag, so that reading and setting it can be done in one step from any thread. It
     * starts false.
     */
    val initialized = AtomicBoolean(false)

    @Volatile
    var instance: SdkInstance? = null
    var chunkSource: com.google.android.exoplayer2.source.chunk.b? = null
    var player: PlayerSettings? = null

    fun createRepository(mediaFileCacheManager: MediaFileCacheManager): ContentRepository {
        // A new Job on each call lets each repository's scope be cancelled without affecting other
        // repositories. Mode 0 makes the supplier hand back mediaFileCacheManager unchanged.
        return ContentRepository(
            MediaCacheLambda(
                manager = mediaFileCacheManager,
                mode = 0
            ),
            CoroutineScope(
                Job() +
                    AppDispatchers.shared.backgroundDispatcher()
            ),
            ErrorParsers.DEFAULT
        )
    }
}
