/*
 * Every draw reads the colour, alpha and corner radius from the ShapeState, so setAlpha writes the
 * alpha into that state and then asks for a redraw. The state object itself is returned as the
 * constant state.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its state's shape: a rectangle with rounded corners, filled with the fill colour.
 */
public class ShapeDrawable extends Drawable {
    public final ShapeState state;
    public boolean dirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a fill colour nothing is drawn, and dirty keeps its value.
        if (state.fillColor == null) {
            return;
        }
        // Uses the colour for the drawable's current state set, or the list's default colour when
        // that set has no entry.
        paint.setColor(state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor()));
        // Alpha is set after the colour because setColor also replaces the paint's alpha with the
        // colour's own alpha.
        paint.setAlpha(state.alpha);
        canvas.drawRoundRect(new RectF(getBounds()), state.cornerRadius, state.cornerRadius, paint);
        dirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
