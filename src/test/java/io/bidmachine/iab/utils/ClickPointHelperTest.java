/*
 * Checks ClickPointHelper.generateClickPoint and ClickDistribution.pointFromMap on normalized
 * coordinates. A seeded ClickArea must repeat its point and stay within the second point's
 * distance of the center; an unseeded area near the edge must stay inside asserted bounds; maps
 * give a point only when x and y both lie in [0, 1].
 */
package io.bidmachine.iab.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import io.bidmachine.rendering.model.ClickArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickPointHelperTest {

    @Test
    public void seededClickPointsRepeatAndStayInTheirArea() {
        // Center 0.5,0.5 with 0.1 and 0.2 and seed 42: the assertion allows x in [0.4, 0.6) and y
        // in [0.3, 0.7).
        ClickArea area = new ClickArea(new PointF(0.5f, 0.5f), new PointF(0.1f, 0.2f), 42);
        PointF first = ClickPointHelper.generateClickPoint(area, ClickDistribution.DIAGONAL);
        assertEquals(first, ClickPointHelper.generateClickPoint(area, ClickDistribution.DIAGONAL));
        assertTrue(first.x >= 0.4f && first.x < 0.6f && first.y >= 0.3f && first.y < 0.7f);

        // Center 0.1,0.9 with 0.5 would reach past the unit square; 50 unseeded draws must keep x
        // in [0.1, 1] and y in [0, 0.9], and the failing point is printed.
        ClickArea edge = new ClickArea(new PointF(0.1f, 0.9f), new PointF(0.5f, 0.5f), null);
        for (int i = 0; i < 50; i++) {
            PointF p = ClickPointHelper.generateClickPoint(edge, ClickDistribution.AXIS);
            assertTrue(p.toString(), p.x >= 0.1f && p.x <= 1f && p.y >= 0f && p.y <= 0.9f);
        }
    }

    @Test
    public void clickPointsFromMapsOnlyInsideTheUnitSquare() {
        // Strings and numbers are both parsed, and 1 is accepted because the bound is inclusive.
        assertEquals(new PointF(0.25f, 1f), ClickDistribution.pointFromMap(java.util.Map.of("x", "0.25", "y", 1)));
        // A coordinate of 1.5 or a missing y both give null.
        assertEquals(null, ClickDistribution.pointFromMap(java.util.Map.of("x", 1.5, "y", 0.5)));
        assertEquals(null, ClickDistribution.pointFromMap(java.util.Map.of("x", 0.5)));
    }
}
