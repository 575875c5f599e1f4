/*
 * Holds a Kotlin function and an Fi holder, and when run passes both to a static call picked by
 * kind: 0 goes to Bi.a, 1 to Fi.b, and any other value to Fi.a.
 */
package app.dispatch;

import com.inmobi.media.Bi;
import com.inmobi.media.Fi;

import kotlin.jvm.functions.Function1;

public final class ArgRunnable implements Runnable {
    public final Fi holder;
    public final Function1 function;
    public final int kind;

    public ArgRunnable(int kind, Fi holder, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: Bi.a(function, holder); return;
            case 1: Fi.b(function, holder); return;
            default: Fi.a(function, holder); return;
        }
    }
}
