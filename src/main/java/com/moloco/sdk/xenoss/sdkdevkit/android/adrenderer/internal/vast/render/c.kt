package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/**
 * State of a countdown: [a] once it has finished, otherwise [d] with the time remaining.
 */
sealed class c {
    /**
     * A single object, so every finished state is the same instance.
     */
    object a : c() {
        override fun toString(): String = "finished"
    }
}
