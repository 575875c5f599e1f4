/*
 * Maps each value of the seconds flow to a countdown state as it is collected: 0 becomes the
 * finished object, and any other value must be an Int.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a flow of seconds remaining into countdown states: 0 is finished.
 */
class l_2(private val seconds: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For example, 3, 2, 1, 0 becomes remaining 3, remaining 2, remaining 1, finished, and a
        // non-Int value other than 0 throws ClassCastException.
        seconds.collect { collector.emit(if (it == 0) c.a else d(it as Int)) }
    }
}
