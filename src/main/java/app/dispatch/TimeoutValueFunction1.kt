/*
 * Applies a stored Long to the call's argument in the way caseIndex selects. It either forwards to
 * a helper, writes the value into preferences under a fixed key and returns null, or validates the
 * value and assigns it as a timeout. Index 3 and the fallback branch behave identically.
 */
package app.dispatch

import androidx.datastore.preferences.core.MutablePreferences
import com.inmobi.media.f3_2
import com.ironsource.q6
import prefs.PreferenceKeys
import timeouts.TimeoutSettings

class TimeoutValueFunction1(@JvmField val value: Long, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> com.inmobi.media.r_2.a(value, (argument as f3_2))
            1 -> {
                (argument as MutablePreferences)[PreferenceKeys.longValueKey] = value
                null
            }
            2 -> q6.b(value, (argument as q6))
            // Validation runs before the assignment, so if it throws, the old timeout is kept.
            3 -> (argument as TimeoutSettings).let {
                TimeoutSettings.validate(value)
                it.timeout = value
                Unit
            }

            else -> (argument as TimeoutSettings).let {
                TimeoutSettings.validate(value)
                it.timeout = value
                Unit
            }
        }
    }
}
