package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.util.RenderingPayload
import io.bidmachine.util.cache.CacheStore
import io.bidmachine.util.cache.MediaFileCacheManager
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Content backed by a cache: cacheProvider gives the cache, work runs in scope, and errorParser
 * turns a failure into the payload reported. Each step gives a Result, a failure holding what was
 * thrown.
 */
class ContentRepository(
    val cacheProvider: () -> Any?,
    val scope: CoroutineScope,
    val errorParser: (Throwable) -> RenderingPayload
) {

    /** The cache the provider gives when it is a CacheStore; asked for once. */
    @JvmField
    val cache: Lazy<CacheStore?> = lazy { cacheProvider() as? CacheStore }

    /** The bytes behind [url]. */
    @JvmName("fetchRaw")
    suspend fun fetchRaw(url: String): Result<ByteArray> = inScope { URL(url).readBytes() }

    /** Writes [bytes] to the file [name] in [dir]. */
    @JvmName("storeContent")
    suspend fun storeContent(dir: File, name: String, bytes: ByteArray): Result<File> =
        inScope { File(dir, name).apply { parentFile?.mkdirs(); writeBytes(bytes) } }

    /** The file of [url] in [dir]: the one stored before, else fetched and stored now. */
    @JvmName("resolveContent")
    suspend fun resolveContent(url: String, dir: File): Result<File> {
        // The name is the hex of url's hash, so a hash of -1 gives "ffffffff", and URLs with equal
        // hashes share one file.
        val name = Integer.toHexString(url.hashCode())
        val file = File(dir, name)
        // An existing file is returned without fetching, whatever it contains.
        if (file.exists()) return Result.success(file)
        // A fetch failure is passed on unchanged; storing runs only after a successful fetch.
        return fetchRaw(url).fold({ storeContent(dir, name, it) }, { Result.failure(it) })
    }

    /** The image in [file], decoded with [options]. */
    @JvmName("decodeContent")
    suspend fun decodeContent(file: File, options: BitmapFactory.Options?): Result<Bitmap> =
        inScope { BitmapFactory.decodeFile(file.path, options) ?: throw IOException("Cannot decode ${file.name}") }

    /** [mapper] applied to [content]. */
    @JvmName("mapContent")
    suspend fun <T, R> mapContent(content: T, mapper: (T) -> R): Result<R> = inScope { mapper(content) }

    /** Registers [holder] as a user of [file] in the media cache's holders. */
    @JvmName("prepareItem")
    suspend fun prepareItem(file: File, holder: Any): Result<File> = inScope {
        // If the cache is not a MediaFileCacheManager the cast throws, and inScope turns that into
        // a failed Result.
        val manager = cache.value as MediaFileCacheManager
        // Holders are keyed by file name only, and adding the same holder twice lists it twice.
        synchronized(manager.holdersLock) { manager.holders.getOrPut(file.name) { mutableListOf() }.add(holder) }
        file
    }

    /** Releases [holder]'s use of [file]; a file with no holder left is dropped from the holders. */
    @JvmName("finalizeContent")
    suspend fun finalizeContent(file: File, holder: Any): Result<Unit> = inScope {
        val manager = cache.value as MediaFileCacheManager
        synchronized(manager.holdersLock) {
            // A file with no entry is left alone.
            val holders = manager.holders[file.name] ?: return@synchronized
            holders.remove(holder)
            if (holders.isEmpty()) manager.holders.remove(file.name)
        }
    }

    /** Resolves [url] in [dir] and puts the file into the cache. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("applyCache")
    suspend fun applyCache(url: String, dir: File): Result<File> =
        resolveContent(url, dir).onSuccess {
            // join makes applyCache wait until the cache write has ended before it returns the
            // resolved file.
            scope.launch(block = CacheValueWriter(this, it, null) as suspend CoroutineScope.() -> Unit).join()
        }

    /**
     * Work runs in scope and ends with it; a cancelled scope makes await throw rather than return
     * a failed Result.
     */
    private suspend fun <T> inScope(block: () -> T): Result<T> = scope.async { runCatching(block) }.await()
}

/** A raw value boxed as kotlin.Result, the form in which the continuation frames hand results on. */
internal fun boxResult(value: Any?): Any = Result.success(value)
