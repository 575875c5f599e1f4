/*
 * Defers a call that passes the stored target and callback to one of two static methods of e2_2:
 * kind 0 picks a, and any other kind picks b.
 */
package app.tasks;

import com.ogury.ad.internal.e2_2;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final e2_2 target;
    public final Function0 callback;

    public CallbackRunnable(e2_2 target, Function0 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e2_2.a(target, callback);
                return;
            default:
                e2_2.b(target, callback);
                return;
        }
    }
}
