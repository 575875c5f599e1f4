/*
 * Defers a call on a V instance: kind 0 returns V.c(source) and any other kind V.b(source),
 * recomputed on every invoke.
 */
package app.dispatch;

import com.inmobi.media.V;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    public final V source;
    public final int kind;

    public ValueSupplier(V source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return V.c(source);
            default: return V.b(source);
        }
    }
}
