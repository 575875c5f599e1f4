/*
 * Builds a lookup table, filled once when the class loads, that lets a switch on AlgorithmType
 * turn a constant's ordinal into a case number.
 */
package io.bidmachine.rendering.internal.detector.brokencreative.algorithm;

import io.bidmachine.rendering.model.AlgorithmType;

public abstract class AlgorithmSwitchMap {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AlgorithmType;

    // Maps enum ordinals to switch case numbers.
    static {
        // The table is sized to the enum's constant count, and any ordinal not set below keeps 0,
        // which matches no case.
        int[] mapping = new int[AlgorithmType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$AlgorithmType = mapping;
    }
}
