package io.bidmachine.rendering.internal.detector.engagedclick

import w5.k0_2

/**
 * Exposes isCompleted as a plain predicate function on k0_2.
 */
internal object IsCompletedReference {
    val instance: (k0_2) -> Boolean = k0_2::isCompleted
}
