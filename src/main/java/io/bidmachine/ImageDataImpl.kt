package io.bidmachine

/**
 * An image asset of a native ad, by URL.
 */
class ImageDataImpl(@JvmField val url: String?) {

    /**
     * Copies the URL; a null source gives an image with a null URL.
     */
    constructor(other: ImageDataImpl?) : this(other?.url)
}
