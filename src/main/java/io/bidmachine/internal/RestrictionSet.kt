package io.bidmachine.internal

/**
 * Whether a kind of data passes or is masked.
 */
enum class RestrictionLevel {
    PASS,
    MASK,
}

/**
 * What is masked, per kind of data; everything is masked unless said otherwise.
 */
data class RestrictionSet(
    val network: RestrictionLevel = RestrictionLevel.MASK,
    val preciseLocation: RestrictionLevel = RestrictionLevel.MASK,
    val deviceFingerprint: RestrictionLevel = RestrictionLevel.MASK,
    val advertisingId: RestrictionLevel = RestrictionLevel.MASK,
    val userData: RestrictionLevel = RestrictionLevel.MASK,
) {

    /** The stricter of the two sets, field by field. */
    infix fun mask(other: RestrictionSet): RestrictionSet = RestrictionSet(
        stricter(network, other.network),
        stricter(preciseLocation, other.preciseLocation),
        stricter(deviceFingerprint, other.deviceFingerprint),
        stricter(advertisingId, other.advertisingId),
        stricter(userData, other.userData),
    )

    /**
     * MASK if either side masks, PASS only when both pass; the order of the operands does not
     * matter, and combining with a default set masks everything.
     */
    private fun stricter(a: RestrictionLevel, b: RestrictionLevel): RestrictionLevel =
        if (a == RestrictionLevel.MASK || b == RestrictionLevel.MASK) RestrictionLevel.MASK else RestrictionLevel.PASS
}
