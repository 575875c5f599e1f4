package io.bidmachine.util

import android.os.Handler
import android.os.Looper
import android.view.View
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Created on first post; calls made on the main thread never touch it.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the action now when called on the main thread, else posts it there.
 */
internal fun runOnMainThread(action: () -> Unit) {
    // An action run inline finishes before this returns; a posted one runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        mainHandler.post(action)
    }
}

/**
 * The URL-decoded form of the string.
 */
internal fun String.normalizeUrl(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

/**
 * Maps and lists become JSON objects and arrays; strings, numbers and booleans stay; anything else is null.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any?.toJsonValue(): Any? = when (this) {
    is Map<*, *> -> toJsonObject()
    is List<*> -> (this as List<Any?>).toJsonArray()
    is String, is Number, is Boolean, is JSONObject, is JSONArray -> this
    else -> null
}

/**
 * JSON objects and arrays become maps and lists; JSON null is null; anything else stays.
 */
internal fun Any?.fromJsonValue(): Any? = when (this) {
    is JSONObject -> toLinkedMap()
    is JSONArray -> toList()
    // Matched by equality, so JSON null becomes null instead of passing through as an object.
    JSONObject.NULL -> null
    else -> this
}

/**
 * Only visibility changes; alpha and layout are left as they are.
 */
internal fun View.show() {
    visibility = View.VISIBLE
}
