package io.bidmachine.util

/**
 * Click URL helpers.
 */
object ClickUrls {

    /** The URL to open for a click: the given one without surrounding blanks, or null when blank. */
    @JvmStatic
    fun trimmedOrNull(url: String): String? = url.trim().takeIf { it.isNotEmpty() }
}
