/*
 * A mutable holder of a native ad's text, image, video and store fields, set by plain assignment
 * and read directly as Java fields.
 */
package io.bidmachine.nativead

import io.bidmachine.ImageDataImpl

/**
 * The assets of a native ad, as the network adapter filled them.
 */
class NativeAdAssets {
    @JvmField var skipAssetLoading: Boolean = false
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var cta: String? = null
    @JvmField var icon: ImageDataImpl? = null
    @JvmField var image: ImageDataImpl? = null
    @JvmField var videoUrl: String? = null
    @JvmField var videoAdm: String? = null
    @JvmField var hasVideo: Boolean = false
    @JvmField var sponsor: String? = null
    /**
     * rating and downloads start at 0, so a value left unset reads the same as a real zero.
     */
    @JvmField var rating: Float = 0f
    @JvmField var downloads: Int = 0
    @JvmField var price: String? = null
}
