/*
 * Locks or unlocks the visibility of a VisibilityControl element found by ID by posting a
 * ToggleTask with argument 1, where changeActivity passes 0. A missing or wrongly typed element is
 * logged and nothing is posted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.rendering.utils.VisibilityControl
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.lockVisibility(scope: CoroutineScope, elementId: String, locked: Boolean) {
    val element = findElement(elementId) ?: return logNotFound("lockVisibility", elementId)
    val visibilityControl = castOrNull(VisibilityControl::class.java, element) ?: return logWrongType(
        methodName = "lockVisibility",
        elementId = elementId,
        expectedType = VisibilityControl::class.java.simpleName
    )
    ThreadUtils.post(ToggleTask(visibilityControl, scope, locked, 1))
}
