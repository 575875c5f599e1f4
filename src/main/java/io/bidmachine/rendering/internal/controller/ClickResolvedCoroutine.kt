/*
 * Delivers a handled click result to the ActivityElement with the given ID. ClickInputCallback
 * calls it inside a coroutine on the host's main dispatcher. Lookup and type failures are logged
 * under the name onClickResolved and end the call. Otherwise a ClickResolvedTask carrying the
 * result and click values is posted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActivityElement
import io.bidmachine.rendering.model.ClickValues
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.clickResolved(
    scope: CoroutineScope,
    elementId: String,
    result: DeeplinkResult,
    clickValues: ClickValues,
) {
    val element = findElement(elementId) ?: return logNotFound(
        methodName = "onClickResolved",
        elementId = elementId
    )
    val activityElement = castOrNull(ActivityElement::class.java, element) ?: return logWrongType(
        methodName = "onClickResolved",
        elementId = elementId,
        expectedType = ActivityElement::class.java.simpleName
    )
    ThreadUtils.post(ClickResolvedTask(activityElement, scope, result, clickValues))
}
