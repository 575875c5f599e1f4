/*
 * Defers a call on an Ed instance until invoked: kind 0 returns Ed.b(source) and any other kind
 * Ed.a(source). The call is repeated on every invoke.
 */
package app.dispatch;

import com.inmobi.media.Ed;

import kotlin.jvm.functions.Function0;

public final class ReturnSupplier implements Function0<Object> {
    public final Ed source;
    public final int kind;

    public ReturnSupplier(Ed source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Ed.b(source);
            default: return Ed.a(source);
        }
    }
}
