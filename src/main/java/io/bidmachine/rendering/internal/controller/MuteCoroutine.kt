/*
 * Hands a volume value to a VolumeControl element found by ID by posting a MuteTask. A null volume
 * is passed to the task as is. A missing or wrongly typed element is only logged.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.VolumeControl
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.mute(scope: CoroutineScope, elementId: String, volume: Int?) {
    val element = findElement(elementId) ?: return logNotFound("mute", elementId)
    val volumeControl = castOrNull(VolumeControl::class.java, element) ?: return logWrongType(
        methodName = "mute",
        elementId = elementId,
        expectedType = VolumeControl::class.java.simpleName
    )
    ThreadUtils.post(MuteTask(volumeControl, scope, volume, 0))
}
