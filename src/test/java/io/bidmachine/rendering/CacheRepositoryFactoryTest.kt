/*
 * Verifies the repository built over a media file cache manager that uses an unconfined dispatcher
 * and stores files in a temporary folder. The first test checks the repository's provider and its
 * IO scope, and what MediaCacheLambda returns for the integers 1 and 5. The second checks the
 * holder report for an empty and a filled holder map. The third runs a real PNG through
 * applyCache, resolveContent, decodeContent and mapContent, then adds and removes a holder and
 * reads the report after each step.
 */
package io.bidmachine.rendering

import android.graphics.Bitmap
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.cache.CacheAccessor
import io.bidmachine.util.cache.MediaFileCacheManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheRepositoryFactoryTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * Lazy because TemporaryFolder refuses newFolder until the rule has created its root, which
     * happens after field initializers run.
     */
    private val manager by lazy { MediaFileCacheManager(DispatcherProvider(Dispatchers.Unconfined), folder.newFolder("cache")) }

    @Test
    fun createsARepositoryOverTheManager() {
        val repository = CacheRepositoryFactory.createRepository(manager)
        assertSame(manager, repository.cacheProvider())
        assertSame(Dispatchers.IO, repository.scope.coroutineContext[Dispatchers.IO.key])
        // An active Job in the scope's context shows the scope is usable and has not been
        // cancelled.
        assertTrue(repository.scope.coroutineContext[Job]!!.isActive)
        val accessor = MediaCacheLambda(manager, 1)() as CacheAccessor
        assertSame(manager.storage, accessor.storage)
        val scope = MediaCacheLambda(manager, 5)() as CoroutineScope
        assertSame(Dispatchers.Unconfined, scope.coroutineContext[Dispatchers.Unconfined.key])
    }

    @Test
    fun reportsTheHolders() {
        // With no holders the report is a single fixed line; note the space before "No active
        // holds".
        assertEquals("Holder stat:\n No active holds", MediaCacheLambda(manager, 2)())
        manager.holders["a.mp4"] = mutableListOf("ad1", "ad2")
        manager.holders["b.png"] = mutableListOf("ad3")
        // Each held file prints as a File line followed by a Holders line listing its holders,
        // here a.mp4 before b.png.
        assertEquals("Holder stat:\nFile: a.mp4\nHolders: [ad1, ad2]\nFile: b.png\nHolders: [ad3]", MediaCacheLambda(manager, 2)())
    }

    @Test
    fun repositoryFetchesStoresCachesAndHoldsContent() = runBlocking {
        val source = folder.newFile("image.png")
        // A real 3x2 PNG is written so that decodeContent has a valid image; its height of 2 is
        // checked below.
        source.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = source.toURI().toString()
        val downloads = folder.newFolder("downloads")
        val repository = CacheRepositoryFactory.createRepository(manager)

        val file = repository.applyCache(url, downloads).getOrThrow()
        assertArrayEquals(source.readBytes(), file.readBytes())
        // Besides the downloads folder, the fetched bytes also land in the manager's storage under
        // the same file name.
        assertArrayEquals(source.readBytes(), File(manager.storage, file.name).readBytes())
        // Once the source is deleted, resolveContent can only answer from the earlier result,
        // while fetchRaw, which reads the deleted URL, now fails.
        source.delete()
        assertEquals(file, repository.resolveContent(url, downloads).getOrThrow())
        assertTrue(repository.fetchRaw(url).isFailure)
        assertEquals(2, repository.decodeContent(file, null).getOrThrow().height)
        assertEquals(file.length(), repository.mapContent(file) { it.length() }.getOrThrow())

        // prepareItem records "ad1" as a holder of the file and finalizeContent removes it, so the
        // report returns to empty.
        repository.prepareItem(file, "ad1")
        assertEquals("Holder stat:\nFile: ${file.name}\nHolders: [ad1]", MediaCacheLambda(manager, 2)())
        repository.finalizeContent(file, "ad1")
        assertEquals("Holder stat:\n No active holds", MediaCacheLambda(manager, 2)())
    }
}
