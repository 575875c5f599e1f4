package io.bidmachine

/**
 * What a fullscreen ad may show: banners, videos, or both.
 */
enum class AdContentType {
    /**
     * byRemoteName uses All for interstitial and rewarded ads.
     */
    All,
    Static,
    Video,
}
