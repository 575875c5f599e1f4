/*
 * Checks two uses of SharedCallback, each built from an argument and an integer. The first test
 * compares the exact "Unsupported ..." text produced for an unset metric and for unrecognized
 * scope and state values. The second shows that a provider's result is stored in the proxy's
 * component, null included, and that create hands back the listener it was given.
 */
package io.bidmachine.media3.extractor.text.cea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import crashlytics.NativeComponentProxy;

import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedCallbackTest {

    @Test
    public void unsupportedMetricMessagesNameTheValue() {
        // The expected text lists the four accepted metric kinds, so changing that set in the code
        // under test changes this string.
        assertEquals("Unsupported Metric - METRIC_NOT_SET, it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric",
                new SharedCallback(new MetricRequirement(), 4).get());
        assertEquals("Unsupported VisibilityScope - UNRECOGNIZED", new SharedCallback(VisibilityMetric.VisibilityScope.UNRECOGNIZED, 5).get());
        assertEquals("Unsupported OverlapScope - UNRECOGNIZED", new SharedCallback(OverlapMetric.OverlapScope.UNRECOGNIZED, 6).get());
        assertEquals("Unsupported LifecycleState - UNRECOGNIZED", new SharedCallback(LifecycleMetric.LifecycleState.UNRECOGNIZED, 9).get());
    }

    @Test
    public void providerAndListenerHandOnWhatTheyHold() {
        NativeComponentProxy proxy = new NativeComponentProxy();
        CrashlyticsNativeComponent component = new CrashlyticsNativeComponent() {
        };
        new SharedCallback(proxy, 0).handle(() -> component);
        assertSame(component, proxy.component.get());
        // A null result replaces the component stored by the previous call rather than being
        // ignored, as the following assertNull shows.
        new SharedCallback(proxy, 0).handle(() -> null);
        assertNull(proxy.component.get());
        EventListener listener = new EventListener() {
        };
        // create returns the same listener instance, checked by identity, for the call built here.
        assertSame(listener, new SharedCallback(listener, 0).create(
                new OkHttpClient().newCall(new Request.Builder().url("https://api.example/").build())));
    }
}
