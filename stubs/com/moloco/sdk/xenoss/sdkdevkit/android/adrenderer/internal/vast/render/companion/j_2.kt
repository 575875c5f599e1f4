// Stand-in for the Moloco SDK's countdown interface (not rebuilt here): its state, and a restart.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import kotlinx.coroutines.flow.StateFlow

interface j_2 {
    fun l(): StateFlow<Any?>

    fun reset()
}
