/*
 * Describes an ad request's format as one of four kinds, each with a small value class and its own
 * chained builder. The outer Builder keeps a single AdFormat. Each setter replaces it with a new
 * one in which only that kind is non-null, and build returns whatever is held at that moment.
 */
package io.bidmachine.protobuf.sdk

/**
 * The ad format sent with a request: one of banner, interstitial, rewarded or native, each with
 * what it may contain.
 */
class AdFormat private constructor(val banner: Banner?, val interstitial: Interstitial?, val rewarded: Rewarded?, val native: Native?) {
    /**
     * Banner keeps exactly the width, height and adaptive flag it was built with. Its builder
     * defaults to 0, 0 and false.
     */
    class Banner(val width: Int, val height: Int, val isAdaptive: Boolean) {
        class Builder {
            private var width = 0
            private var height = 0
            private var isAdaptive = false
            /**
             * apply returns the builder itself, which lets calls be chained; build can be called
             * again after further setters.
             */
            fun setWidth(value: Int) = apply { width = value }
            fun setHeight(value: Int) = apply { height = value }
            fun setIsAdaptive(value: Boolean) = apply { isAdaptive = value }
            fun build() = Banner(width, height, isAdaptive)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Interstitial(val hasBanner: Boolean, val hasVideo: Boolean) {
        class Builder {
            private var hasBanner = false
            private var hasVideo = false
            fun setHasBanner(value: Boolean) = apply { hasBanner = value }
            fun setHasVideo(value: Boolean) = apply { hasVideo = value }
            fun build() = Interstitial(hasBanner, hasVideo)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    /**
     * Rewarded has the same fields as Interstitial but is a separate type, and AdFormat keeps it
     * in its own slot.
     */
    class Rewarded(val hasBanner: Boolean, val hasVideo: Boolean) {
        class Builder {
            private var hasBanner = false
            private var hasVideo = false
            fun setHasBanner(value: Boolean) = apply { hasBanner = value }
            fun setHasVideo(value: Boolean) = apply { hasVideo = value }
            fun build() = Rewarded(hasBanner, hasVideo)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Native(val hasVideo: Boolean, val hasIcon: Boolean, val hasImage: Boolean) {
        class Builder {
            private var hasVideo = false
            private var hasIcon = false
            private var hasImage = false
            fun setHasVideo(value: Boolean) = apply { hasVideo = value }
            fun setHasIcon(value: Boolean) = apply { hasIcon = value }
            fun setHasImage(value: Boolean) = apply { hasImage = value }
            fun build() = Native(hasVideo, hasIcon, hasImage)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    /** One format is set; setting another replaces it. */
    class Builder {
        /**
         * Before any setter runs, the held format has all four kinds null, so build() alone
         * returns a format with no kind set.
         */
        private var format = AdFormat(null, null, null, null)
        /**
         * Each setter builds a new AdFormat, so the last call wins. For example,
         * setBanner(b).setNative(n).build() yields banner null and native n. A format already
         * returned by build is not changed by later setters.
         */
        fun setBanner(value: Banner) = apply { format = AdFormat(value, null, null, null) }
        fun setInterstitial(value: Interstitial) = apply { format = AdFormat(null, value, null, null) }
        fun setRewarded(value: Rewarded) = apply { format = AdFormat(null, null, value, null) }
        fun setNative(value: Native) = apply { format = AdFormat(null, null, null, value) }
        /**
         * build returns the held instance itself, so two build calls with no setter between them
         * give the same object.
         */
        fun build() = format
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
