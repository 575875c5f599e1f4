/*
 * Tests several small dispatch classes under Robolectric, each built with an integer that the
 * tests pair with a matching receiver. Each test builds the objects the chosen branch reaches,
 * runs the dispatcher once or twice, and checks the visible effect: a stored preference, a timeout
 * field, listener calls, recorded events, a returned string or a finished job. Every test creates
 * its own receivers, so no state carries from one test to the next.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import io.bidmachine.iab.mraid.A_2;
import io.bidmachine.media3.exoplayer.audio.i_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceKeys;

import timeouts.TimeoutSettings;

@RunWith(RobolectricTestRunner.class)
public class SmallDispatchJobsTest {
    @Test
    public void storesTheLongPreferenceAndOnlyValidTimeouts() {
        MutablePreferences preferences = PreferencesFactory.createMutable();
        // With integer 1 the function writes 42 into the mutable preferences under the long key
        // and returns null, so the test checks both the return value and the stored value.
        assertNull(new TimeoutValueFunction1(42L, 1).invoke(preferences));
        assertEquals(42L, (long) preferences.get(PreferenceKeys.longValueKey));

        TimeoutSettings settings = new TimeoutSettings();
        // With integer 3 the receiver is a TimeoutSettings, and a positive value such as 500 is
        // stored in its timeout field.
        new TimeoutValueFunction1(500L, 3).invoke(settings);
        assertEquals(500L, settings.timeout);
        // A zero timeout is rejected with IllegalArgumentException, and the next assertion shows
        // that the earlier 500 stays in place.
        assertThrows(IllegalArgumentException.class, () -> new TimeoutValueFunction1(0L, 3).invoke(settings));
        assertEquals(500L, settings.timeout);
    }

    @Test
    public void pixelCopyHandsTheBitmapOnlyOnSuccess() {
        List<Object> results = new ArrayList<>();
        // The listener records a failure as the string "failed" and a success as the bitmap
        // itself, so the order of the list shows which callback each result code reached.
        io.bidmachine.rendering.internal.screenshot.a_2 listener = new io.bidmachine.rendering.internal.screenshot.a_2() {
            @Override
            public void a() {
                results.add("failed");
            }

            @Override
            public void a(Bitmap bitmap) {
                results.add(bitmap);
            }
        };
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // SUCCESS hands over the bitmap, and ERROR_TIMEOUT goes to the no-argument callback, which
        // gives the list [bitmap, "failed"].
        new PixelCopyCallback(1, listener, bitmap).onPixelCopyFinished(PixelCopy.SUCCESS);
        new PixelCopyCallback(1, listener, bitmap).onPixelCopyFinished(PixelCopy.ERROR_TIMEOUT);
        assertEquals(List.of(bitmap, "failed"), results);
    }

    @Test
    public void togglesSetTheFlagOnceAndSurviveAMissingView() {
        List<Integer> events = new ArrayList<>();
        // The nested receivers are assigned by hand so that the integer-9 branch can reach the
        // event callback, which records only the event number.
        i_2 sink = new i_2();
        sink.b = new i_2.Player();
        sink.b.b = new i_2.Impl();
        sink.b.b.n = new i_2.Events() {
            @Override
            public void e(int event, Object payload) {
                events.add(event);
            }
        };
        // Two runs with true leave the flag set but produce a single event 23, so a run that finds
        // the flag already set must not emit again.
        new SwitchedRunnable(9, sink, true).run();
        new SwitchedRunnable(9, sink, true).run();
        assertTrue(sink.b.b.b0);
        assertEquals(List.of(23), events);

        List<Boolean> flags = new ArrayList<>();
        io.bidmachine.ads.networks.mraid.a_2 adapter = new io.bidmachine.ads.networks.mraid.a_2();
        // This run happens before the adapter's b field is assigned and must return without
        // throwing.
        new SwitchedRunnable(8, adapter, true).run();
        adapter.b = new A_2(null, null);
        adapter.b.j = new A_2.Controller() {
            @Override
            public void j(boolean flag) {
                flags.add(flag);
            }
        };
        // Once the inner object and its controller are set, the false argument is passed through
        // exactly once.
        new SwitchedRunnable(8, adapter, false).run();
        assertEquals(List.of(false), flags);
    }

    @Test
    public void jsCommandTextNamesTheCommand() {
        // The supplier puts the fixed handler text in front of the command name.
        assertEquals("handleJsCommand - close", new StringSupplier("close", 1).invoke());
    }

    @Test
    public void scheduledJobIsFinishedWithoutReschedule() {
        // Robolectric builds the service so that its shadow can report whether the job was
        // finished and with which reschedule flag.
        com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService service =
                org.robolectric.Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
        // Integer 22 with a null third argument finishes the job without asking for a reschedule.
        new CallbackRunnable(22, service, null).run();
        assertTrue(org.robolectric.Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(org.robolectric.Shadows.shadowOf(service).getIsRescheduleNeeded());
    }
}
