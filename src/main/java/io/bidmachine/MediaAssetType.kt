package io.bidmachine

/**
 * Media a native ad asks for; All stands for every kind.
 */
enum class MediaAssetType {
    All,
    Video,
    Icon,
    Image;

    companion object {
        /**
         * True only when All is listed; Video, Icon and Image together do not count as All.
         */
        @JvmStatic
        fun isAll(types: Collection<MediaAssetType>): Boolean = types.contains(All)
    }
}
