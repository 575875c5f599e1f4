/*
 * Reads one of fifteen values from an Xn instance on demand. Kinds 0 through 13 each map to a
 * different static Xn accessor, and any other kind falls to Xn.h. Kind order does not follow the
 * accessor letters; for example, kind 3 calls Xn.n.
 */
package app.dispatch;

import com.inmobi.media.Xn;

import kotlin.jvm.functions.Function0;

public final class FieldSupplier implements Function0<Object> {
    public final Xn source;
    public final int kind;

    public FieldSupplier(Xn source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Xn.e(source);
            case 1: return Xn.b(source);
            case 2: return Xn.j(source);
            case 3: return Xn.n(source);
            case 4: return Xn.c(source);
            case 5: return Xn.k(source);
            case 6: return Xn.o(source);
            case 7: return Xn.l(source);
            case 8: return Xn.m(source);
            case 9: return Xn.i(source);
            case 10: return Xn.a(source);
            case 11: return Xn.f(source);
            case 12: return Xn.d(source);
            case 13: return Xn.g(source);
            default: return Xn.h(source);
        }
    }
}
