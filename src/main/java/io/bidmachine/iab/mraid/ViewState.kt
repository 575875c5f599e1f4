package io.bidmachine.iab.mraid

/**
 * The MRAID state of an ad view.
 */
enum class ViewState {
    /**
     * A view stays here until its page has loaded.
     */
    LOADING,
    DEFAULT,
    EXPANDED
}
