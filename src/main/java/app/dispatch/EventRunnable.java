/*
 * Carries a source, a holder and an int value, and on run sends them to one of ten event or
 * listener calls selected by kind. Several branches fan an event out over a listener set: source
 * is the CopyOnWriteArraySet of listeners and holder is the event to apply. The two general
 * constructors take the same four values in different orders, so callers must match their argument
 * order to the overload they use.
 */
package app.dispatch;

import android.util.Pair;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.source.MediaSource;
import com.inmobi.media.Ej;
import com.inmobi.media.ib;
import com.inmobi.media.t2_2;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRunnable implements Runnable {
    public final Object source;
    public final Object holder;
    public final int kind;
    public final int value;

    public EventRunnable(Object source, int value, Object holder, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.holder = holder;
    }

    public EventRunnable(Object source, Object holder, int value, int kind) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
        this.value = value;
    }

    /**
     * Fixes kind 1, so run reaches the t2_2.a branch.
     */
    public EventRunnable(t2_2 holder, Ej source, int value) {
        this.kind = 1;
        this.holder = holder;
        this.source = source;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ib.a((Ej) source, (ib) holder, value); return;
            case 1: t2_2.a((t2_2) holder, (Ej) source, value); return;
            case 2: ListenerSet.a((CopyOnWriteArraySet) source, value, (ListenerSet.Event) holder); return;
            case 3: DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) source, (DrmSessionEventListener) holder, value); return;
            // Passes value and holder to the a method of source's b field; holder must be
            // Serializable.
            case 4: ((DeviceProfileWriter) source).b.a(value, (Serializable) holder); return;
            case 5: MaxAdPlacer.b((MaxAdPlacer) source, value, (Collection) holder); return;
            // holder must be a Pair whose first element is an Integer and whose second is a
            // MediaPeriodId. Both are taken out of the pair and sent with value to
            // onDrmSessionAcquired.
            case 6: { com.google.android.exoplayer2.b0_2 target = (com.google.android.exoplayer2.b0_2) source; target.c.h.onDrmSessionAcquired((Integer) ((Pair) holder).first, (MediaSource.MediaPeriodId) ((Pair) holder).second, value); return; }
            case 7: com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) source, (com.google.android.exoplayer2.drm.DrmSessionEventListener) holder, value); return;
            case 8: com.google.android.exoplayer2.util.ListenerSet.a((CopyOnWriteArraySet) source, value, (com.google.android.exoplayer2.util.ListenerSet.Event) holder); return;
            // Iterates over a snapshot of the set, skipping entries whose d flag is set. For the
            // others, value is passed to b.b unless it is -1, c is set, and holder runs with
            // entry.a. Example: with value -1 each live entry is still marked and invoked, but
            // nothing is recorded in b.
            default: { CopyOnWriteArraySet<io.bidmachine.media3.common.util.i_2> entries = (CopyOnWriteArraySet<io.bidmachine.media3.common.util.i_2>) source; for (io.bidmachine.media3.common.util.i_2 entry : entries) { if (!entry.d) { if (value != -1) entry.b.b(value); entry.c = true; ((io.bidmachine.media3.common.util.g) holder).invoke(entry.a); } } return; }
        }
    }
}
