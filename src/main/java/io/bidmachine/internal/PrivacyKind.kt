package io.bidmachine.internal

/**
 * Why data may have to be restricted.
 */
enum class PrivacyKind {
    /**
     * No privacy reason applies.
     */
    NONE,
    CCPA_OPT_OUT,
    COPPA,
    GDPR_NO_CONSENT,
    NON_PERSONALIZED,
}
