package io.bidmachine.util

/**
 * Click URL helpers.
 */
object s_2 {

    /** The URL to open for a click: the given one without surrounding blanks, or null when blank. */
    @JvmStatic
    fun c(url: String): String? = url.trim().takeIf { it.isNotEmpty() }
}
