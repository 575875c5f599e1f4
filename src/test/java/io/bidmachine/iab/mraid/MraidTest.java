/*
 * Four independent checks of MRAID helpers: ScreenRects change detection, MraidLog formatting,
 * MraidStringCallback dispatch by action index, and scroll handling by MraidScrollGestureListener.
 * Only MraidLog.logLevel is static shared state, and it is set back to ERROR after use.
 */
package io.bidmachine.iab.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MraidTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void rectsUpdateOnlyWhenChangedWithDpHalved() {
        ScreenRects rects = new ScreenRects(RuntimeEnvironment.getApplication());
        // x 10, y 20, width 101 and height 200 span px 10..111 by 20..220; halved and rounded this
        // gives dp (5, 10, 56, 110), the 55.5 right edge rounding up.
        assertTrue(rects.updateRectIfChanged(rects.getScreenRectPx(), rects.getScreenRectDp(), 10, 20, 101, 200));
        assertEquals(new Rect(5, 10, 56, 110), rects.getScreenRectDp());
        // The same values again report no change.
        assertFalse(rects.updateRectIfChanged(rects.getScreenRectPx(), rects.getScreenRectDp(), 10, 20, 101, 200));
    }

    @Test
    public void logTextsAreFormattedWhenLogged() {
        ShadowLog.clear();
        // DEBUG lets the debug, info and error calls below all print.
        MraidLog.logLevel = android.util.Log.DEBUG;
        MraidLog.logDebug("Mraid", "loaded %s in %d ms", "ad", 12);
        MraidLog.logInfoLazy("Mraid", new MraidLogMessageBuilder("x", 8));
        // A null tag prints as [null].
        MraidLog.logErrorLazy(null, MraidCallbackMessage.CLOSE);
        MraidLog.logLevel = android.util.Log.ERROR;
        // All three lines go to the MraidLog tag, prefixed with the caller's tag in brackets, in
        // call order.
        assertEquals("[Mraid] loaded ad in 12 ms", ShadowLog.getLogsForTag("MraidLog").get(0).msg);
        assertEquals("[Mraid] URL x is missing parameters", ShadowLog.getLogsForTag("MraidLog").get(1).msg);
        assertEquals("[null] Callback - onClose", ShadowLog.getLogsForTag("MraidLog").get(2).msg);
    }

    @Test
    public void stringCallbacksOpenOrPlay() {
        List<String> seen = new ArrayList<>();
        MraidAdView view = new MraidAdView(new MraidAdView.Listener() {
            @Override
            public void onOpen(MraidAdView v, String url) {
                seen.add("open " + url);
            }

            @Override
            public void onPlayVideo(MraidAdView v, String url) {
                seen.add("play " + url);
            }
        });
        // Action 0 forwards the string to onOpen and action 1 to onPlayVideo.
        new MraidStringCallback(view, 0).invoke("https://a.example");
        new MraidStringCallback(view, 1).invoke("https://v.example/v.mp4");
        assertEquals(List.of("open https://a.example", "play https://v.example/v.mp4"), seen);
    }

    @Test
    public void scrollsAreConsumed() {
        GestureDetector detector = new GestureDetector(RuntimeEnvironment.getApplication(), new MraidScrollGestureListener());
        long t = SystemClock.uptimeMillis();
        detector.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A 190-pixel move after ACTION_DOWN counts as a scroll, and the true result shows the
        // listener consumed it.
        assertTrue(detector.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0)));
    }
}
