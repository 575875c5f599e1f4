/*
 * Lazy message builders for MRAID callback log lines; each shared instance picks its text by kind,
 * and the text is only built when invoked.
 */
package io.bidmachine.iab.mraid

class MraidCallbackMessage(private val kind: Int) : Function0<String> {

    companion object {
        @JvmField
        val CLOSE = MraidCallbackMessage(0)

        @JvmField
        val LOADED = MraidCallbackMessage(1)

        @JvmField
        val PRIVACY_PARSE_ERROR = MraidCallbackMessage(2)
    }

    /**
     * Any kind other than 0 or 1, including 2, yields the privacy-sheet text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Callback - onClose"
        1 -> "Callback - onLoaded"
        else -> "Callback - can't parse privacy sheet"
    }
}
