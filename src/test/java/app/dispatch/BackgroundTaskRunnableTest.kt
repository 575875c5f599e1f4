/*
 * Robolectric tests that drive BackgroundTaskRunnable, which picks its work from the integer
 * passed to its constructor, and check the shared static state each case changes. Each test sets
 * that global state directly, runs one or more cases and reads the state back. Setup resets the
 * session and model holders so that values left by one test cannot leak into the next. The last
 * test shows that once a crash is recorded for the queue class, its cases leave that class's
 * fields alone.
 */
package app.dispatch

import android.preference.PreferenceManager
import idle.IdleTaskHandler
import models.ModelManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionStore
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskRunnableTest {
    /**
     * The Robolectric application is used as the context and as the source of the shared
     * preferences that the cases read.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Set before any case runs, because the session and model cases read preferences through
        // this context.
        com.facebook.u_2.context = app
        // A null session lets storedSessionIsRestored prove that case 28 builds a new one.
        SessionStore.currentSession = null
        // A fresh ModelManager with no models is needed, so the stale-timestamp check can expect
        // null models.
        ModelManager.instance = ModelManager()
    }

    @Test
    fun rulesIdleHandlerAndSettingsCallbacks() {
        // Starting from false proves that case 14 turns the flag on, rather than finding it
        // already on.
        eventrules.RulesManager.enabled = false
        BackgroundTaskRunnable(14).run()
        assertTrue(eventrules.RulesManager.enabled)

        // An instance has to exist so that the null check afterwards shows case 15 cleared it.
        IdleTaskHandler.instance = IdleTaskHandler()
        BackgroundTaskRunnable(15).run()
        assertNull(IdleTaskHandler.instance)

        val results = ArrayList<Boolean>()
        // The registered callback records each Boolean it is handed, so the test can see which
        // value case 22 passes on.
        com.facebook.internal.P_2.b.add(com.facebook.internal.O_2 { results.add(it) })
        // With the flag set to true, case 22 delivers true to the callback once and then leaves
        // the flag false.
        com.facebook.internal.P_2.d.set(true)
        BackgroundTaskRunnable(22).run()
        assertEquals(listOf(true), results)
        assertFalse(com.facebook.internal.P_2.d.get())
    }

    @Test
    fun storedSessionIsRestored() {
        val id = UUID.randomUUID()
        // Case 28 rebuilds the session from these default-preference keys: start and end times,
        // id, interruption count and calling package.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("com.facebook.appevents.SessionInfo.sessionStartTime", 10L)
            .putLong("com.facebook.appevents.SessionInfo.sessionEndTime", 20L)
            .putString("com.facebook.appevents.SessionInfo.sessionId", id.toString())
            .putInt("com.facebook.appevents.SessionInfo.interruptionCount", 2)
            .putString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", "com.caller")
            .commit()
        BackgroundTaskRunnable(28).run()
        val session = SessionStore.currentSession
        assertEquals(id, session.e_3)
        assertEquals(2, session.b_3)
        assertEquals("com.caller", session.g.callingApplicationPackage)
    }

    @Test
    fun storedModelsAreReusedForThreeDays() {
        val store = app.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
        // A timestamp of now is fresh, so case 29 loads the stored models JSON as it is.
        store.edit().putString("models", "{\"MTML\":{}}").putLong("model_request_timestamp", System.currentTimeMillis()).commit()
        BackgroundTaskRunnable(29).run()
        assertEquals("{\"MTML\":{}}", ModelManager.instance.models.toString())

        ModelManager.instance = ModelManager()
        // 259_200_000 ms is 3 × 24 × 3600 × 1000, exactly three days, so the stored models are no
        // longer reused.
        store.edit().putLong("model_request_timestamp", System.currentTimeMillis() - 259_200_000L).commit()
        BackgroundTaskRunnable(29).run()
        // Too old: a download is needed, and none comes back.
        assertNull(ModelManager.instance.models)
    }

    @Test
    fun queueTimerAndPendingEventsStopOnceTheQueueCrashes() {
        com.facebook.appevents.h.c = Any()
        BackgroundTaskRunnable(19).run()
        assertNull(com.facebook.appevents.h.c)
        val pending = com.facebook.appevents.h.a
        BackgroundTaskRunnable(20).run()
        assertTrue(pending !== com.facebook.appevents.h.a)

        // After a throwable is recorded for class h, the next two cases are expected to leave both
        // of its fields as they were.
        crashshield.CrashShield.handleThrowable(com.facebook.appevents.h::class.java, IllegalStateException())
        val timer = Any()
        com.facebook.appevents.h.c = timer
        val kept = com.facebook.appevents.h.a
        BackgroundTaskRunnable(19).run()
        BackgroundTaskRunnable(20).run()
        assertEquals(timer, com.facebook.appevents.h.c)
        assertEquals(kept, com.facebook.appevents.h.a)
    }
}
