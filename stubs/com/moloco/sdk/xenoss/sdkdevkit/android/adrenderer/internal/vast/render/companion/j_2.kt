// Stand-in for the Moloco SDK's countdown interface (not rebuilt here): its state, and a restart.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import flow.ReadableState

interface j_2 {
    fun l(): ReadableState

    fun reset()
}
