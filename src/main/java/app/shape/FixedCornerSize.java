/*
 * Gives a constant corner size that ignores the bounds; equality and hash depend only on that
 * value.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float value;

    public FixedCornerSize(float value) {
        this.value = value;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedCornerSize)) {
            return false;
        }
        return this.value == ((FixedCornerSize) other).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the value as a one-element array, matching the array-based hash AddedCornerSize
        // uses.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
