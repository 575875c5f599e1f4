/*
 * Lets many unrelated callbacks share one Runnable type. The constructor stores a kind code with
 * two untyped objects, and run casts them to the pair of types that kind expects before handing
 * them to a static method or an instance call. Kinds 0 through 28 are matched by number, and every
 * other value reaches the MRAID default. A creator must pair each kind with objects of exactly the
 * right types, or run throws ClassCastException. Kind 21 is the only branch with its own control
 * flow: it dispatches at HIGHEST priority, then releases a latch.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.WindowInsets;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ai;
import com.inmobi.media.Bi;
import com.inmobi.media.Ej;
import com.inmobi.media.J3_2;
import com.inmobi.media.Pm;
import com.inmobi.media.Vl;
import com.inmobi.media.Wk;
import com.inmobi.media.X1_2;
import com.inmobi.media.f3_2;
import com.inmobi.media.k6;
import com.inmobi.media.n1_2;
import com.inmobi.media.nl;
import com.inmobi.media.o2_2;
import com.inmobi.media.p2_2;
import com.inmobi.media.s3_2;
import com.inmobi.media.sm;
import com.inmobi.media.xd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ogury.ad.internal.c8;
import com.ogury.ad.internal.nh;
import com.ogury.ad.internal.p9;
import com.ogury.ad.internal.pe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;
import events.Priority;
import flush.Flusher;
import transport.TransportContext;
import transport.DestinationHolder;
import transport.Registry;

/**
 * Runs one of several callbacks, chosen by {@code kind}, with a receiver and a payload.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Index into the switch in run; each case below shows the receiver and payload types that
     * value requires.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public CallbackRunnable(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Fixes kind 25. This overload takes payload first and receiver second, the reverse of the
     * general constructor.
     */
    public CallbackRunnable(nh payload, Function1 receiver) {
        this.kind = 25;
        this.payload = payload;
        this.receiver = receiver;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Object receiver = this.receiver;
        Object payload = this.payload;
        switch (kind) {
            case 0: Bi.a((Function1) receiver, (Ai) payload); return;
            case 1: Ej.d((Ej) receiver, (String) payload); return;
            case 2: J3_2.a((s3_2) receiver, (J3_2) payload); return;
            // Kinds 3 to 8 all call Pm.a on the same receiver. The payload's cast type picks the
            // overload, so each kind must carry exactly that payload type.
            case 3: Pm.a((Pm) receiver, (AdMetaInfo) payload); return;
            case 4: Pm.a((Pm) receiver, (String) payload); return;
            case 5: Pm.a((Pm) receiver, (HashMap) payload); return;
            case 6: Pm.a((Pm) receiver, (InMobiAdRequestStatus) payload); return;
            case 7: Pm.a((Pm) receiver, (sm) payload); return;
            case 8: Pm.a((Pm) receiver, (o2_2) payload); return;
            case 9: Vl.a((Intent) receiver, (Context) payload); return;
            case 10: Wk.a((nl) receiver, (Bitmap) payload); return;
            case 11: X1_2.a((Context) receiver, (X1_2) payload); return;
            // In kinds 9 and 11 to 14 the Context travels in a field alongside another argument;
            // kind 9 and kinds 12 to 14 carry it as payload, while kind 11 carries it as receiver.
            case 12: k6.b((WindowInsets) receiver, (Context) payload); return;
            case 13: k6.a((Integer) receiver, (Context) payload); return;
            case 14: k6.a((LinkedHashMap) receiver, (Context) payload); return;
            case 15: n1_2.a((n1_2) receiver, (Ej) payload); return;
            case 16: n1_2.a((n1_2) receiver, (sm) payload); return;
            case 17: p2_2.a((p2_2) receiver, (InMobiAudio) payload); return;
            case 18: xd.a((f3_2) receiver, (xd) payload); return;
            // Resumes the continuation with Unit without re-dispatching, on the given dispatcher.
            case 19: ((CancellableContinuation) receiver).resumeUndispatched((CoroutineDispatcher) payload, Unit.INSTANCE); return;
            case 20: LevelPlayNativeAd.e((LevelPlayNativeAd) receiver, (IronSourceError) payload); return;
            case 21: {
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                try {
                    DestinationHolder holder = flusher.destinationHolder;
                    Priority priority = Priority.HIGHEST;
                    // The destination is rebuilt at HIGHEST priority from the holder's current
                    // destination, then dispatched with argument 1.
                    TransportContext destination = holder.destination.withPriority(priority);
                    Registry.getInstance().dispatcher.dispatch(destination, 1);
                } catch (Exception e) {
                    // failures are ignored so the latch is always released
                }
                ((CountDownLatch) payload).countDown();
                return;
            }
            // jobFinished with false tells JobScheduler the job is done and needs no reschedule.
            case 22: { int i = JobInfoSchedulerService.b; ((JobInfoSchedulerService) receiver).jobFinished((JobParameters) payload, false); return; }
            case 23: com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) receiver, (com.mbridge.msdk.config.component.base.b) payload); return;
            case 24: c8.a((String) receiver, (c8) payload); return;
            // Reads the fields as the two-argument constructor stored them: payload is the nh,
            // receiver the function.
            case 25: nh.a((nh) payload, (Function1) receiver); return;
            case 26: p9.a((p9) receiver, (pe) payload); return;
            case 27: ReportingController.b((ReportingController) receiver, (ReportingEvent) payload); return;
            case 28: ReportingController.a((ReportingController) receiver, (ReportingTracker) payload); return;
            default: MRAIDNativeFeatureProvider.b((MRAIDNativeFeatureProvider) receiver, (String) payload); return;
        }
    }
}
