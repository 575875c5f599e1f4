package io.bidmachine.rendering.internal.adform.html

/**
 * An MRAID ad's main view and, when it is expanded into a second one, that one.
 */
class MraidAdView(val mainHolder: TrackedViewHolder, val secondaryHolder: TrackedViewHolder?)
