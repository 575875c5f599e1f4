package io.bidmachine.nativead.tasks

import kotlinx.coroutines.withContext

// Loads on the background dispatcher, then reports the outcome on the main dispatcher.
internal suspend fun VideoLoadTask.resolvePair() {
    // The fetch runs on the background dispatcher; only the delivery or failure report switches to
    // main.
    val pair = withContext(dispatchers.background()) { fetchPair() }
    // A null pair means failure; reportVideoFailure is then the only outcome, and deliverVideo
    // never runs.
    if (pair != null) {
        val videoUri = pair.first
        val creative = pair.second
        withContext(dispatchers.main()) {
            deliverVideo(videoUri, creative)
        }
    } else {
        withContext(dispatchers.main()) {
            reportVideoFailure()
        }
    }
}
