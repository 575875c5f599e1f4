package io.bidmachine.internal

/**
 * What the install referrer service reported; each field is null when it was not reported.
 */
class InstallReferrerData(
    @JvmField val referrerUrl: String?,
    @JvmField val version: String?,
    @JvmField val referrerClickSec: Long?,
    @JvmField val beginSec: Long?,
    @JvmField val referrerClickServerSec: Long?,
    @JvmField val beginServerSec: Long?,
    @JvmField val isGooglePlayInstant: Boolean?
)
