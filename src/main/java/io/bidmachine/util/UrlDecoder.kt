package io.bidmachine.util

/**
 * URL-decodes a string as UTF-8; null when there is nothing to decode or it cannot be decoded.
 */
object UrlDecoder {

    /**
     * Malformed escapes such as a trailing % give null instead of throwing; '+' becomes a space.
     */
    @JvmStatic
    fun decode(url: String?): String? = url?.let { runCatching { it.normalizeUrl() }.getOrNull() }
}
