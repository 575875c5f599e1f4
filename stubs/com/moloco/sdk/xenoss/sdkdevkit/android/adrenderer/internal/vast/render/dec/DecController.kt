// Stand-in for the Moloco SDK's DEC (decorator) controller interface: button reports, the countdown state and its restart.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType

interface DecController {
    fun notifyButtonType(buttonType: ButtonType)

    fun notifyButtonState(button: ButtonState)

    val state: Any?

    fun reset()
}
