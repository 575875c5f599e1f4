package io.bidmachine

/**
 * Media assets a native ad request may ask for.
 */
enum class MediaAssetType {
    Icon,
    Image,
    Video,
}
