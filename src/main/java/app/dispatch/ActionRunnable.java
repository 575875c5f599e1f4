/*
 * Holds an int argument and a target object, and when run picks one of eleven actions by the kind
 * code, casting the target to the type that action needs. Most kinds hand the target and argument
 * to a static method on the target's class. Kinds 2, 7 and 9 carry their own logic inline. Any
 * kind other than 0 through 9 falls to the MRAID default, so a kind paired with the wrong target
 * type fails with ClassCastException only when run executes.
 */
package app.dispatch;

import android.media.AudioManager;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.c;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.A2_2;
import com.inmobi.media.ub;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ActionRunnable implements Runnable {
    public final int arg;
    public final Object target;
    /**
     * Selects the branch in run. Each branch casts target without checking, so kind and target
     * type must agree.
     */
    public final int kind;

    public ActionRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes the kind at 9, the branch that reads a track entry from the media3 player and reports
     * an analytics event.
     */
    public ActionRunnable(io.bidmachine.media3.exoplayer.A_2 target, int arg, boolean __) {
        this.kind = 9;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                A2_2.a((A2_2) target, arg);
                return;
            case 1:
                ub.a((ub) target, arg);
                return;
            case 2:
                SideSheetBehavior sheet = (SideSheetBehavior) target;
                // p supplies the view; when get() yields null there is no view to act on, so t is
                // skipped.
                View dragView = (View) sheet.p.get();
                if (dragView != null) sheet.t(dragView, arg, false);
                return;
            case 3:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(arg);
                return;
            case 4:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) target, arg);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.b((com.applovin.impl.sdk.j_2.a_2) target, arg);
                return;
            case 6:
                MaxAdPlacer.a((MaxAdPlacer) target, arg);
                return;
            case 7:
                c audioFocusManager = (c) target;
                com.google.android.exoplayer2.d manager = (com.google.android.exoplayer2.d) audioFocusManager.d;
                // Throws NullPointerException here if d is null, before any focus code is handled.
                manager.getClass();
                // arg is an AudioManager focus-change code. Gain sets state 1 and sends command 1.
                // A transient loss either sets state 3 or sends command 0 and sets state 2. A
                // permanent loss sends command -1 and then calls a().
                switch (arg) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        manager.c(1);
                        com.google.android.exoplayer2.A_2 player = manager.c;
                        // The state change above still happens when no player is attached; only
                        // the command is skipped.
                        if (player != null) player.executePlayerCommand(1);
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // A duckable loss only ducks unless the content type is 1; otherwise playback pauses.
                        boolean shouldDuck =
                                arg == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                                        && (manager.d == null || manager.d.contentType != 1);
                        // Example: CAN_DUCK with d null gives true, so the state becomes 3.
                        // CAN_DUCK with contentType 1 gives false and takes the command-0 path.
                        // Plain LOSS_TRANSIENT is always false.
                        if (shouldDuck) {
                            manager.c(3);
                            return;
                        }
                        com.google.android.exoplayer2.A_2 p2 = manager.c;
                        if (p2 != null) p2.executePlayerCommand(0);
                        manager.c(2);
                        return;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        com.google.android.exoplayer2.A_2 p3 = manager.c;
                        if (p3 != null) p3.executePlayerCommand(-1);
                        // a() runs after the player has been sent command -1.
                        manager.a();
                        return;
                    default:
                        // Unrecognised codes are only logged under the tag AudioFocusManager; no
                        // state or command changes.
                        com.applovin.impl.Q_2.s(arg, "Unknown focus change type: ", "AudioFocusManager");
                        return;
                }
            case 8:
                // Shares type c with kind 7 but treats its d field as a plain focus listener and
                // passes the code through unchanged.
                c forwarder = (c) target;
                ((AudioManager.OnAudioFocusChangeListener) forwarder.d)
                        .onAudioFocusChange(arg);
                return;
            case 9:
                io.bidmachine.media3.exoplayer.A_2 nativePlayer = (io.bidmachine.media3.exoplayer.A_2) target;
                // arg indexes b_3, so it must lie within that array's bounds or an
                // ArrayIndexOutOfBoundsException is thrown.
                int trackId = nativePlayer.b_3[arg].a.c_3;
                io.bidmachine.media3.exoplayer.analytics.h analytics = nativePlayer.x;
                // y() is evaluated first and passed to z together with event code 1033 and a new
                // event object built with 2.
                analytics.z(analytics.y(), 1033, new io.bidmachine.media3.exoplayer.analytics.c(2));
                return;
            default:
                MRAIDView.h((MRAIDView) target, arg);
        }
    }
}
