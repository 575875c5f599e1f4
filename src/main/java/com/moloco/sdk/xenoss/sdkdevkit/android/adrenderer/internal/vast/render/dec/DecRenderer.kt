/*
 * Adapts a render config and optional companion data into an ad renderer. State and reset are
 * delegated to a MultiPurposeState built from the duration. Events go out through clickFlow, and
 * button type and state notices are forwarded to the UiHost held by the tracker handler. The
 * counter and the companion renderer both receive one main-thread scope, and destroy cancels that
 * scope before destroying the companion renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.content.Context

import app.serialization.MultiPurposeState

import com.google.firebase.messaging.n_2
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CloseButtonConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DecRenderer(
    dec: RenderConfig,
    companion: CompanionData?,
    duration: Int,
    context: Context,
    customUserEventBuilderService: CustomUserEventBuilderService,
    externalLinkHandler: ExternalLinkHandler,
    private val linkHandler: InlineInstallHandler,
) : DecController, AdRenderer {

    private val config = dec

    /**
     * This scope is created before counter and renderer because both take it at construction, and
     * once destroy cancels it, it cannot launch new work.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val counter = MultiPurposeState(duration, scope)

    /**
     * listOfNotNull turns each missing tracker into an empty list, so each of the three lists
     * holds zero or one entry.
     */
    private val eventHandler = n_2(
        customUserEventBuilderService,
        listOfNotNull(dec.viewableTracker),
        listOfNotNull(dec.impressionTracker),
        listOfNotNull(dec.clickTracker),
    )
    /**
     * The flow has no replay or buffer, so emit suspends until every current subscriber has taken
     * the event, and an event emitted while nothing collects is dropped.
     */
    internal val clickFlow = MutableSharedFlow<DecEvent>()

    val flow: SharedFlow<DecEvent> = clickFlow

    val adId = dec.adId

    val closeConfig = CloseButtonConfig(
        showCloseButton = dec.showCloseButton,
        closeButtonDelay = dec.closeButtonDelay,
        skipButtonDelay = dec.skipButtonDelay,
        isSkippable = dec.isSkippable,
    )

    /**
     * With no companion, the first four arguments are all null.
     */
    private val renderer = CompanionRenderer(
        companion?.companionAd,
        companion?.width,
        companion?.height,
        companion?.url,
        scope,
        context,
        customUserEventBuilderService,
        externalLinkHandler,
        null,
        null,
    )

    /**
     * Both notify methods require eventHandler.e_3 to be a UiHost; otherwise the cast throws
     * ClassCastException.
     */
    override fun notifyButtonType(buttonType: ButtonType) {
        (eventHandler.e_3 as UiHost).notify(buttonType)
    }

    override fun notifyButtonState(button: ButtonState) {
        (eventHandler.e_3 as UiHost).notify(button)
    }

    override fun destroy() {
        scope.cancel()
        renderer.destroy()
    }

    override val state
        get() = counter.state

    override fun reset() {
        counter.reset()
    }

}
