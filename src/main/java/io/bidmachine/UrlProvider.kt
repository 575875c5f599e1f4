package io.bidmachine

/**
 * Where auction requests go; the init response names it.
 */
object UrlProvider {

    @Volatile
    @JvmStatic
    var auctionUrl: String? = null
        private set

    @JvmStatic
    fun setAuctionUrlFromInit(url: String?) {
        // A null or empty URL leaves the earlier one in place.
        if (!url.isNullOrEmpty()) auctionUrl = url
    }
}
