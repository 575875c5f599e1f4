/*
 * JUnit tests for two runnables picked by case number. ActionRunnable case 7 passes an audio focus
 * change to a listener whose manager logs each state change, player command and focus release into
 * a shared list, so the tests compare the exact order of those calls for each kind of change.
 * CallbackRunnable case 21 runs a flush and must count down its latch.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import com.google.android.exoplayer2.A_2;
import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import flush.Flusher;

import org.junit.Test;

public class DispatchRunnablesTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * The anonymous manager overrides c and a, and its command executor adds to the same list, so
     * the order of state changes and commands can be checked together.
     */
    private com.google.android.exoplayer2.c focusListener(int contentType) {
        com.google.android.exoplayer2.d manager = new com.google.android.exoplayer2.d() {
            @Override public void c(int state) { calls.add("state " + state); }
            @Override public void a() { calls.add("abandon"); }
        };
        manager.c = new A_2() {
            @Override public void executePlayerCommand(int command) { calls.add("command " + command); }
        };
        manager.d = new AudioAttributes();
        manager.d.contentType = contentType;
        com.google.android.exoplayer2.c listener = new com.google.android.exoplayer2.c();
        listener.d = manager;
        return listener;
    }

    /**
     * Clearing first means each returned list holds only the calls made by this one change.
     */
    private List<String> focus(int change, int contentType) {
        calls.clear();
        new ActionRunnable(change, 7, focusListener(contentType)).run();
        return new ArrayList<>(calls);
    }

    @Test
    public void audioFocusChangesDriveThePlayer() {
        // Gaining focus sets state 1 before sending command 1.
        assertEquals(List.of("state 1", "command 1"), focus(AudioManager.AUDIOFOCUS_GAIN, 0));
        assertEquals(List.of("state 3"), focus(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, 0));
        // Speech (content type 1) pauses instead of ducking, as does a plain transient loss.
        assertEquals(List.of("command 0", "state 2"), focus(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, 1));
        assertEquals(List.of("command 0", "state 2"), focus(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, 0));
        // A permanent loss sends command -1 and then releases focus.
        assertEquals(List.of("command -1", "abandon"), focus(AudioManager.AUDIOFOCUS_LOSS, 0));
        // An unknown change value such as 42 produces no calls.
        assertEquals(List.of(), focus(42, 0));
    }

    @Test
    public void forcedFlushReleasesTheLatchEvenWhenItFails() {
        CountDownLatch latch = new CountDownLatch(1);
        // A count of zero shows that case 21 released the latch whichever way the flush ended.
        new CallbackRunnable(21, new Flusher(), latch).run();
        assertEquals(0, latch.getCount());
    }
}
