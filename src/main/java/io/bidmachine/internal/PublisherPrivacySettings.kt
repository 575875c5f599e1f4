package io.bidmachine.internal

/**
 * The privacy values the publisher set; null means the publisher did not set it.
 */
class PublisherPrivacySettings(
    @JvmField val subjectToGdpr: Boolean?,
    @JvmField val hasConsent: Boolean?,
    @JvmField val consentString: String?,
    @JvmField val coppa: Boolean?,
    @JvmField val usPrivacyString: String?,
    @JvmField val gppString: String?,
    @JvmField val gppIds: List<Int>?,
    @JvmField val nonPersonalized: Boolean?
)
