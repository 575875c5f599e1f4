/*
 * Routes web-view callbacks into an MraidAdView. Kind 0 serves the main controller, and any other
 * kind serves the secondary controller. On page load, the matching controller gets screen metrics,
 * placement type and supported features pushed into the page, and the secondary path also gets
 * view state, before mraid.fireReadyEvent runs. The main path does this at most once, guarded by
 * pageLoaded and readyEventFired, and moves the view from LOADING to DEFAULT. Clicks on the main
 * view outside the expanded state may launch an engaged-click visual check coroutine on the
 * detector.
 */
package io.bidmachine.iab.mraid

import android.os.SystemClock
import android.webkit.WebView
import callbacks.MraidWebViewCallback
import io.bidmachine.iab.IabError
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import io.bidmachine.rendering.internal.detector.engagedclick.startInteractionCoroutine
import kotlinx.coroutines.launch
import logging.Logger as EventLogger

class MraidViewEventListener(
    private val view: MraidAdView,
    private val kind: Int
) : MraidWebViewCallback(view) {
    override fun onError(iabError: IabError) {
        // Only kind 1 clears expandInProgress, so the expand flag does not stay set after an
        // error; every kind still delegates to the base error handling.
        if (kind == 1) {
            view.expandInProgress.set(false)
        }
        super.onError(iabError)
    }

    override fun onClose() {
        // Only the main (kind 0) listener reports close; onClose from other kinds is ignored.
        if (kind == 0) {
            view.listener.onClose(view)
        }
    }

    override fun onPageLoaded(url: String) {
        // Non-main kinds re-sync the secondary controller, including viewState, on every page
        // load. They report onExpand even when the secondary controller is null.
        if (kind != 0) {
            val controller = view.secondaryMraidWebViewController
            if (controller != null) {
                controller.updateScreenMetrics(view.screenMetrics)
                controller.updatePlacementType(view.placementType)
                controller.updateSupportedFeatures(view.supportedFeatures)
                controller.updateViewState(view.viewState)
                controller.evaluateJs(null)
                controller.evaluateJs("mraid.fireReadyEvent();")
            }
            view.listener.onExpand(view)
            return
        } else {
            // The LOADING check plus compareAndSet make this block run once. A repeated page load,
            // or one after the state has left LOADING, does nothing.
            if (view.viewState == ViewState.LOADING && view.pageLoaded.compareAndSet(false, true)) {
                val screenMetrics = view.screenMetrics
                val controller = view.mraidWebViewController
                controller.updateScreenMetrics(screenMetrics)
                controller.updatePlacementType(view.placementType)
                controller.updateSupportedFeatures(view.supportedFeatures)
                controller.evaluateJs(null)
                // The state is set before handleLoaded and the listener calls, so they see DEFAULT
                // rather than LOADING.
                view.viewState = ViewState.DEFAULT
                view.handleLoaded()
                // A separate flag ensures the ready event is evaluated at most once, independent
                // of pageLoaded.
                if (view.readyEventFired.compareAndSet(false, true)) {
                    controller.evaluateJs("mraid.fireReadyEvent();")
                }
                // The listener receives the main controller's web view and its viewability at this
                // moment.
                view.listener.onLoaded(
                    view,
                    url,
                    controller.webView,
                    controller.isViewable
                )
            }
            return
        }
    }

    override fun onShown() {
        // For non-main kinds, onShown is reported only when a secondary controller exists.
        // Viewability comes from the controller matching the kind.
        if (kind != 0) {
            val controller = view.secondaryMraidWebViewController
            if (controller != null) {
                view.listener.onShown(view, controller.isViewable)
            }
        } else {
            view.listener.onShown(view, view.mraidWebViewController.isViewable)
        }
    }

    override fun onClick() {
        // Clicks on non-main kinds never reach the engaged-click detector.
        if (kind != 0) {
            return
        }

        // Clicks while expanded are not tracked. Nothing happens either when there is no detector
        // or its params have no click source.
        if (view.viewState != ViewState.EXPANDED) {
            view.engagedClickDetector?.let { detector ->
                detector.engagedClickParams.clickSource?.let { settings ->
                    EventLogger.log("EngagedClick", "Creative clicked", false)
                    val mode = detector.trackingInfo.creativeProfile
                    // Only modes with a visual path start the delayed visual check
                    if (EngagedClickDetector.playableTypes.contains(mode)) {
                        if (detector.reported) {
                            EventLogger.log(
                                "EngagedClick",
                                "Visual path already reported in this phase, input ignored",
                                false
                            )
                        } else {
                            val job = detector.endState
                            // A check starts only when no earlier job exists or the last one is no
                            // longer active, so rapid clicks do not launch overlapping checks.
                            if (job == null || !job.isActive) {
                                // If the weak reference or its target is null, the click is
                                // dropped without starting a check.
                                val webView = detector.viewRef?.get() as WebView?
                                if (webView != null) {
                                    // The timestamp is captured before launch, so it marks the
                                    // click moment rather than when the coroutine starts running.
                                    val clickTime = SystemClock.elapsedRealtime()
                                    // Storing the job here is what the isActive check above reads
                                    // on the next click.
                                    detector.endState = detector.coroutineScope.launch {
                                        detector.startInteractionCoroutine(webView, settings, clickTime)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onAttachedPlaceholder() {

    }

    private fun onDetachedPlaceholder() {

    }
}
