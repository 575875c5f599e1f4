/*
 * Drives CallbackRunnable through its cases 17, 18, 22, 23, 26, 27 and 28. Each instance takes a
 * case number, a target and an argument, and acts on the target according to the case. Each test
 * gives it a subclassed or field-stubbed target that records what it receives, calls run, and
 * compares the recorded calls. Case 23 is one waterfall step and is tested through
 * RecordingLoader, whose stubbed cache and factory choose between a cached ad, a newly made ad and
 * none. RecordingListener receives what cases 26 and 27 report.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.iab.omid.library.appodeal.adsession.AdSession;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.ads.networks.gam_dynamic.B;
import io.bidmachine.ads.networks.gam_dynamic.C;
import io.bidmachine.ads.networks.gam_dynamic.m_2;
import io.bidmachine.ads.networks.gam_dynamic.n_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import q2.w_2;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {

    @Test
    public void purchaseHistoryQueryGetsACopyAndSwallowsItsFailure() {
        List<Object> seen = new ArrayList<>();
        // The override records the product list it gets and then throws, so the test can check
        // both the list passed in and that run lets no exception escape.
        e0.g launcher = new e0.g() {
            @Override
            public void d(ArrayList<String> products, B3.v_2 callback) {
                seen.add(products);
                throw new IllegalStateException("billing unavailable");
            }
        };
        launcher.r.add("coins");

        // Case 17 must pass a copy of r to d and absorb the exception d throws; the test fails if
        // run throws.
        new CallbackRunnable(17, launcher, new B3.v_2()).run();

        assertEquals(List.of(List.of("coins")), seen);
        // The list has the same contents but is a different object, so r was copied rather than
        // handed over.
        assertNotSame(launcher.r, seen.get(0));
    }

    @Test
    public void workResultIsRetryWhenFlaggedElseTheInnerFuture() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        w_2 inner = new w_2();
        // While d is still false, case 18 puts the inner future itself into e.value.
        new CallbackRunnable(18, worker, inner).run();
        assertSame(inner, worker.e.value);

        // Once d is true, the same case puts a Retry result into e.value instead of the inner
        // future.
        worker.d = true;
        new CallbackRunnable(18, worker, inner).run();
        assertTrue(worker.e.value instanceof ListenableWorker.Result.Retry);
    }

    @Test
    public void adViewIsRegisteredOnlyWithASession() {
        List<String> events = new ArrayList<>();
        io.bidmachine.ads.networks.adaptiverendering.measurer.d measurer =
                new io.bidmachine.ads.networks.adaptiverendering.measurer.d() {
                    @Override
                    public void e(String event) {
                        events.add(event);
                    }
                };
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        // f is still unset, so case 22 must neither register the view nor call e.
        new CallbackRunnable(22, measurer, view).run();
        assertTrue(events.isEmpty());

        measurer.f = new AdSession() {
            @Override
            public void registerAdView(View adView) {
                events.add("session:" + (adView == view));
            }
        };
        // With a session in f, the view goes to registerAdView first and e then gets
        // "registerView". The order of the expected list pins down that sequence.
        new CallbackRunnable(22, measurer, view).run();
        assertEquals(List.of("session:true", "registerView"), events);
    }

    /** A waterfall loader that records each ad unit's result. */
    private static class RecordingLoader extends C {
        /**
         * Each override appends an entry here, so one assertion checks the whole sequence of
         * calls.
         */
        final List<String> results = new ArrayList<>();
        int finished;

        /**
         * Fills the inherited fields with fixed values. The cache stub always answers a with
         * cached and b with cachedCount, and the factory stub always returns created, so these
         * three arguments alone decide what each test exercises.
         */
        RecordingLoader(m_2 cached, int cachedCount, m_2 created) {
            e = AdsFormat.Interstitial;
            n = 1;
            g = new Cache() {
                @Override
                public m_2 a(AdsFormat format) {
                    return cached;
                }

                @Override
                public int b(AdsFormat format) {
                    return cachedCount;
                }
            };
            f = new Factory() {
                @Override
                public m_2 a(Object context, Object params, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, h2.e callback) {
                    return created;
                }
            };
            c_3 = RuntimeEnvironment.getApplication();
        }

        @Override
        public void a(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, Object bidInfo, a_2 error) {
            // Entries have the form unitId:STATUS, with :message added when an error came with the
            // result.
            results.add(adUnit.getAdUnitId() + ":" + status + (error == null ? "" : ":" + error.message));
        }

        @Override
        public void c(Object ad) {
            results.add("next");
        }

        @Override
        public void d() {
            finished++;
        }

        @Override
        public void e(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, m_2 ad, Object error) {
            results.add(type + ":" + adUnit.getAdUnitId());
        }
    }

    @Test
    public void waterfallSkipsEveryUnitWhenACachedAdPaysAsMuch() {
        // A cached ad at 1.5 is set against the unit's 1.0, with one ad in the cache, so the step
        // should skip the unit instead of loading it.
        m_2 cached = new m_2(new Waterfall.Configuration.AdUnit("cached", 1.5));
        RecordingLoader loader = new RecordingLoader(cached, 1, null);
        loader.l.add(new Waterfall.Configuration.AdUnit("queued", 0.5));

        new CallbackRunnable(23, loader, new Waterfall.Configuration.AdUnit("unit", 1.0)).run();

        // The current unit and then the unit queued in l are both skipped, and d runs exactly
        // once.
        assertEquals(List.of("unit:STATUS_SKIPPED", "queued:STATUS_SKIPPED"), loader.results);
        assertEquals(1, loader.finished);
    }

    @Test
    public void waterfallLoadsAPricierUnitWithItsGamIds() {
        // Here the unit's 2.0 is above the cached 1.5, so the step loads the factory's ad and
        // reports AdUnitLoadStart for the unit.
        m_2 cached = new m_2(new Waterfall.Configuration.AdUnit("cached", 1.5));
        m_2 created = new m_2(new Waterfall.Configuration.AdUnit("unit", 2.0));
        RecordingLoader loader = new RecordingLoader(cached, 1, created);
        loader.k = "waterfall-7";

        new CallbackRunnable(23, loader, new Waterfall.Configuration.AdUnit("unit", 2.0)).run();

        assertEquals(List.of("AdUnitLoadStart:unit"), loader.results);
        // The created ad's g_3 map gets the value of k under "gam_waterfall_id" and the unit's id
        // under "gam_ad_unit_id".
        assertEquals("waterfall-7", created.g_3.get("gam_waterfall_id"));
        assertEquals("unit", created.g_3.get("gam_ad_unit_id"));
    }

    @Test
    public void waterfallSkipsAUnitThatGivesNoAdAndMovesOn() {
        RecordingLoader loader = new RecordingLoader(null, 0, null);

        new CallbackRunnable(23, loader, new Waterfall.Configuration.AdUnit("unit", 1.0)).run();

        // The unit is skipped with the "Can't create InternalAd" error, and c is then called while
        // d is not.
        assertEquals(List.of("unit:STATUS_SKIPPED:Can't create InternalAd", "next"), loader.results);
        assertEquals(0, loader.finished);
    }

    /** A GAM load listener that records what it is told. */
    private static class RecordingListener extends B {
        final List<Object> calls = new ArrayList<>();

        RecordingListener() {
            super(null);
        }

        @Override
        public void a(m_2 ad, a_2 error) {
            calls.add(ad);
            calls.add(error.code + ":" + error.message);
        }

        @Override
        public void b(m_2 ad, n_2 bidInfo) {
            calls.add(ad);
            calls.add(bidInfo);
        }
    }

    @Test
    public void loadErrorsCarryTheGamCodeAndMessage() {
        RecordingListener listener = new RecordingListener();
        g ad = new g(null);
        io.bidmachine.ads.networks.gam.versions.v21_0_0.f callback = new io.bidmachine.ads.networks.gam.versions.v21_0_0.f();
        callback.c = listener;
        callback.d = ad;

        // Case 27 reports the load error through the listener's a method, passing the d ad and
        // keeping the error's code 3 and message.
        new CallbackRunnable(27, callback, new LoadAdError(3, "No fill.")).run();

        assertEquals(List.of(ad, "3:No fill."), listener.calls);
    }

    @Test
    public void loadedInterstitialGivesBidInfoAndAMissingOneNone() {
        RecordingListener listener = new RecordingListener();
        g ad = new g(null);
        io.bidmachine.ads.networks.gam.versions.v21_0_0.f callback = new io.bidmachine.ads.networks.gam.versions.v21_0_0.f();
        callback.c = listener;
        callback.d = ad;
        ResponseInfo responseInfo = new ResponseInfo();

        // A null interstitial still reports through b, with null bid info. a would have thrown on
        // error.code, so a null at index 1 shows that b ran.
        new CallbackRunnable(26, callback, null).run();
        // A real interstitial yields bid info whose response is its ResponseInfo's string; this
        // pair is the second one, so the bid info sits at index 3.
        new CallbackRunnable(26, callback, new AdManagerInterstitialAd() {
            @Override
            public ResponseInfo getResponseInfo() {
                return responseInfo;
            }
        }).run();

        assertSame(ad, listener.calls.get(0));
        assertNull(listener.calls.get(1));
        assertEquals(responseInfo.toString(), ((n_2) listener.calls.get(3)).response);
    }

    @Test
    public void paidEventRevenueGoesToTheListenersAd() {
        List<Object> revenues = new ArrayList<>();
        io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f listener = new io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f();
        listener.a = new m_2(new Waterfall.Configuration.AdUnit("unit", 1.0)) {
            @Override
            public void h(Object revenue) {
                revenues.add(revenue);
            }
        };
        com.google.android.gms.ads.AdValue value = new com.google.android.gms.ads.AdValue();

        // Case 28 passes the AdValue through k_2.b and hands the result to h on the listener's a
        // ad. The expected list is built the same way.
        new CallbackRunnable(28, listener, value).run();

        assertEquals(java.util.Collections.singletonList(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.k_2.b(value)), revenues);
    }
}
