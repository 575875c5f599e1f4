package app.shape;

import android.graphics.RectF;

/**
 * Size of one corner of a shape, worked out for the shape's bounds.
 */
public interface CornerSize {
    /**
     * Takes the bounds so a size can depend on the shape's current dimensions.
     */
    float getCornerSize(RectF bounds);
}
