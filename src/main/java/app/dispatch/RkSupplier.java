/*
 * Defers one of nineteen static Rk methods behind a Kotlin Function0. Each method takes the stored
 * source, and invoke returns its result. The kind passed at construction picks the method, and it
 * never changes afterwards.
 */
package app.dispatch;

import com.inmobi.media.Rk;

import kotlin.jvm.functions.Function0;

public final class RkSupplier implements Function0 {
    public final int kind;
    public final Rk source;

    public RkSupplier(Rk source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind codes do not follow the letter order of the methods. Kinds 0 and 1 pick a and b,
        // kinds 2 to 9 pick l through s, and kinds 10 to 17 pick c through j. Any other value,
        // whether negative or above 17, falls to k. For example, kind 10 returns Rk.c(source).
        switch (this.kind) {
            case 0: {
                return Rk.a(this.source);
            }
            case 1: {
                return Rk.b(this.source);
            }
            case 2: {
                return Rk.l(this.source);
            }
            case 3: {
                return Rk.m(this.source);
            }
            case 4: {
                return Rk.n(this.source);
            }
            case 5: {
                return Rk.o(this.source);
            }
            case 6: {
                return Rk.p(this.source);
            }
            case 7: {
                return Rk.q(this.source);
            }
            case 8: {
                return Rk.r(this.source);
            }
            case 9: {
                return Rk.s(this.source);
            }
            case 10: {
                return Rk.c(this.source);
            }
            case 11: {
                return Rk.d(this.source);
            }
            case 12: {
                return Rk.e(this.source);
            }
            case 13: {
                return Rk.f(this.source);
            }
            case 14: {
                return Rk.g(this.source);
            }
            case 15: {
                return Rk.h(this.source);
            }
            case 16: {
                return Rk.i(this.source);
            }
            case 17: {
                return Rk.j(this.source);
            }
            default: {
                return Rk.k(this.source);
            }
        }
    }
}
