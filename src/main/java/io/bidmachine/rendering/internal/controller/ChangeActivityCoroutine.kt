/*
 * Toggles an ActivityElement found by ID by posting a ToggleTask with the scope and requested
 * state. A missing or wrongly typed element is only logged.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActivityElement
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.changeActivity(scope: CoroutineScope, elementId: String, active: Boolean) {
    val element = findElement(elementId) ?: return logNotFound("changeActivity", elementId)
    val activityElement = castOrNull(ActivityElement::class.java, element) ?: return logWrongType(
        methodName = "changeActivity",
        elementId = elementId,
        expectedType = ActivityElement::class.java.simpleName
    )
    // The last argument is 0 here, where lockVisibility passes 1 to the same task type.
    ThreadUtils.post(ToggleTask(activityElement, scope, active, 0))
}
