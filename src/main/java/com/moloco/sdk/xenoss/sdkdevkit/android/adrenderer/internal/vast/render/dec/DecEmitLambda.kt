/*
 * Builds a suspend block that, when run in a coroutine, emits the given event into the renderer's
 * clickFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import kotlinx.coroutines.CoroutineScope

internal fun DecRenderer.emitEvent(event: DecEvent): suspend CoroutineScope.() -> Unit = {
    clickFlow.emit(event)
}
