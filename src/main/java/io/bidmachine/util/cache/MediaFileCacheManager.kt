package io.bidmachine.util.cache

import io.bidmachine.util.DispatcherProvider
import java.io.File

/**
 * Media files cached in [storage]; holders maps each file name to whoever holds the file, read and
 * written under holdersLock. A file put from elsewhere is copied into [storage].
 */
class MediaFileCacheManager(val dispatcherProvider: DispatcherProvider, val storage: File) : CacheStore {

    val holdersLock = Any()

    val holders: MutableMap<String, MutableCollection<Any>> = LinkedHashMap()

    override fun put(item: Any?) {
        if (item !is File) return
        // Only the name is kept, so same-named files from different folders replace each other.
        val target = File(storage, item.name)
        // copyTo with overwrite deletes the target first, so copying a file onto itself would lose
        // it.
        if (item.canonicalFile != target.canonicalFile) item.copyTo(target, overwrite = true)
    }
}
