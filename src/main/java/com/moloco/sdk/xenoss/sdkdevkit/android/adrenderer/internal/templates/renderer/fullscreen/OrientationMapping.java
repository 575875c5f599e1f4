/*
 * Builds a table once, when the class loads, that maps Orientation ordinals to small case numbers
 * for switch statements. Slots left unset stay 0, which matches no case. Each write is wrapped so
 * that a NoSuchFieldError from the enum does not stop the table from being built.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.Orientation;

// Ordinal-to-case table for switches over Orientation.
public abstract class OrientationMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$ad$orientation$Orientation;

    static {
        // The array is sized by the live enum, so writing slots 0 to 2 needs at least three
        // constants; a shorter enum throws ArrayIndexOutOfBoundsException, which the catches do
        // not handle.
        int[] iArr = new int[Orientation.values().length];
        try {
            Orientation orientation = Orientation.Portrait;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Orientation orientation = Orientation.Portrait;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Orientation orientation = Orientation.Portrait;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$ad$orientation$Orientation = iArr;
    }
}
