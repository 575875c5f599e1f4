/*
 * Each run passes the same duration, time left and speed given at construction to the progress
 * control.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ProgressControl
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the progress values to a progress control.
 */
internal class ProgressTask(
    private val progressControl: ProgressControl,
    scope: CoroutineScope,
    private val durationMs: Long,
    private val leftMs: Long,
    private val speed: Float,
) : Runnable {
    override fun run() {
        // The values are fixed fields, so running the task again reports the same progress.
        progressControl.progress(durationMs, leftMs, speed)
    }
}
