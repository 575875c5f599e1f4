// Stand-in for BidMachine's native request parameters (SDK public API, not part of this build): which media assets are required.
package io.bidmachine.nativead

import io.bidmachine.MediaAssetType

class NativeRequestParameters(
    @JvmField val assetsRequired: Boolean,
    private val requested: Set<MediaAssetType>
) {
    fun isRequested(type: MediaAssetType): Boolean = type in requested
}
