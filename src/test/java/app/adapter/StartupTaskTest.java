/*
 * Checks that running StartupTask twice with the same mode does its setup only once. Mode 0 must
 * create the static SplitInstallManager instance, set its receiverEnabled flag and register
 * exactly one receiver for the split-install action, and a second run must keep both. Mode 1 must
 * make Omid active and set Y_2.b, and a second run must leave the Partner held in Y_2.c unchanged.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.network.SplitInstallManager;

import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;

import io.bidmachine.internal.Y_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    /**
     * Robolectric's application; its shadow records every receiver that the task registers against
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The instance is static and outlives a test, so clearing it makes the first run here
        // build a new manager.
        SplitInstallManager.instance = null;
    }

    /**
     * Counts registered receivers whose filter has the split-install action; a count of 1 after
     * two runs shows the second run added no duplicate.
     */
    private long splitInstallReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService"))
                .count();
    }

    @Test
    public void splitInstallReceiverIsKeptRegisteredOnce() {
        new StartupTask(app, 0).run();
        SplitInstallManager manager = SplitInstallManager.instance;
        assertTrue(manager.receiverEnabled);
        assertEquals(1, splitInstallReceivers());

        new StartupTask(app, 0).run();
        // The second run must reuse the existing manager rather than replace it.
        assertSame(manager, SplitInstallManager.instance);
        assertEquals(1, splitInstallReceivers());
    }

    @Test
    public void measurementSdkIsActivatedOnce() {
        new StartupTask(app, 1).run();
        assertTrue(Omid.isActive());
        assertTrue(Y_2.b.get());
        Partner partner = Y_2.c;

        new StartupTask(app, 1).run();
        // An identical Partner after the second run shows activation happened only once.
        assertSame(partner, Y_2.c);
    }
}
