/*
 * An error value whose factories fix the code: 101 for a missing named item, 108 for the message
 * and exception forms.
 */
package io.bidmachine.utils

/**
 * A load or tracking error: code, message, whether it is reported, and an optional cause.
 */
class LoadError @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val reported: Boolean = false,
    @JvmField val cause: LoadError? = null
) {

    /**
     * A cause nests inside the output, e.g. LoadError(108, x, LoadError(101, ad not found)).
     */
    override fun toString(): String = "LoadError($code, $message${if (cause != null) ", $cause" else ""})"

    companion object {

        private const val NOT_FOUND = 101
        private const val INTERNAL = 108

        @JvmStatic
        fun notFound(name: String): LoadError = LoadError(NOT_FOUND, "$name not found")

        @JvmStatic
        fun fromMessage(message: String?): LoadError = LoadError(INTERNAL, message)

        /**
         * The throwable enters only the message text, e.g. "load: java.io.IOException".
         */
        @JvmStatic
        fun fromException(message: String?, throwable: Throwable): LoadError =
            LoadError(INTERNAL, "$message: $throwable")
    }
}
