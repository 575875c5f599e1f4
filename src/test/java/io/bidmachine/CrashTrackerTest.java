/*
 * Checks crash and ANR reporting end to end. An uncaught exception is written to a file under the
 * app's files directory, and a later pending-crash report turns each file into a tracking event
 * and deletes it. ANRs are found by filtering the activity manager's exit records against a stored
 * start time. Tracking events show up as log lines under the BidMachineTracking tag, which setUp
 * clears before each test.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import io.bidmachine.protobuf.SdkCrashSignalConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
    }

    private static List<ShadowLog.LogItem> tracked() {
        return ShadowLog.getLogsForTag("BidMachineTracking");
    }

    @Test
    public void crashIsSavedThenSentOnTheNextStartAndDeleted() throws Exception {
        Throwable[] passedOn = new Throwable[1];
        Throwable crash = new IllegalStateException("bad state", new RuntimeException("root"));
        // Besides saving the crash, the handler passes the same throwable on to the wrapped
        // handler. The file records the top-level exception as message and its cause as
        // extendedMessage.
        new BidMachineExceptionHandler(app, (thread, e) -> passedOn[0] = e)
                .uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, passedOn[0]);
        File dir = new File(app.getFilesDir(), "bidmachine/crashes");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()));
        assertTrue(text, text.contains("message=java.lang.IllegalStateException: bad state\n"));
        assertTrue(text, text.contains("extendedMessage=java.lang.RuntimeException: root\n"));

        CrashTracker.INSTANCE.reportPendingCrashes(app);
        assertEquals(0, dir.listFiles().length);
        assertEquals(1, tracked().size());
        // The cause appears as a nested error inside the reported one.
        assertTrue(tracked().get(0).msg, tracked().get(0).msg.endsWith(
                "LoadError(104, java.lang.IllegalStateException: bad state, LoadError(-1, java.lang.RuntimeException: root))"));
    }

    @Test
    public void anrSinceThePreviousStartIsReported() throws Exception {
        ActivityManager am = app.getSystemService(ActivityManager.class);
        // Each record is a timestamp and a reason. Of the ANRs at 500, 2000 and 3000, only the one
        // at 2000 is reported, with a window from the stored start 1000 to 2000; the crash at 1500
        // is ignored.
        long[][] exits = {{500, ApplicationExitInfo.REASON_ANR}, {3000, ApplicationExitInfo.REASON_ANR},
                {1500, ApplicationExitInfo.REASON_CRASH}, {2000, ApplicationExitInfo.REASON_ANR}};
        for (long[] exit : exits) {
            shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                    .setProcessName(app.getPackageName()).setTimestamp(exit[0]).setReason((int) exit[1])
                    .setDescription("at " + exit[0]).build());
        }
        AppPreferences.get(app).edit().putLong("anr_tracker_start_time", 1000).commit();
        SdkCrashSignalConfig config = new SdkCrashSignalConfig();
        config.anrTrackingEnabled = true;
        AnrTracker.initAndReport(app, config);

        // The start time moves forward during the call, while the report arrives asynchronously,
        // so the test polls for up to 5 seconds.
        assertTrue(AppPreferences.get(app).getLong("anr_tracker_start_time", 0) > 1000);
        for (int i = 0; i < 100 && tracked().isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, tracked().size());
        assertEquals("AnrReport 1000..2000 LoadError(104, at 2000)", tracked().get(0).msg);

        config.anrTrackingEnabled = false;
        AnrTracker.initAndReport(app, config);
        // With tracking disabled, the start time is stored as 0 rather than removed, since the -1
        // default is not returned.
        assertEquals(0, AppPreferences.get(app).getLong("anr_tracker_start_time", -1));
    }
}
