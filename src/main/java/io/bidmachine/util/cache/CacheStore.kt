package io.bidmachine.util.cache

/**
 * Where finished content is kept.
 */
interface CacheStore {

    /**
     * Accepts any value; MediaFileCacheManager ignores anything that is not a File.
     */
    fun put(item: Any?)
}
