package io.bidmachine.rendering.model

/**
 * How the tasks of one list run: all at once, or one after another.
 */
enum class ExecutionMode {
    Parallel,
    Sequence,
}
