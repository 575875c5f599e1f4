// Replacement for kotlinx-serialization-json's internal printQuoted: the served JsonPrimitive quotes and
// escapes the string.
package app.serialization

import kotlinx.serialization.json.JsonPrimitive

object JsonText {
    @JvmStatic
    fun appendString(sb: StringBuilder, value: String) {
        sb.append(JsonPrimitive(value).toString())
    }
}
