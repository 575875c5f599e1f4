/*
 * Runs DeferredActionRunnable with a numeric action, a target and an argument, checking the effect
 * of several action codes. The run helper builds and runs one runnable on the calling thread, so
 * each assertion sees the result at once. Codes 27 and 28 fill provider holders, 16 copies device
 * values into an init request builder, and 17 and 13 show that exceptions thrown by invoked code
 * do not leave run.
 */
package io.bidmachine.media3.exoplayer.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Build;

import com.google.firebase.inject.Provider;

import components.DeferredProviderSlot;
import components.LazyProviderSet;

import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.rendering.internal.adform.html.HtmlAdForm;
import io.bidmachine.rendering.model.HtmlSource;
import io.bidmachine.util.RenderingPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionRunnableTest {

    private static void run(int action, Object target, Object argument) {
        new DeferredActionRunnable(action, target, argument).run();
    }

    @Test
    public void providerSlotIsFilledOnceAndLazySetQueuesUntilResolved() {
        List<Provider<?>> ready = new ArrayList<>();
        DeferredProviderSlot slot = new DeferredProviderSlot();
        // The handler records the provider it is given; once filled, the slot drops its handler.
        slot.handler = ready::add;
        Provider<Object> provider = () -> "value";
        run(27, slot, provider);
        assertSame(provider, slot.delegate);
        assertEquals(List.of(provider), ready);
        assertEquals(null, slot.handler);
        // Filling the same slot a second time throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(27, slot, provider));

        LazyProviderSet set = new LazyProviderSet();
        // With no resolved set the provider is queued in pendingProviders; once resolvedValues
        // exists, a later provider's value is added to it instead.
        run(28, set, provider);
        assertEquals(Set.of(provider), set.pendingProviders);
        set.resolvedValues = new HashSet<>();
        run(28, set, (Provider<Object>) () -> "later");
        assertEquals(Set.of("later"), set.resolvedValues);
    }

    @Test
    public void deviceValuesGoIntoTheInitRequestAndActionsFailQuietly() {
        InitRequest.Builder builder = new InitRequest.Builder();
        // Copies Build.MODEL and Build.HARDWARE into model and hwv.
        run(16, new DeviceInfo(RuntimeEnvironment.getApplication()), builder);
        assertEquals(Build.MODEL, builder.model);
        assertEquals(Build.HARDWARE, builder.hwv);

        io.bidmachine.Executable<Object> failing = value -> {
            throw new IllegalStateException("ignored " + value);
        };
        // The executable throws, yet run returns normally.
        run(17, failing, "x");

        List<Object> seen = new ArrayList<>();
        HtmlAdForm form = new HtmlAdForm() {
            @Override
            public void onLoadFailed(RenderingPayload payload) {
                seen.add(payload.getCause().getMessage());
            }
        };
        // Action 13 hands the source to the form callback; when the callback throws, its message
        // reaches onLoadFailed instead of escaping.
        form.callback = loaded -> seen.add(loaded.source);
        HtmlSource source = new HtmlSource();
        run(13, form, source);
        form.callback = loaded -> {
            throw new IllegalStateException("listener broke");
        };
        run(13, form, source);
        assertEquals(List.of(source, "listener broke"), seen);
    }
}
