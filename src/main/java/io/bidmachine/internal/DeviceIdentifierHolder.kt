package io.bidmachine.internal

import android.content.Context
import common.preferences
import io.bidmachine.IfvPreferencesWriter
import io.bidmachine.util.getStringOrNull
import java.util.UUID

/**
 * The BidMachine IFV: a random id kept in the SDK preferences for a number of sessions, then
 * replaced.
 */
class DeviceIdentifierHolder {

    @Synchronized
    fun getBmifv(context: Context): String? {
        val prefs = context.preferences()
        // A missing IFV is made and stored along with the current count, or 0 if no count is
        // stored.
        return prefs.getStringOrNull(KEY_IFV) ?: UUID.randomUUID().toString().also { ifv ->
            prefs.edit().also(IfvPreferencesWriter(ifv, prefs.getInt(KEY_TTL, 0))).apply()
        }
    }

    /**
     * Counts one session against the IFV's lifetime; when none remain, the IFV is dropped so the
     * next read makes a new one. A TTL of 0 or less keeps the IFV.
     */
    @Synchronized
    fun syncTtlSessionCount(context: Context, ttlSessions: Int) {
        val prefs = context.preferences()
        // On the first call no count is stored yet, so counting starts from the given TTL.
        val remaining = if (prefs.contains(KEY_TTL)) prefs.getInt(KEY_TTL, 0) else ttlSessions
        val ifv = prefs.getStringOrNull(KEY_IFV)
        val writer = when {
            ttlSessions <= 0 -> IfvPreferencesWriter(ifv, 0)
            // When the count is used up, the IFV is cleared and the count goes back to the full
            // TTL. For example, TTL 3 gives counts 2, 1 and 0, then a new IFV.
            remaining <= 0 -> IfvPreferencesWriter(null, ttlSessions)
            else -> IfvPreferencesWriter(ifv, remaining - 1)
        }
        prefs.edit().also(writer).apply()
    }

    private companion object {
        const val KEY_IFV = "bid_machine_ifv"
        const val KEY_TTL = "bid_machine_ifv_ttl_session_count_remaining"
    }
}
