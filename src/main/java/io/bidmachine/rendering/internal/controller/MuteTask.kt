/*
 * A Runnable that, each time it runs, passes its stored volume, which may be null, to the volume
 * control's mute.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.VolumeControl
import kotlinx.coroutines.CoroutineScope

/**
 * Mutes a volume control.
 */
internal class MuteTask(
    private val volumeControl: VolumeControl,
    scope: CoroutineScope,
    private val volume: Int?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        volumeControl.mute(volume)
    }
}
