/*
 * Checks the ordinal-to-case tables used by the switches on Orientation and on InitErrorType.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import static org.junit.Assert.assertArrayEquals;

import com.moloco.sdk.internal.services.init.ErrorCodeMapping;

import org.junit.Test;

public class OrientationMappingTest {

    @Test
    public void ordinalsMapToTheirCases() {
        // The entry at each ordinal is the case for that constant: ordinals 0, 1 and 2 go to cases
        // 1, 2 and 3.
        assertArrayEquals(new int[] {1, 2, 3},
                OrientationMapping.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$ad$orientation$Orientation);
        // In the InitErrorType table the last ordinal, 5, takes case 1, and ordinals 0 to 4 take
        // cases 2 to 6.
        assertArrayEquals(new int[] {2, 3, 4, 5, 6, 1},
                ErrorCodeMapping.$SwitchMap$com$moloco$sdk$internal$services$init$InitErrorType);
    }
}
