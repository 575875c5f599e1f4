// Stand-in for the BidMachine SDK's public entry class (its privacy setters live in the SDK, not in this build): does nothing.
package io.bidmachine

import io.bidmachine.internal.PublisherPrivacySettings

object BidMachine {

    @JvmStatic
    fun updatePrivacySettings(key: String, settings: PublisherPrivacySettings) {
    }

    @JvmStatic
    fun l(p0: Boolean, p1: io.bidmachine.internal.a_2?): Any? = null
}
