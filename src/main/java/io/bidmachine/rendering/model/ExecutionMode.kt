package io.bidmachine.rendering.model

import io.bidmachine.util.KeyedValue

/**
 * How the tasks of one list run: all at once, or one after another; looked up by key.
 */
enum class ExecutionMode(override val key: String) : KeyedValue {
    /**
     * With findByKey, "PARALLEL" also matches, because both sides are lowercased.
     */
    Parallel("parallel"),
    Sequence("sequence"),
}
