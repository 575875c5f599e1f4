package io.bidmachine.internal

import android.util.Base64

/**
 * The privacy values stored by a consent platform under the IAB keys.
 */
class PlatformPrivacySettings(
    @JvmField val consentString: String?,
    @JvmField val subjectToGdpr: Boolean?,
    @JvmField val tcString: String?,
    @JvmField val gdprApplies: Boolean?,
    @JvmField val usPrivacyString: String?,
    @JvmField val gppString: String?,
    @JvmField val gppSid: List<Int>?
) {

    /** The consent read from the TCF v2 string; null when there is none or it cannot be read. */
    @JvmField
    val tcfConsent: Lazy<ConsentValue?> = lazy { ConsentValue.fromTcString(tcString) }
}

/**
 * Consent from a TCF v2 string: granted when purpose 1 (store and access information on a device)
 * has consent.
 */
class ConsentValue(@JvmField val granted: Boolean) {

    companion object {
        // Bits before the purposes consent field of the TCF v2 core segment.
        private const val PURPOSES_CONSENT_OFFSET = 152

        @JvmStatic
        fun fromTcString(tcString: String?): ConsentValue? {
            // A null or empty string gives null.
            if (tcString.isNullOrEmpty()) return null
            val core = runCatching {
                // Only the core segment, before the first dot, is decoded; TC strings use unpadded
                // URL-safe Base64.
                Base64.decode(tcString.substringBefore('.'), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            }.getOrNull() ?: return null
            // Bit 152 needs at least 20 bytes; for example, a 19-byte core has only 152 bits,
            // numbered 0 to 151.
            if (core.size * 8 <= PURPOSES_CONSENT_OFFSET) return null
            // Bit 152 is the top bit of byte 19 (152 / 8), shifted down by 7 - 0; the "and 1"
            // drops the sign bits that toInt() adds to bytes above 0x7F.
            val bit = core[PURPOSES_CONSENT_OFFSET / 8].toInt() shr (7 - PURPOSES_CONSENT_OFFSET % 8) and 1
            return ConsentValue(bit == 1)
        }
    }
}
