/*
 * Forwards durationMs, leftMs and speed to a ProgressControl element found by ID by posting a
 * ProgressTask. The values are not checked here, so any range rules belong to the task or the
 * control. Lookup and type failures are only logged.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ProgressControl
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.progress(
    scope: CoroutineScope,
    elementId: String,
    durationMs: Long,
    leftMs: Long,
    speed: Float,
) {
    val element = findElement(elementId) ?: return logNotFound("progress", elementId)
    val progressControl = castOrNull(ProgressControl::class.java, element) ?: return logWrongType(
        methodName = "progress",
        elementId = elementId,
        expectedType = ProgressControl::class.java.simpleName
    )
    ThreadUtils.post(
        ProgressTask(
            progressControl,
            scope,
            durationMs,
            leftMs,
            speed
        )
    )
}
