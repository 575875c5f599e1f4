package app.shape;

import android.graphics.Path;

/**
 * Path of one corner or edge. It starts on the left edge, at startY, and keeps where it ends.
 */
public class ShapePathBuilder {
    public final Path path = new Path();
    public float startY;
    public float endX;
    public float endY;
    public float startShadowAngle;
    public float endShadowAngle;

    /**
     * Starts a new path at (0, startY); until lineTo is called, the end point equals the start
     * point.
     */
    public void reset(float startY, float startShadowAngle, float endShadowAngle) {
        path.reset();
        path.moveTo(0f, startY);
        this.startY = startY;
        this.endX = 0f;
        this.endY = startY;
        this.startShadowAngle = startShadowAngle;
        this.endShadowAngle = endShadowAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        // Keeps the last point so callers can read where the path ends.
        endX = x;
        endY = y;
    }
}
