/*
 * Computes one padding value from a view's height and width, within the given minimum and maximum.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.content.Context;

public interface PaddingCalculator {
    int calculatePadding(Context context, int viewHeight, int viewWidth, int minPadding, int maxPadding);
}
