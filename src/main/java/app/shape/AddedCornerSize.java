/*
 * Computes a corner size as another size plus a fixed increment, never below zero. Nesting is
 * collapsed at construction, so base is never itself an AddedCornerSize, and equality compares one
 * flat base and one total increment.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize {
    public final CornerSize base;
    public final float increment;

    public AddedCornerSize(float increment, CornerSize base) {
        // Flatten nested adjustments into a single base and a summed increment.
        while (base instanceof AddedCornerSize) {
            CornerSize inner = ((AddedCornerSize) base).base;
            increment += ((AddedCornerSize) base).increment;
            base = inner;
        }
        this.base = base;
        this.increment = increment;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The result is clamped at zero: base 10 with increment -12 gives 0, not -2.
        return Math.max(0f, this.base.getCornerSize(bounds) + this.increment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddedCornerSize)) {
            return false;
        }
        CornerSize otherBase = ((AddedCornerSize) other).base;
        return this.base.equals(otherBase) && this.increment == ((AddedCornerSize) other).increment;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        values[0] = this.base;
        values[1] = Float.valueOf(this.increment);
        return Arrays.hashCode(values);
    }
}
