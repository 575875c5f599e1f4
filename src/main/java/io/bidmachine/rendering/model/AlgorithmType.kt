package io.bidmachine.rendering.model

/**
 * Broken-creative detection algorithms.
 */
enum class AlgorithmType {
    /**
     * Ordinals follow declaration order: MeanBackground 0, VisualDiff 1, Blank 2.
     */
    MeanBackground,
    VisualDiff,
    Blank,
}
