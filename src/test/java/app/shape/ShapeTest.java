/*
 * Tests that nested AddedCornerSize values flatten onto one base and clamp at zero, that
 * ArcEdgeTreatment draws a straight cut, and that copying a ShapeState shares its owner but not
 * its bounds.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeTest {
    @Test
    public void cornerSizesAddUpFlattenAndClampAtZero() {
        RectF bounds = new RectF(0, 0, 100, 50);
        FixedCornerSize base = new FixedCornerSize(4f);
        AddedCornerSize added = new AddedCornerSize(2f, new AddedCornerSize(3f, base));
        assertSame(base, added.base);
        // The 2 and 3 merge into one adjustment of 5 on the fixed 4, giving 9 and equality with
        // AddedCornerSize(5, base); with -6 the sum is -2, which clamps to 0.
        assertEquals(9f, added.getCornerSize(bounds), 0f);
        assertEquals(new AddedCornerSize(5f, base), added);
        assertEquals(0f, new AddedCornerSize(-6f, base).getCornerSize(bounds), 0f);
    }

    @Test
    public void edgeTreatmentCutsStraightAcrossTheCorner() {
        ShapePathBuilder path = new ShapePathBuilder();
        new ArcEdgeTreatment().i(path, 10f, 0.5f);
        // With 10 and 0.5, the path starts at y 5 and ends at (5, 0), since 10 times 0.5 is 5.
        assertEquals(5f, path.startY, 0f);
        assertEquals(5f, path.endX, 1e-4f);
        assertEquals(0f, path.endY, 1e-4f);
    }

    @Test
    public void copiedStateOwnsItsBoundsAndMakesDirtyDrawables() {
        ShapeState state = new ShapeState(new ShapeModel());
        state.bounds = new Rect(0, 0, 10, 10);
        state.alpha = 80;
        ShapeState copy = new ShapeState(state);
        assertEquals(80, copy.alpha);
        assertSame(state.owner, copy.owner);
        // bounds is copied into a new Rect, so widening the copy leaves the original at 10.
        assertNotSame(state.bounds, copy.bounds);
        copy.bounds.right = 20;
        assertEquals(10, state.bounds.right);
        ShapeDrawable drawable = (ShapeDrawable) copy.newDrawable();
        assertTrue(drawable.dirty);
        assertSame(copy, drawable.getConstantState());
    }
}
