package com.facebook.appevents;

import app.shape.ShapePathBuilder;

/**
 * How a shape draws one corner: the path from the corner's start to its end, for a given size and
 * interpolation.
 */
public abstract class g {
    public abstract void i(ShapePathBuilder shapePath, float angle, float interpolation);
}
