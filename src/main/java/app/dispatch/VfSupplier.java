/*
 * Defers one of eight static vf methods on the stored source behind a Kotlin Function0. The method
 * is chosen by the kind given at construction, and invoke returns its result.
 */
package app.dispatch;

import com.inmobi.media.vf;

import kotlin.jvm.functions.Function0;

public final class VfSupplier implements Function0 {
    public final int kind;
    public final vf source;

    public VfSupplier(vf source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 map in a fixed, non-alphabetical order, for example 0 to g and 5 to a.
        // Every other value, including negatives, picks d.
        switch (this.kind) {
            case 0: {
                return vf.g(this.source);
            }
            case 1: {
                return vf.c(this.source);
            }
            case 2: {
                return vf.e(this.source);
            }
            case 3: {
                return vf.h(this.source);
            }
            case 4: {
                return vf.b(this.source);
            }
            case 5: {
                return vf.a(this.source);
            }
            case 6: {
                return vf.f(this.source);
            }
            default: {
                return vf.d(this.source);
            }
        }
    }
}
