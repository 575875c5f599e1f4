package io.bidmachine.iab.mraid

/**
 * The MRAID script the server sent; null when it sent none.
 */
object MraidScriptHolder {

    /**
     * Volatile, so a script set on one thread is seen by the others.
     */
    @Volatile
    @JvmField
    var bidMachineMraidJs: String? = null
}
