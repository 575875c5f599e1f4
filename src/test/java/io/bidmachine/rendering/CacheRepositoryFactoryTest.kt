package io.bidmachine.rendering

import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.cache.CacheAccessor
import io.bidmachine.util.cache.MediaFileCacheManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheRepositoryFactoryTest {
    private val manager = MediaFileCacheManager(DispatcherProvider(Dispatchers.Unconfined), File("cache"))

    @Test
    fun createsARepositoryOverTheManager() {
        val repository = CacheRepositoryFactory.createRepository(manager)
        assertSame(manager, repository.cacheProvider())
        assertSame(Dispatchers.IO, repository.scope.coroutineContext[Dispatchers.IO.key])
        assertTrue(repository.scope.coroutineContext[Job]!!.isActive)
        val accessor = MediaCacheLambda(manager, 1)() as CacheAccessor
        assertSame(manager.storage, accessor.storage)
        val scope = MediaCacheLambda(manager, 5)() as CoroutineScope
        assertSame(Dispatchers.Unconfined, scope.coroutineContext[Dispatchers.Unconfined.key])
    }

    @Test
    fun reportsTheHolders() {
        assertEquals("Holder stat:\n No active holds", MediaCacheLambda(manager, 2)())
        manager.holders["a.mp4"] = mutableListOf("ad1", "ad2")
        manager.holders["b.png"] = mutableListOf("ad3")
        assertEquals("Holder stat:\nFile: a.mp4\nHolders: [ad1, ad2]\nFile: b.png\nHolders: [ad3]", MediaCacheLambda(manager, 2)())
    }
}
