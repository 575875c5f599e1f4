/*
 * Posts a PlaybackTask with argument 1 for the PlaybackControl element found by ID, the
 * counterpart of pause, which passes 0. A missing or wrongly typed element is logged and nothing
 * is posted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlaybackControl
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.play(scope: CoroutineScope, elementId: String) {
    val element = findElement(elementId) ?: return logNotFound("play", elementId)
    val playbackControl = castOrNull(PlaybackControl::class.java, element) ?: return logWrongType(
        methodName = "play",
        elementId = elementId,
        expectedType = PlaybackControl::class.java.simpleName
    )
    ThreadUtils.post(PlaybackTask(playbackControl, scope, 1))
}
