package io.bidmachine.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.Rect;

import io.bidmachine.iab.mraid.MraidLog;
import io.bidmachine.iab.mraid.ScreenRects;
import io.bidmachine.iab.utils.ClickDistribution;
import io.bidmachine.iab.utils.ClickPointHelper;
import io.bidmachine.rendering.model.ClickArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClickAndScreenTest {

    @Test
    public void seededClickPointsRepeatAndStayInTheirArea() {
        ClickArea area = new ClickArea(new PointF(0.5f, 0.5f), new PointF(0.1f, 0.2f), 42);
        PointF first = ClickPointHelper.generateClickPoint(area, ClickDistribution.DIAGONAL);
        assertEquals(first, ClickPointHelper.generateClickPoint(area, ClickDistribution.DIAGONAL));
        assertTrue(first.x >= 0.4f && first.x < 0.6f && first.y >= 0.3f && first.y < 0.7f);

        ClickArea edge = new ClickArea(new PointF(0.1f, 0.9f), new PointF(0.5f, 0.5f), null);
        for (int i = 0; i < 50; i++) {
            PointF p = ClickPointHelper.generateClickPoint(edge, ClickDistribution.AXIS);
            assertTrue(p.toString(), p.x >= 0.1f && p.x <= 1f && p.y >= 0f && p.y <= 0.9f);
        }
    }

    @Test
    public void clickPointsFromMapsOnlyInsideTheUnitSquare() {
        assertEquals(new PointF(0.25f, 1f), ClickDistribution.pointFromMap(java.util.Map.of("x", "0.25", "y", 1)));
        assertEquals(null, ClickDistribution.pointFromMap(java.util.Map.of("x", 1.5, "y", 0.5)));
        assertEquals(null, ClickDistribution.pointFromMap(java.util.Map.of("x", 0.5)));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rectsUpdateOnlyWhenChangedWithDpHalved() {
        ScreenRects rects = new ScreenRects(RuntimeEnvironment.getApplication());
        assertTrue(rects.updateRectIfChanged(rects.getScreenRectPx(), rects.getScreenRectDp(), 10, 20, 101, 200));
        assertEquals(new Rect(5, 10, 56, 110), rects.getScreenRectDp());
        assertFalse(rects.updateRectIfChanged(rects.getScreenRectPx(), rects.getScreenRectDp(), 10, 20, 101, 200));
    }

    @Test
    public void logTextsAreFormattedWhenLogged() {
        ShadowLog.clear();
        MraidLog.logLevel = android.util.Log.DEBUG;
        MraidLog.logDebug("Mraid", "loaded %s in %d ms", "ad", 12);
        MraidLog.logInfoLazy("Mraid", new io.bidmachine.iab.mraid.MraidLogMessageBuilder("x", 8));
        MraidLog.logErrorLazy(null, io.bidmachine.iab.mraid.MraidCallbackMessage.CLOSE);
        MraidLog.logLevel = android.util.Log.ERROR;
        assertEquals("[Mraid] loaded ad in 12 ms", ShadowLog.getLogsForTag("MraidLog").get(0).msg);
        assertEquals("[Mraid] URL x is missing parameters", ShadowLog.getLogsForTag("MraidLog").get(1).msg);
        assertEquals("[null] Callback - onClose", ShadowLog.getLogsForTag("MraidLog").get(2).msg);
    }
}
