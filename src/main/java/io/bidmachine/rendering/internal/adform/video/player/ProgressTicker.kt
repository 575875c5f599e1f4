/*
 * Periodic action that turns the player's position into quartile and progress events. Each run
 * checks the ticking flag, derives percent progress from the position and player.duration, fires
 * at most one milestone per tick (start, first quartile, midpoint, third quartile, then
 * completion), passes the raw position to player.reportProgress and posts itself again on
 * TaskManager.handler. BaseVideoPlayer controls the loop: start() resets quartileIndex, pause()
 * clears ticking and removes the post, and resume() sets ticking and runs the ticker.
 */
package io.bidmachine.rendering.internal.adform.video.player

import io.bidmachine.rendering.internal.Action
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.utils.taskmanager.TaskManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ProgressTicker(val player: BaseVideoPlayer) : Action {

    val ticking = AtomicBoolean(false)
    /**
     * Next milestone to fire, from 0 for start to 4 for completion; at 5 the threshold is 124,
     * above any progress up to 100, so nothing more fires.
     */
    val quartileIndex = AtomicInteger(0)

    /**
     * Runs on every tick and does nothing once ticking is cleared, so a pending post that
     * fires after a pause ends the loop.
     */
    override fun execute() {
        if (!ticking.get()) return
        val ready = try {
            player.isReady()
        } catch (e: Exception) {
            // A failing readiness check counts as not ready; the tick still reports progress and
            // posts again.
            false
        }
        if (ready) {
            val pos = try {
                player.getCurrentPosition()
            } catch (e: Exception) {
                null
            }
            if (pos != null) {
                val duration = player.duration
                // With duration not positive, still -1 before attach(), no milestones fire.
                if (duration > 0) {
                    val quartile = quartileIndex.get()
                    // Percent of the duration, e.g. pos 7400 of 30000 gives 24.67, just past the
                    // 24 threshold for index 1.
                    val progress = pos * 100f / duration
                    // Each 25% mark fires once, with a 1% margin
                    if (progress > 25f * quartile - 1) {
                        val finished = player.completed
                        val session = player.videoSession
                        // One milestone per tick: a jump from 10% to 60% fires the first quartile
                        // now and the midpoint on the next tick 16 ms later.
                        when (quartile) {
                            0 -> if (!finished.get()) session?.let {
                                with(it.presenter) {
                                    measurer?.onStart(
                                        duration.toFloat(),
                                        try {
                                            player.getVolume()
                                        } catch (e: Exception) {
                                            // A failing volume read is passed to the measurer as
                                            // 0f.
                                            0f
                                        }
                                    )
                                    eventManager.post(EventType.OnStart, null, null)
                                }
                            }

                            1 -> if (!finished.get()) session?.let {
                                with(it.presenter) {
                                    measurer?.onFirstQuartile()
                                    eventManager.post(EventType.OnFirstQuartile, null, null)
                                }
                            }

                            2 -> if (!finished.get()) session?.let {
                                with(it.presenter) {
                                    measurer?.onMidpoint()
                                    eventManager.post(EventType.OnMidpoint, null, null)
                                }
                            }

                            3 -> if (!finished.get()) session?.let {
                                with(it.presenter) {
                                    measurer?.onThirdQuartile()
                                    eventManager.post(EventType.OnThirdQuartile, null, null)
                                }
                            }

                            4 -> player.complete()
                        }
                        quartileIndex.incrementAndGet()
                    }
                }
            }
        }
        // Progress is reported on every tick, even when the player is not ready or the duration is
        // unknown, with the position read again.
        player.reportProgress(
            try {
                player.getCurrentPosition()
            } catch (e: Exception) {
                null
            }
        )
        // Re-posts itself every 16 ms while attached
        com.facebook.applinks.b.f(this, false)
        TaskManager.handler.postDelayed(this, TimeUnit.MILLISECONDS.toMillis(16))
    }
}
