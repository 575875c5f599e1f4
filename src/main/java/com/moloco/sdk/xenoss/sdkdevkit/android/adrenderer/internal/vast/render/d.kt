package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/**
 * A countdown that is still running, with [a] seconds remaining.
 */
class d(@JvmField val a: Int) : c() {
    /**
     * Equal by seconds remaining, so equal counts are the same state.
     */
    override fun equals(other: Any?): Boolean = other is d && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = "remaining $a"
}
