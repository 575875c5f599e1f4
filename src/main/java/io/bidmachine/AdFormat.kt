package io.bidmachine

/**
 * Ad formats, each under the name the server uses for it.
 */
enum class AdFormat(val remoteName: String) {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    companion object {
        @JvmStatic
        fun byRemoteName(name: String?): AdFormat? = entries.firstOrNull { it.remoteName == name }
    }
}
