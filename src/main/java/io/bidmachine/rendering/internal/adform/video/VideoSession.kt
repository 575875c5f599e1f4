package io.bidmachine.rendering.internal.adform.video

import android.view.View
import io.bidmachine.rendering.internal.event.EventManager
import io.bidmachine.util.RenderingPayload

/**
 * The video ad a player plays for: its [presenter] reports playback events and errors.
 */
class VideoSession(val presenter: Presenter) {

    interface Presenter {
        /**
         * Only measurer is nullable; the event manager and error handler must be present.
         */
        val measurer: Measurer?
        val eventManager: EventManager
        val errorHandler: ErrorHandler

        fun resume()
        fun initialize()
        fun getVideoView(): View?
        fun handleError(error: RenderingPayload)
    }

    /**
     * Measures the playback for viewability.
     */
    interface Measurer {
        fun onStart(duration: Float, volume: Float)
        /**
         * Quartiles mark 25%, 50% and 75% of the duration; e.g. a 20 s video reaches them at 5, 10
         * and 15 s.
         */
        fun onFirstQuartile()
        fun onMidpoint()
        fun onThirdQuartile()
        fun onComplete()
        fun onPause()
        fun onResume()
        fun onSkip()
        /**
         * view may be null.
         */
        fun onAttach(view: View?)
        fun onVolumeChanged(volume: Float)
        fun onError(error: RenderingPayload)
    }

    /**
     * Handles errors of a presenter once it is attached.
     */
    interface ErrorHandler {
        fun registerAttach(presenter: Presenter)
        fun handle(presenter: Presenter, error: RenderingPayload)
    }
}
