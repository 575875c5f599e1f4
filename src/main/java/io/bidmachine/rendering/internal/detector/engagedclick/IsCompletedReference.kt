package io.bidmachine.rendering.internal.detector.engagedclick

import kotlinx.coroutines.Job

/**
 * Exposes isCompleted as a plain predicate function on Job.
 */
internal object IsCompletedReference {
    val instance: (Job) -> Boolean = Job::isCompleted
}
