/*
 * Supplies the TimeInterpolator that shapes an animation's timing curve.
 */
package io.bidmachine.rendering.model.animation.easing;

import android.animation.TimeInterpolator;

/**
 * Provides the easing interpolator.
 */
public interface EasingProvider {

    TimeInterpolator getInterpolator();
}
