package io.bidmachine

/**
 * The format of a requested ad and what it may contain.
 */
sealed class AdFormat {
    class Banner(val bannerAdSize: Size) : AdFormat() {
        class Size(val width: Int, val height: Int, val isAdaptive: Boolean)
    }

    class Interstitial(val adContentType: AdContentType) : AdFormat()

    class Rewarded(val adContentType: AdContentType) : AdFormat()

    class Native(val mediaAssetTypes: Set<MediaAssetType>) : AdFormat()

    /**
     * Each call builds a new object; the banner gets a fixed 320 by 50 size that is not adaptive.
     */
    companion object {
        /** The format a server-side type name stands for, with all its content allowed; null when unknown. */
        @JvmStatic
        fun byRemoteName(name: String?): AdFormat? = when (name) {
            "banner" -> Banner(Banner.Size(320, 50, false))
            "interstitial" -> Interstitial(AdContentType.All)
            "rewarded" -> Rewarded(AdContentType.All)
            "native" -> Native(setOf(MediaAssetType.All))
            else -> null
        }
    }
}
