package app.parsing

import org.json.JSONObject

/**
 * Parses stored JSON text; bad text throws.
 */
object ParseUtils {
    /**
     * JSONObject throws JSONException when the text is not a single JSON object.
     */
    @JvmStatic
    fun parse(text: String): JSONObject = JSONObject(text)
}
