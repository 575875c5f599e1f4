package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

/**
 * What an extraction found: the captured bitmap and whether the background is dark (null when it
 * cannot be told).
 */
internal class ExtractionInfo(val bitmap: Bitmap?, val backgroundInfo: Boolean?)
