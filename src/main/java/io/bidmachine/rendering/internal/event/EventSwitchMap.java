/*
 * Fills a table once at class load that turns an EventType ordinal into a switch case number:
 * ordinal 0 becomes case 1 and ordinal 1 becomes case 2.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.model.EventType;

public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$EventType;

    // Maps enum ordinals to switch case numbers.
    static {
        int[] mapping = new int[EventType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$EventType = mapping;
    }
}
