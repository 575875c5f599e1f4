/*
 * Holds the shareable drawing settings for a ShapeDrawable: colors, tint, scale, alpha, offsets,
 * padding, flags, style and bounds. One constructor copies another state and the other starts from
 * defaults for an owner. newDrawable builds a ShapeDrawable around this state.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.appearance.AppearanceProvider;

public class ShapeState extends Drawable.ConstantState {
    public float cornerRadius;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float offsetX;
    public float offsetY;
    public int padding;
    public int flags;
    public ShapeModel owner;
    public AppearanceProvider shapeAppearance;

    public Rect bounds;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public Paint.Style style;

    /**
     * Assigns the defaults first, then overwrites every field from orig, so the copy matches orig
     * field for field.
     */
    public ShapeState(ShapeState orig) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.offsetX = 0f;
        this.offsetY = 0f;
        this.padding = 0;
        this.flags = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.owner = orig.owner;
        this.shapeAppearance = orig.shapeAppearance;
        this.cornerRadius = orig.cornerRadius;
        this.fillColor = orig.fillColor;
        this.strokeColor = orig.strokeColor;
        this.tintMode = orig.tintMode;
        this.tint = orig.tint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.flags = orig.flags;
        this.scaleY = orig.scaleY;
        this.offsetX = orig.offsetX;
        this.offsetY = orig.offsetY;
        this.padding = orig.padding;
        this.style = orig.style;
        // Bounds gets its own Rect, so later edits to one state's bounds do not move the other's.
        // A null bounds stays null. Color lists, owner and appearance are shared by reference.
        if (orig.bounds != null) {
            this.bounds = new Rect(orig.bounds);
        }
    }

    /**
     * In a fresh state, alpha 255 is fully opaque on Android's 0–255 scale. Scale is 1, offsets
     * and padding are 0, and cornerRadius is left at 0.
     */
    public ShapeState(ShapeModel owner) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.offsetX = 0f;
        this.offsetY = 0f;
        this.padding = 0;
        this.flags = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.owner = owner;
        shapeAppearance = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports that no configuration changes affect this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(this);
        drawable.dirty = true;
        return drawable;
    }
}
