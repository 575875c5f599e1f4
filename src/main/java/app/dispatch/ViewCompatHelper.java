/*
 * Static wrappers for View shadow colours, window cutout mode and text-layout settings. The two
 * cutout helpers set opposite modes on the same LayoutParams field; the params still have to be
 * applied to the window afterwards.
 */
package app.dispatch;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

public abstract class ViewCompatHelper {
    /**
     * color is a packed ARGB int used for the spot shadow cast by the view's outline.
     */
    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void enableCutoutMode(WindowManager.LayoutParams attributes) {
        // ALWAYS lets the window extend into the cutout area on every screen edge; resetCutoutMode
        // restores DEFAULT.
        attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams
                        .LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * Returns an unbuilt builder seeded with the paint; build() must be called to obtain the
     * params.
     */
    public static PrecomputedText.Params.Builder createTextParams(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    /**
     * true makes line height account for taller fallback fonts, so their glyphs are not clipped.
     */
    public static void setUseFallbackLineSpacing(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }

    public static void resetCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
