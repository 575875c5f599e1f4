package io.bidmachine.internal

import android.content.SharedPreferences

/**
 * The privacy inputs of the SDK: what the publisher set, and where the IAB consent values are
 * stored (the default shared preferences, once known).
 */
class PrivacyHolder {

    @Volatile
    lateinit var publisherSettings: PublisherPrivacySettings

    @Volatile
    var iabSource: IabSource? = null

    class IabSource(@JvmField val preferences: SharedPreferences)

    /** One privacy rule; its index picks what it checks (0 CCPA, 1 COPPA, 2 GDPR, else non-personalised). */
    class Rule(@JvmField val index: Int)

    companion object {
        @JvmField
        val rules: List<Rule> = List(4) { Rule(it) }
    }
}
