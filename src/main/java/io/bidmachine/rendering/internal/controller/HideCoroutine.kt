/*
 * Hides an AdForm found by ID by posting a HideTask that carries the animation and both callbacks.
 * Unlike the other element commands here, a failed lookup or a non-AdForm element still invokes
 * onComplete after logging, so completion is signalled even when nothing is hidden. onFinished is
 * not called on those paths.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.rendering.internal.event.ListenerCallback
import io.bidmachine.rendering.utils.ThreadUtils
import io.bidmachine.util.castOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun RenderController.hide(
    scope: CoroutineScope,
    elementId: String,
    onComplete: ListenerCallback,
    animation: c,
    onFinished: ListenerCallback,
) {
    val element = findElement(elementId) ?: return run {
        logNotFound("hide", elementId)
        onComplete()
    }
    val adForm = castOrNull(AdForm::class.java, element) ?: return run {
        logWrongType(
            methodName = "hide",
            elementId = elementId,
            expectedType = AdForm::class.java.simpleName
        )
        onComplete()
    }
    ThreadUtils.post(
        HideTask(
            adForm,
            scope,
            onComplete,
            animation,
            onFinished,
            0
        )
    )
}
