/*
 * Produces a value from one of thirty static calls that need no instance, chosen by kind when
 * invoked. Kinds 0 through 28 are listed by number, and every other value, including negatives,
 * reaches P6.c. Each invoke calls again, so any reuse of results depends on the called methods.
 */
package app.dispatch;

import com.inmobi.media.Ba;
import com.inmobi.media.Ej;
import com.inmobi.media.G0_2;
import com.inmobi.media.If;
import com.inmobi.media.K4_2;
import com.inmobi.media.Ld;
import com.inmobi.media.Ll;
import com.inmobi.media.O6;
import com.inmobi.media.Ol;
import com.inmobi.media.P6;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0<Object> {
    public final int kind;

    /**
     * Only the kind is stored; no source object is needed because every branch calls a static
     * method.
     */
    public ProviderSupplier(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Ba.b();
            case 1: return Ej.f();
            case 2: return Ej.A();
            case 3: return Ej.C();
            case 4: return G0_2.a();
            case 5: return G0_2.b();
            case 6: return If.a();
            case 7: return If.e();
            case 8: return If.d();
            // Kinds 6 to 14 all call If, but not in letter order; for example, kind 9 calls If.i
            // and kind 10 calls If.b.
            case 9: return If.i();
            case 10: return If.b();
            case 11: return If.c();
            case 12: return If.f();
            case 13: return If.g();
            case 14: return If.h();
            case 15: return K4_2.a();
            case 16: return Ld.a();
            case 17: return Ll.a();
            case 18: return O6.a();
            // The Ol kinds run c, b, d through h, then j and k, so kind 26 calls Ol.j.
            case 19: return Ol.c();
            case 20: return Ol.b();
            case 21: return Ol.d();
            case 22: return Ol.e();
            case 23: return Ol.f();
            case 24: return Ol.g();
            case 25: return Ol.h();
            case 26: return Ol.j();
            case 27: return Ol.k();
            case 28: return P6.a();
            default: return P6.c();
        }
    }
}
