/*
 * Tests how SplitInstallManager passes session-state broadcasts to its listeners and how
 * SessionStateDispatch hands them a changed copy. The receiver is registered once a listener is
 * present and updateReceiverRegistration runs, and it is dropped by the same call after the list
 * empties, so the listeners change first and the call follows.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import listeners.StateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplitInstallManagerTest {
    /**
     * A broadcast needs this action to reach the receiver; the state travels in a Bundle extra
     * named session_state.
     */
    private static final String ACTION = "com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService";

    @Test
    public void broadcastStateReachesListenersWhileRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        SplitInstallManager manager = new SplitInstallManager(app);
        List<Object> seen = new ArrayList<>();
        StateListener listener = seen::add;
        manager.stateListeners.add(listener);
        manager.updateReceiverRegistration();
        assertNotNull(manager.receiver);

        Bundle state = new Bundle();
        state.putInt("session_id", 7);
        state.putInt("status", 2);
        state.putLong("bytes_downloaded", 10L);
        app.sendBroadcast(new Intent(ACTION).putExtra("session_state", state));
        // Delivery happens on the main looper, so the looper is idled before counting what the
        // listener saw.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        SplitInstallSessionState got = (SplitInstallSessionState) seen.get(0);
        assertEquals(7, got.sessionId);
        assertEquals(10L, got.bytesDownloaded);

        manager.stateListeners.clear();
        manager.updateReceiverRegistration();
        assertNull(manager.receiver);
        app.sendBroadcast(new Intent(ACTION).putExtra("session_state", state));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the receiver gone, the second broadcast reaches nobody and the count stays at one.
        assertEquals(1, seen.size());
    }

    @Test
    public void sessionStateDispatchCopiesWithNewStatusAndError() {
        SplitInstallManager manager = new SplitInstallManager(RuntimeEnvironment.getApplication());
        List<Object> seen = new ArrayList<>();
        manager.stateListeners.add((StateListener) seen::add);
        ArrayList<String> modules = new ArrayList<>();
        modules.add("extra");
        // The arguments run session id, status, error code, bytes downloaded, total bytes, module
        // names, languages, resolution intent and split file intents, matching the toString below.
        SplitInstallSessionState state = new SplitInstallSessionState(3, 1, 0, 5L, 9L, modules, null, null, null);
        new SessionStateDispatch(manager, state, 6, -2).run();
        SplitInstallSessionState copy = (SplitInstallSessionState) seen.get(0);
        // Status 6 and error -2 replace 1 and 0 while every other field stays; the module list is
        // shared, not copied.
        assertEquals(new SplitInstallSessionState(3, 6, -2, 5L, 9L, modules, null, null, null), copy);
        assertSame(modules, copy.moduleNames);
        assertEquals("SplitInstallSessionState{sessionId=3, status=6, errorCode=-2, bytesDownloaded=5, totalBytesToDownload=9, moduleNamesNullable=[extra], languagesNullable=null, resolutionIntent=null, splitFileIntents=null}", copy.toString());
    }
}
