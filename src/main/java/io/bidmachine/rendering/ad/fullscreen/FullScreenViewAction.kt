/*
 * Runs one of eight UI steps, chosen by mode. Each step casts owner and payload to the types it
 * needs, so a pair that does not match mode throws ClassCastException. Modes 0 and 1 forward
 * privacy sheet params or a broken creative event to a FullScreenAd listener. Mode 2 shows a
 * placeholder over an AdView, and mode 3 binds an AdView's phase to a controller and starts it.
 * Modes 4 and 5 register a container with the HTML or video measurer, mode 6 creates and loads a
 * placeholder once, and any other mode sets a container's background.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.Action
import io.bidmachine.rendering.internal.adform.html.HtmlAdForm
import io.bidmachine.rendering.internal.adform.video.VideoAdForm
import io.bidmachine.rendering.internal.controller.AdPhaseController
import io.bidmachine.rendering.internal.controller.PlaceholderController
import io.bidmachine.rendering.internal.controller.PlaceholderViewListener
import io.bidmachine.rendering.internal.view.PlaceholderView
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PlaceholderParams
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.rendering.view.ContainerView
import io.bidmachine.util.addViewSafely
import io.bidmachine.util.containsView
import io.bidmachine.util.matchParentLayoutParams
import io.bidmachine.util.show
import logging.EventLog

class FullScreenViewAction(
    val mode: Int,
    val owner: Any,
    val payload: Any?
) : Action {
    override fun execute() {
        when (mode) {
            0 -> {
                with(owner as FullScreenAd) {
                    listener?.l(
                        this,
                        payload as PrivacySheetParams
                    )
                }
            }
            1 -> {
                with(owner as FullScreenAd) {
                    listener?.q(
                        this,
                        payload as BrokenCreativeEvent
                    )
                }
            }
            2 -> {
                val controller = owner as AdView
                with(payload as PlaceholderView) {
                    // The containment check keeps a placeholder that is already in the AdView from
                    // being added a second time.
                    if (!controller.containsView(this)) {
                        controller.addViewSafely(
                            this,
                            matchParentLayoutParams(),
                            2
                        )
                    }
                    show()
                    // bringToFront draws the placeholder above its siblings, including views added
                    // after it.
                    bringToFront()
                    phaseController.setVisible(true)
                    phaseController.setVisible(false)
                }
            }
            3 -> {
                val phaseController = owner as AdPhaseController
                val view = payload as AdView
                with(view) {
                    // The order is fixed: bind the phase, mark the view started, start the
                    // tracker, then refresh.
                    phaseController.bind(this, adPhase)
                    started = true
                    tracker.start()
                    refresh()
                }
            }
            4 -> {
                with(owner as HtmlAdForm) {
                    (payload as ViewGroup).apply {
                        // A null mraidAdView skips registration entirely. Otherwise the main
                        // holder's tracked view is registered, and then the secondary holder's if
                        // there is one. Each registration happens only if that holder has a
                        // measurer.
                        mraidAdView?.let {
                            it.mainHolder.measurer?.registerContainer(it.mainHolder.trackedView, this)
                            it.secondaryHolder?.let { holder ->
                                holder.measurer?.registerContainer(holder.trackedView, this)
                            }
                        }
                    }
                }
            }
            5 -> {
                with(owner as VideoAdForm) {
                    (payload as ViewGroup).apply {
                        val videoPlayer = player
                        val videoMeasurer = measurer
                        // player and measurer are read once into locals, so the null check and the
                        // call see the same values. If either is null, nothing is registered.
                        if (videoMeasurer != null && videoPlayer != null) {
                            videoMeasurer.registerVideoContainer(videoPlayer.playerView(), this)
                        }
                    }
                }
            }
            6 -> {
                with(owner as PlaceholderController) {
                    // The view is created and loaded only on the first call. Later calls keep the
                    // existing placeholder and do not load it again.
                    if (placeholderView == null) {
                        val view = PlaceholderView(context, payload as PlaceholderParams)
                        // The listener is attached before load() is called, so the controller is
                        // already connected for anything loading reports.
                        view.setListener(PlaceholderViewListener(this))
                        EventLog.log(view.logTag, "load", false)
                        view.phaseController.load()
                        placeholderView = view
                    }
                }
            }
            else -> {
                with(owner as ContainerView) {
                    // A null payload clears the background.
                    background = payload as Drawable?
                }
            }
        }
    }

}
