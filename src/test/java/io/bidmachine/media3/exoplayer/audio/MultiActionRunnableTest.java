/*
 * Checks two actions of MultiActionRunnable chosen by the last constructor argument. Action 0
 * releases an AudioTrack, posts the listener call to a handler and updates the static x_2.k0 and
 * x_2.l0; action 1 opens a click url through an activity intent and reports an UrlOpenResult to a
 * callback. seen collects notifications and results across the calls of one test.
 */
package io.bidmachine.media3.exoplayer.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.Executable;
import io.bidmachine.media3.exoplayer.hls.c;
import io.bidmachine.util.UrlOpenResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MultiActionRunnableTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /**
     * The track is uninitialized right after run returns, so the release happens on the calling
     * thread.
     */
    private void release(h2.e listener) {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        new MultiActionRunnable(track, listener, new Handler(Looper.getMainLooper()), new j_2(), 0).run();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
    }

    @Test
    public void trackReleaseNotifiesAndShutsTheExecutorDownWithTheLastOne() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Starts with a count of 2, so two releases are needed to reach zero.
        x_2.k0 = executor;
        x_2.l0 = 2;
        release(new h2.e() {
            @Override
            public void a(Object config) {
                seen.add(config);
            }
        });
        // The listener is called through the main-looper handler, so nothing is seen until idle.
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals(1, x_2.l0);
        // The last release, with a null listener, brings l0 to 0, clears k0 and shuts the executor
        // down.
        release(null);
        assertEquals(0, x_2.l0);
        assertNull(x_2.k0);
        assertTrue(executor.isShutdown());
    }

    private void open(String url) {
        Executable<UrlOpenResult> callback = seen::add;
        new MultiActionRunnable(new c(null), app, Uri.parse(url), callback, 1).run();
    }

    @Test
    public void clickUrlsOpenWithTheirCustomParameters() {
        // With bmcp=lraw_rcp the started url loses the bmcp parameter but keeps both x values in
        // order; with bmcp=lraw the url opens unchanged.
        open("https://ad.example/landing?bmcp=lraw_rcp&x=1&x=2");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ad.example/landing?x=1&x=2", started.getDataString());
        open("https://ad.example/landing?bmcp=lraw&x=1");
        assertEquals("https://ad.example/landing?bmcp=lraw&x=1", shadowOf(app).getNextStartedActivity().getDataString());
        // A market url is opened as given.
        open("market://details?id=com.example.game");
        assertEquals("market://details?id=com.example.game", shadowOf(app).getNextStartedActivity().getDataString());
        // Empty and blank urls report FAILED without starting an activity.
        open("");
        open("   ");
        assertEquals(List.of(UrlOpenResult.OPENED, UrlOpenResult.OPENED, UrlOpenResult.OPENED,
                UrlOpenResult.FAILED, UrlOpenResult.FAILED), seen);
    }

    @Test
    public void plainHttpClickUrlsOpenOnTheirOwnThread() throws InterruptedException {
        // A plain https url reports its result from another thread, so the test polls up to about
        // 2 s (100 times 20 ms).
        open("https://ad.example/landing?x=1");
        for (int i = 0; i < 100 && seen.isEmpty(); i++) Thread.sleep(20);
        assertEquals(List.of(UrlOpenResult.OPENED), seen);
        assertEquals("https://ad.example/landing?x=1", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
