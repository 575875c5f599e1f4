package io.bidmachine.rendering.internal.adform.html

/**
 * An HTML ad: the MRAID view it shows, if any.
 */
class HtmlAdForm(var mraidAdView: MraidAdView?)
