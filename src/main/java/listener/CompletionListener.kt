package listener

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Told once when a task is done; [kind] 1 resumes the suspended [target] continuation.
 */
class CompletionListener(
    val target: Any?,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun onComplete() {
        when (kind) {
            // Resuming a continuation twice throws, so call this at most once; other kinds do
            // nothing.
            1 -> (target as CancellableContinuation<Unit>).resume(Unit)
        }
    }
}
