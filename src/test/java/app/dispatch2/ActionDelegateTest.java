/*
 * Tests ActionDelegate, whose last constructor integer picks the action applied to the receiver. A
 * helper fixes the other constructor arguments. One test compares thread-check results on the test
 * thread and on a named worker thread. The other checks actions that set flags, pass a value to a
 * listener or wrap the receiver.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k_2;

import io.bidmachine.rendering.internal.controller.K_2;
import io.bidmachine.rendering.internal.controller.i_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDelegateTest {
    /**
     * Every call passes the same name and signature arguments and varies only the receiver and the
     * kind, and the result is returned for the assertions.
     */
    private static Object call(Object receiver, int kind) {
        return new ActionDelegate(0, receiver, Object.class, "run", "run()V", 0, kind).invoke();
    }

    @Test
    public void threadChecksLookAtTheNameAndTheMainLooper() throws Exception {
        // On the test's own thread kind 2 reports false.
        assertEquals(false, call(null, 2));
        Object[] seen = new Object[3];
        // The results go into an array because the lambda cannot assign local variables, and join
        // makes them visible before the asserts. With this thread name, kinds 0 and 2 report true
        // and kind 1 reports false.
        Thread thread = new Thread(() -> {
            seen[0] = call(null, 0);
            seen[1] = call(null, 1);
            seen[2] = call(null, 2);
        }, "Firebase Background Thread #3");
        thread.start();
        thread.join();
        assertEquals(true, seen[0]);
        assertEquals(false, seen[1]);
        assertEquals(true, seen[2]);
    }

    @Test
    public void rendererActionsSetFlagsCloseAndBuildControllers() {
        c renderer = new c();
        // Kind 6 leaves the renderer's p state true.
        call(renderer, 6);
        assertTrue(renderer.p.getValue());

        M_2 owner = new M_2();
        // Kind 8 sets k to true and leaves i false.
        call(owner, 8);
        assertTrue(owner.k.getValue());
        assertFalse(owner.i.getValue());

        List<String> told = new ArrayList<>();
        v_2 controller = new v_2(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        controller.e = new k_2() {
            @Override
            public void c(String value) {
                told.add(value);
            }
        };
        // Kind 9 passes an empty string to the listener assigned to e.
        call(controller, 9);
        assertEquals(List.of(""), told);

        K_2 source = new K_2();
        // Kind 16 returns an object whose source is the receiver itself.
        assertSame(source, ((i_2) call(source, 16)).source);
    }
}
