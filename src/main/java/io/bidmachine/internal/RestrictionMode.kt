package io.bidmachine.internal

/**
 * How strictly privacy restrictions are applied; the code is what is stored.
 */
enum class RestrictionMode(val code: Int) {
    /**
     * The codes are stored, so they must not be renumbered.
     */
    STRICT(0),
    MODERATE(1),
    OPEN(2),
}
