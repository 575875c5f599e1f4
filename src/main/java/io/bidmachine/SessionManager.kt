package io.bidmachine

import java.util.UUID

/**
 * The current SDK session: its id and start time; the session resets after the time the init
 * response names.
 */
class SessionManager {

    /**
     * A random id is made once per instance; through the single shared instance, that is once per
     * process.
     */
    @Volatile
    var sessionId: String = UUID.randomUUID().toString()
        private set

    @Volatile
    var sessionStartTime: Long = System.currentTimeMillis()
        private set

    @Volatile
    var sessionResetAfter: Int = 0
        private set

    fun setSessionResetAfter(seconds: Int) {
        // In seconds; it stays 0 until something sets it.
        sessionResetAfter = seconds
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun get(): SessionManager = instance
    }
}
