/*
 * Runs the coroutine body of ClearPrefsJob against the "moloco_sdk_init_cache" preferences in two
 * ways. Run to completion, it must empty every stored key. Resumed with a failure before it
 * starts, it must hand that failure to the completion callback and leave the stored response in
 * place.
 */
package com.moloco.sdk.internal.services.init

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearPrefsJobTest {
    @Test
    fun clearsEveryStoredInitValue() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("moloco_sdk_init_cache", Context.MODE_PRIVATE)
        prefs.edit().putString("init_response", "{}").putLong("saved_at", 5L).commit()

        // The cast exposes ClearPrefsJob as a suspend lambda with a CoroutineScope receiver, so
        // runBlocking can call it directly.
        @Suppress("UNCHECKED_CAST")
        val job = ClearPrefsJob(SdkInitCache(prefs, Dispatchers.IO), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        runBlocking { job() }

        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun aFailedResumeStopsBeforeClearing() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("moloco_sdk_init_cache", Context.MODE_PRIVATE)
        prefs.edit().putString("init_response", "{}").commit()
        var outcome: Result<Any?>? = null

        // create pairs the job with a completion that records its result, and the job is then
        // resumed with a failure before any step has run.
        ClearPrefsJob(SdkInitCache(prefs, Dispatchers.IO), null)
            .create(null, Continuation<Any?>(EmptyCoroutineContext) { outcome = it })
            .resumeWith(Result.failure<Unit>(IllegalStateException("init failed")))

        assertEquals("init failed", outcome!!.exceptionOrNull()!!.message)
        // The init_response entry is still there, so the clearing step was never reached.
        assertEquals("{}", prefs.getString("init_response", null))
    }
}
