package io.bidmachine.nativead.tasks

import kotlinx.coroutines.withContext

// Loads on the background dispatcher, then reports the outcome on the main dispatcher.
internal suspend fun ImageLoadTask.resolveAndDispatch() {
    // Null from loadPage covers every failure, and that case always ends in releaseTask.
    val imageUrl = withContext(dispatchers.background()) { loadPage() }
    // Exactly one of the two branches runs, so the task is finished exactly once on the main
    // dispatcher.
    if (imageUrl != null) {
        withContext(dispatchers.main()) {
            processImage(imageUrl)
        }
    } else {
        withContext(dispatchers.main()) {
            releaseTask()
        }
    }
}
