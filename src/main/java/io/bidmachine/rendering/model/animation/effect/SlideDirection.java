/*
 * Slide directions, each with a string key from getKey. TOP and BOTTOM report "up" and "down", not
 * "top" and "bottom".
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.KeyedValue;

/**
 * Defines the direction of the animation
 */
public enum SlideDirection implements KeyedValue {

    LEFT("left"),
    RIGHT("right"),
    TOP("up"),
    BOTTOM("down");

    public final String key;

    SlideDirection(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
