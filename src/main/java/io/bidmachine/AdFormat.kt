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
}
