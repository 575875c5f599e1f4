// Stand-in for BidMachine's native ad (SDK public API, not part of this build): holds what it is given; loads no assets.
package io.bidmachine.nativead

import android.content.Context
import io.bidmachine.ImageDataImpl

class NativeAd(
    @JvmField val applicationContext: Context,
    @JvmField val adRequest: NativeAdRequest?
) {
    @JvmField var assets: NativeAdAssets? = null
    @JvmField var icon: ImageDataImpl? = null
    @JvmField var image: ImageDataImpl? = null
    @JvmField val deeplinkRequest: Any? = null

    companion object {
        @JvmStatic
        fun loadAssets(nativeAd: NativeAd, context: Context, assets: NativeAdAssets) {
        }
    }
}
