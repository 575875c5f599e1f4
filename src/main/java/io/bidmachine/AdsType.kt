package io.bidmachine

/**
 * Ad types, each with the name the server uses for it.
 */
enum class AdsType(private val remoteName: String) {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    /**
     * Returns the server's name, not the constant's name; for example Banner gives "banner".
     */
    fun getName(): String = remoteName
}
