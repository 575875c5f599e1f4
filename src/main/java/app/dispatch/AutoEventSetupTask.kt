/*
 * A Runnable with two jobs chosen by kind. Kind 0 passes the timestamp to Fm.a. Any other kind
 * requests the auto_event_setup_enabled field for the advertiser id, records the returned flag and
 * the timestamp on com.facebook.I.g, and passes that object to com.facebook.I.a.j.
 */
package app.dispatch

import android.os.Bundle
import com.facebook.H_2
import com.facebook.u_2
import com.inmobi.media.Fm
import crashshield.CrashShield
import graph.GraphRequests

/** Runs one of two tasks with [timestamp], selected by [kind]. */
class AutoEventSetupTask(
    val timestamp: Long,
    val kind: Int,
) : Runnable {
    override fun run() {
        val time = timestamp
        when (kind) {
            0 -> Fm.a(time)
            else -> {
                // The branch is skipped while CrashShield reports the class as crashing, and any
                // Throwable inside goes to handleThrowable instead of leaving run.
                if (!CrashShield.isObjectCrashing(com.facebook.I::class.java)) {
                    try {
                        if (com.facebook.I.f.a()) {
                            val settings = com.facebook.internal.I.f(u_2.b(), false)
                            // With no settings or a false h flag, no request is made, but the c
                            // flag is still reset below.
                            if (settings != null && settings.h) {
                                val identifiers = com.facebook.internal.b.a(u_2.a())
                                val advertiserId = if (identifiers != null && identifiers.a() != null) identifiers.a() else null
                                if (advertiserId != null) {
                                    val bundle = Bundle()
                                    bundle.putString("advertiser_id", advertiserId)
                                    bundle.putString("fields", "auto_event_setup_enabled")
                                    val request = GraphRequests.newRequest(null, "app", null)
                                    request.d = bundle
                                    val json = request.c().b
                                    if (json != null) {
                                        val status: H_2 = com.facebook.I.g
                                        // A response without the key records false.
                                        status.c = json.optBoolean("auto_event_setup_enabled", false)
                                        status.d = time
                                        com.facebook.I.a.j(status)
                                    }
                                }
                            }
                        }
                        // This is reached whichever inner check stopped the work, but a throw
                        // skips it and leaves c unchanged.
                        com.facebook.I.c.set(false)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.I::class.java, th)
                    }
                }
            }
        }
    }
}
