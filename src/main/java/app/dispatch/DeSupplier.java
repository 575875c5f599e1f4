/*
 * Defers a call on a De instance until invoked: kind 0 returns De.a(source), any other kind
 * De.b(source). Nothing is cached, so each invoke repeats the call.
 */
package app.dispatch;

import com.inmobi.media.De;

import kotlin.jvm.functions.Function0;

public final class DeSupplier implements Function0<Object> {
    public final De source;
    public final int kind;

    public DeSupplier(De source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return De.a(source);
            default: return De.b(source);
        }
    }
}
