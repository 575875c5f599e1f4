/*
 * Resets the path builder with length r = interpolation × angle, 180 and 90, then draws a line to
 * (r, 0), because sin 90° is 1 and sin 0° is 0.
 */
package app.shape;

public final class ArcEdgeTreatment extends com.facebook.appevents.g {
    @Override
    public final void i(ShapePathBuilder shapePath, float angle, float interpolation) {
        shapePath.reset(interpolation * angle, 180.0f, 90.0f);
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * interpolation * angle), (float) (Math.sin(Math.toRadians(0.0f)) * interpolation * angle));
    }
}
