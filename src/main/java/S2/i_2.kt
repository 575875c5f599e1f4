package S2

import androidx.datastore.preferences.core.Preferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The heartbeat store's keys: a day key per timestamp and the key of the stored heartbeat count. */
class i_2 {
    /** The UTC day that [millis] falls on, as the key its heartbeats are stored under. */
    fun b(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    companion object {
        @JvmField
        val c = Preferences.Key<Long>("fire-count")
    }
}
