// Stand-in for the Moloco SDK's VAST ad content: its ad state (nothing loaded unless given).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class VastAdContent(open val adState: StateFlow<VastAdState?> = MutableStateFlow(null))
