/*
 * Posts a PlaybackTask with argument 0 for the PlaybackControl element found by ID. Play passes 1
 * to the same task type. Lookup and type failures are logged and nothing is posted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlaybackControl
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.pause(scope: CoroutineScope, elementId: String) {
    val element = findElement(elementId) ?: return logNotFound("pause", elementId)
    val playbackControl = castOrNull(PlaybackControl::class.java, element) ?: return logWrongType(
        methodName = "pause",
        elementId = elementId,
        expectedType = PlaybackControl::class.java.simpleName
    )
    ThreadUtils.post(PlaybackTask(playbackControl, scope, 0))
}
