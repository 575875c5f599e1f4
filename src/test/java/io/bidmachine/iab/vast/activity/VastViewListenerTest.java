/*
 * Feeds VastViewListener.onVideoProgress with percent, duration and position in milliseconds, and
 * checks three behaviours chosen by the listener's index: 0 drives the skip countdown, 1 tracks
 * quartile events, 2 updates the progress control and detects a stalled video. Each test puts a
 * stub control, request or event sink on a fresh VastView and records what it receives in seen.
 */
package io.bidmachine.iab.vast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import io.bidmachine.iab.vast.VastProgressEvent;
import io.bidmachine.iab.vast.VastRequest;
import io.bidmachine.iab.view.ProgressControl;
import io.bidmachine.iab.view.SkipControl;
import io.bidmachine.internal.AdEventSink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VastViewListenerTest {

    private final List<String> seen = new ArrayList<>();
    private final VastView view = new VastView(RuntimeEnvironment.getApplication());

    @Test
    public void skipCountdownThenSkipEnabledOnce() {
        view.skipControl = new SkipControl() {
            @Override
            public void setSkipProgress(int percent, int remainingSeconds) {
                seen.add(percent + "% " + remainingSeconds + "s");
            }
        };
        // Offset 5 s: 2000 ms gives 40% with 3 s left, 4100 ms gives 82% with 1 s left, 5000 ms
        // gives 100% with 0 s, and the 6000 ms call adds nothing once skip is ready.
        view.state.skipOffset = 5f;
        VastViewListener listener = new VastViewListener(view, 0);
        for (int time : new int[]{2000, 4100, 5000, 6000}) listener.onVideoProgress(0f, 30000, time);
        assertEquals(List.of("40% 3s", "82% 1s", "100% 0s"), seen);
        assertTrue(view.state.skipReady);
    }

    @Test
    public void quartilesAreTrackedOnceEachInOrder() {
        view.vastRequest = new VastRequest() {
            @Override
            public void trackEvent(VastProgressEvent event) {
                seen.add(event.name());
            }
        };
        view.vastListener = new AdEventSink() {
            @Override
            public void onAdEvent(int kind) {
                seen.add("event " + kind);
            }

            @Override
            public void onVideoStarted(float duration, float volume) {
                seen.add("started " + duration + " " + volume);
            }
        };
        // Muted state is reported as volume 0.0 in onVideoStarted.
        view.state.muted = true;
        VastViewListener listener = new VastViewListener(view, 1);
        // Seven calls with repeats yield start, firstQuartile, midpoint and thirdQuartile once
        // each, in order; the started and event callbacks show up after them, once the main looper
        // is idled.
        for (float progress : new float[]{1f, 10f, 30f, 90f, 90f, 90f, 95f}) listener.onVideoProgress(progress, 30000, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "firstQuartile", "midpoint", "thirdQuartile",
                "started 30000.0 0.0", "event 4", "event 5", "event 6"), seen);
    }

    @Test
    public void progressMovesForwardAndAStalledVideoIsAnError() {
        view.progressControl = new ProgressControl() {
            @Override
            public void setProgress(float percent, int positionSec, int durationSec) {
                seen.add(percent + " " + positionSec + "/" + durationSec);
            }
        };
        VastViewListener listener = new VastViewListener(view, 2);
        // 50% of 10500 ms at 5000 ms shows 5/10, so seconds are truncated.
        listener.onVideoProgress(50f, 10500, 5000);
        // The lower position 4000 is dropped, so progress never moves back.
        listener.onVideoProgress(40f, 10500, 4000);
        listener.onVideoProgress(97f, 10500, 10200);
        assertEquals(List.of("50.0 5/10", "97.0 10/10"), seen);

        // Repeating one position counts as a stall; the loop stops as soon as the view hides,
        // after at most 40 calls.
        for (int i = 0; i < 40 && view.getVisibility() == View.VISIBLE; i++) listener.onVideoProgress(97f, 10500, 10200);
        assertEquals(View.GONE, view.getVisibility());
        // The view is hidden with hangCount at 3.
        assertEquals(3, view.hangCount);
    }
}
