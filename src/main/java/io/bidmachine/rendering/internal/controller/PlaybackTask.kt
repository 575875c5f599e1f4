/*
 * A Runnable that, on each run, calls pause or play on a playback control, chosen by an integer
 * kind fixed at construction.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlaybackControl
import kotlinx.coroutines.CoroutineScope

/**
 * Pauses ([kind] 0) or plays ([kind] 1) a playback control.
 */
internal class PlaybackTask(
    private val playbackControl: PlaybackControl,
    scope: CoroutineScope,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Any kind other than 0 or 1 matches no branch, so run then does nothing and reports
        // nothing.
        when (kind) {
            0 -> playbackControl.pause()
            1 -> playbackControl.play()
        }
    }
}
