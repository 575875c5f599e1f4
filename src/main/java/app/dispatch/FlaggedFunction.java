/*
 * Wraps a boolean flag and a kind code as a Kotlin Function1, so the call can be passed wherever a
 * one-argument function is expected. invoke casts its input to the type that the chosen branch
 * needs.
 */
package app.dispatch;

import com.inmobi.media.Ej;
import com.inmobi.media.ub;

import io.bidmachine.BidMachine;

import kotlin.jvm.functions.Function1;

    public final class FlaggedFunction implements Function1 {
        public final int kind;
        public final boolean flag;

        public FlaggedFunction(boolean flag, int kind) {
            this.kind = kind;
            this.flag = flag;
        }

        @Override
        public final Object invoke(Object input) {
            // Kind 0 casts the input to Ej and any other kind casts it to a_2, so an input of the
            // other type throws ClassCastException.
            switch (this.kind) {
                case 0:
                    return ub.a(this.flag, (Ej) input);
                default:
                    return BidMachine.l(this.flag, (io.bidmachine.internal.a_2) input);
            }
        }
    }
