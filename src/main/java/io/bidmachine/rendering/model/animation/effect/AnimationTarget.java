/*
 * Animation targets, each carrying a lowercase string key returned by getKey; for example, Screen
 * reports "screen".
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.KeyedValue;

/**
 * Defines possible targets of the animation
 */
public enum AnimationTarget implements KeyedValue {

    Self("self"),
    Screen("screen");

    public final String key;

    AnimationTarget(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
