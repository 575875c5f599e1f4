package io.bidmachine.rendering.internal.adform

import io.bidmachine.media3.exoplayer.source.chunk.c
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A form that shows one ad element; [ready] is set once the form can be shown.
 */
abstract class AdForm {

    /**
     * Atomic, so ready can be set and read across threads without a lock; it starts false.
     */
    val ready = AtomicBoolean(false)

    abstract fun isSetUp(): Boolean

    abstract fun hide(animation: c)
}
