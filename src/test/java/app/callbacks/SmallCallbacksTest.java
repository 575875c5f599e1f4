/*
 * Tests three small callbacks. CacheFileFilter in mode 1 accepts only files with an extension, and
 * ClickListener in mode 3 runs its action once per click. CrashHandler in mode 1 checks the stack
 * of a throwable or its cause for frames under the com.moloco.sdk package, logs "SDK Crashed"
 * under ErrorReportingApi or "App Crashed" under CrashHandlerService, and then passes the
 * throwable on to the previous handler.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.recorder.c;
import com.moloco.sdk.internal.error.crash.a;
import com.moloco.sdk.internal.error.crash.b;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmallCallbacksTest {
    private final List<Throwable> handed = new ArrayList<>();
    /**
     * Collects each throwable passed on, so tests can check that the handler forwards it after
     * logging.
     */
    private final Thread.UncaughtExceptionHandler previous = (thread, t) -> handed.add(t);

    @Before
    public void setUp() {
        // ShadowLog is static, so clearing it keeps per-tag log counts local to each test.
        ShadowLog.clear();
    }

    @Test
    public void cacheFileFilterAcceptsFilesWithAnExtension() {
        CacheFileFilter filter = new CacheFileFilter(null, 1);
        assertTrue(filter.accept(new File("video.mp4")));
        assertFalse(filter.accept(new File("video")));
    }

    @Test
    public void clickListenerRunsItsAction() {
        int[] runs = {0};
        new ClickListener(() -> runs[0]++, 3).onClick(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals(1, runs[0]);
    }

    /**
     * A single frame makes the class name alone decide whether the crash counts as SDK or app.
     */
    private static Throwable thrownAt(String className) {
        Throwable t = new IllegalStateException("boom");
        t.setStackTrace(new StackTraceElement[] {new StackTraceElement(className, "run", "X.java", 1)});
        return t;
    }

    private void crash(List<?> filters, Throwable t) {
        // Builds the handler with the given filter list and the collecting previous handler, then
        // sends it the throwable.
        new CrashHandler(new b(new a(filters, new c()), previous), 1).uncaughtException(Thread.currentThread(), t);
    }

    @Test
    public void crashHandlerTellsSdkCrashFromAppCrashThenHandsOn() {
        Throwable sdk = thrownAt("com.moloco.sdk.internal.Renderer");
        crash(Collections.singletonList("filter"), sdk);
        // A frame under com.moloco.sdk is reported as an SDK crash, and the same throwable still
        // reaches the previous handler.
        assertEquals("SDK Crashed", ShadowLog.getLogsForTag("ErrorReportingApi").get(0).msg);
        assertSame(sdk, handed.get(0));

        Throwable app = thrownAt("com.game.Main");
        crash(Collections.singletonList("filter"), app);
        // A frame outside the SDK is logged under CrashHandlerService and is also forwarded.
        assertEquals(1, ShadowLog.getLogsForTag("CrashHandlerService").size());
        assertSame(app, handed.get(1));
    }

    @Test
    public void crashHandlerLooksAtTheCauseAndNeedsAFilter() {
        // The outer exception's stack is this test's own, so a match here can only come from the
        // cause's SDK frame.
        Throwable wrapped = new RuntimeException(thrownAt("com.moloco.sdk.Ad"));
        crash(Collections.singletonList("filter"), wrapped);
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReportingApi").size());

        // With no filters, the same SDK frame is not reported as an SDK crash; the
        // ErrorReportingApi count stays at 1 and the crash is logged as an app crash.
        crash(Collections.emptyList(), thrownAt("com.moloco.sdk.Ad"));
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReportingApi").size());
        assertEquals("App Crashed", ShadowLog.getLogsForTag("CrashHandlerService").get(0).msg);
    }
}
