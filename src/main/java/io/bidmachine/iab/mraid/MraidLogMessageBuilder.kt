/*
 * Lazy builder for MRAID log messages chosen by an integer kind. Kinds 0–5 prefix a callback name,
 * and several kinds prefix "target - ". Others add a short error or command note, and some return
 * the message unchanged. The result type is Any, so callers get whatever the chosen branch
 * produced.
 */
package io.bidmachine.iab.mraid

class MraidLogMessageBuilder(private val message: String, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> "Callback - onCalendarEvent: $message"
        1 -> "Callback - onExpand: $message"
        2 -> "Callback - onOpen: $message"
        3 -> "Callback - onOpenPrivacySheet: $message"
        4 -> "Callback - onPlayVideo: $message"
        5 -> "Callback - onStorePicture: $message"
        6 -> message
        7 -> "$message is unknown"
        8 -> "URL $message is missing parameters"
        9 -> message.toString()
        10 -> message.toString()
        11 -> message.toString()
        12 -> "handleJsCommand - $message"
        13 -> "unregistered message listener: $message"
        // Logs only the script length, not its body; for example, a 120-character script gives
        // "evaluating js (120 chars)".
        14 -> "evaluating js (${message.length} chars)"
        // Kind 15 yields a UTF-8 ByteArray of the message rather than a String.
        15 -> message.toByteArray(Charsets.UTF_8)
        16 -> "target - $message"
        17 -> "target - $message"
        18 -> "Can't parse change layout value to ElementLayoutParams - $message"
        19 -> "target - $message"
        20 -> "target - $message"
        21 -> message
        22 -> message
        23 -> message
        24 -> "target - $message"
        25 -> "target - $message"
        26 -> "target - $message"
        27 -> message
        28 -> "target - $message"
        else -> "target - $message"
    }
}
