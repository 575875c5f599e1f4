/*
 * Checks that UserIdProvider makes a single id even when first asked concurrently, that the id is
 * a UUID kept through IdRepository in the "moloco_user" preferences, and that an id already stored
 * there is returned unchanged.
 */
package com.moloco.sdk.internal.services.usertracker

import android.content.Context
import com.google.android.exoplayer2.source.chunk.b
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UserIdProviderTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("moloco_user", Context.MODE_PRIVATE)

    @Test
    fun newIdIsMadeOnceAndKept() = runBlocking {
        val provider = UserIdProvider(b(0), IdRepository(prefs))
        // Eight first calls run at once on the Default dispatcher; a single distinct value among
        // them means only one id was made.
        val ids = (1..8).map { async(Dispatchers.Default) { provider.getUserId() } }.awaitAll()

        assertEquals(1, ids.toSet().size)
        // Throws, and so fails the test, unless the id parses as a UUID.
        UUID.fromString(ids[0])
        // A fresh provider over the same preferences reads back the saved id instead of making
        // another.
        assertEquals(ids[0], UserIdProvider(b(0), IdRepository(prefs)).getUserId())
    }

    @Test
    fun storedIdIsReturned() = runBlocking {
        IdRepository(prefs).setMolocoRandomId("stored-id")
        assertEquals("stored-id", UserIdProvider(b(0), IdRepository(prefs)).getUserId())
    }
}
