/*
 * Turns an MRAID calendar event's JSON into an MraidCalendarEvent. Dates go through parseDate,
 * which takes epoch milliseconds or one of the companion's patterns, and a recurrence object
 * becomes an RRULE string through toRrule.
 */
package mraidparser

import io.bidmachine.iab.mraid.MraidCalendarEvent
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the JSON of MRAID native features.
 */
class MraidNativeFeatureUrlParser {

    val eventParser = CalendarEventParser()

    /**
     * Reads an MRAID createCalendarEvent object (W3C calendar form): summary, start and end,
     * description, location, status, transparency and recurrence (written as an RRULE). Null
     * without JSON or a start date.
     */
    class CalendarEventParser {

        fun parse(json: String?): MraidCalendarEvent? {
            // Malformed JSON is not caught here, because the JSONObject constructor throws.
            if (json.isNullOrEmpty()) return null
            val event = JSONObject(json)
            // A missing start makes the whole event null, while a missing end only leaves end
            // null.
            val start = parseDate(event.optString("start")) ?: return null
            return MraidCalendarEvent(
                title = event.optStringOrNull("summary"),
                start = start,
                end = parseDate(event.optString("end")),
                description = event.optStringOrNull("description"),
                location = event.optStringOrNull("location"),
                status = event.optStringOrNull("status"),
                availability = event.optStringOrNull("transparency"),
                rrule = event.optJSONObject("recurrence")?.let { toRrule(it) },
            )
        }

        private fun toRrule(recurrence: JSONObject): String? {
            // Without a frequency no rule is written at all. For example, frequency weekly,
            // interval 2 and daysInWeek [1,5] give FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,FR.
            val frequency = recurrence.optStringOrNull("frequency") ?: return null
            val rule = StringBuilder("FREQ=").append(frequency.uppercase(Locale.US))
            // An interval of zero or less is left out.
            val interval = recurrence.optInt("interval", 0)
            if (interval > 0) rule.append(";INTERVAL=").append(interval)
            parseDate(recurrence.optString("expires"))?.let {
                rule.append(";UNTIL=").append(format(RRULE_DATE, it))
            }
            // Each integer indexes WEEK_DAYS, with 0 as Sunday; an index outside 0 to 6 throws.
            recurrence.optJSONArray("daysInWeek")?.let { days ->
                rule.append(";BYDAY=").append(join(days) { WEEK_DAYS[it] })
            }
            recurrence.optJSONArray("daysInMonth")?.let { rule.append(";BYMONTHDAY=").append(join(it) { day -> "$day" }) }
            recurrence.optJSONArray("daysInYear")?.let { rule.append(";BYYEARDAY=").append(join(it) { day -> "$day" }) }
            recurrence.optJSONArray("weeksInMonth")?.let { rule.append(";BYWEEKNO=").append(join(it) { week -> "$week" }) }
            recurrence.optJSONArray("monthsInYear")?.let { rule.append(";BYMONTH=").append(join(it) { month -> "$month" }) }
            return rule.toString()
        }

        // A non-numeric entry makes getInt throw, and an empty array leaves nothing after the key.
        private fun join(values: JSONArray, transform: (Int) -> String): String =
            (0 until values.length()).joinToString(",") { transform(values.getInt(it)) }

        private fun parseDate(value: String?): Date? {
            if (value.isNullOrEmpty()) return null
            // A string of digits is taken as epoch milliseconds before any pattern is tried.
            value.toLongOrNull()?.let { return Date(it) }
            // SimpleDateFormat.parse ignores trailing text, so the longer patterns must come
            // first, or a date-only match would drop the time. Patterns without an offset use the
            // device time zone.
            for (pattern in DATE_PATTERNS) {
                runCatching { SimpleDateFormat(pattern, Locale.US).parse(value) }.getOrNull()?.let { return it }
            }
            return null
        }

        private fun format(pattern: String, date: Date): String =
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

        private fun JSONObject.optStringOrNull(name: String): String? =
            if (isNull(name)) null else optString(name).takeIf { it.isNotEmpty() }
    }

    private companion object {
        val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        const val RRULE_DATE = "yyyyMMdd'T'HHmmss'Z'"
        val WEEK_DAYS = listOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
    }
}
