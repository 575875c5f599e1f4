package io.bidmachine.iab

/**
 * An error of the IAB renderers: a code and a message.
 */
class IabError(@JvmField val code: Int, @JvmField val message: String?) {

    override fun toString(): String = "IabError($code, $message)"

    companion object {
        private const val INTERNAL = 0

        @JvmStatic
        fun create(message: String?): IabError = IabError(INTERNAL, message)
    }
}
