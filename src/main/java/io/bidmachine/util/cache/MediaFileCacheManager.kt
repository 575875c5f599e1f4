package io.bidmachine.util.cache

import io.bidmachine.util.DispatcherProvider
import java.io.File

/**
 * Media files cached in [storage]; holders maps each file name to whoever holds the file, read and
 * written under holdersLock.
 */
class MediaFileCacheManager(val dispatcherProvider: DispatcherProvider, val storage: File) {

    val holdersLock = Any()

    val holders: MutableMap<String, MutableCollection<Any>> = LinkedHashMap()
}
