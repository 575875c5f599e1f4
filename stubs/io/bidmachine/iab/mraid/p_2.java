// Stand-in for the BidMachine MRAID interstitial controller (obfuscated mraid.p_2): its state flags and listener.
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.utils.o_2;
import io.bidmachine.rendering.model.Z_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class p_2 {
    public interface Listener {
        void a(p_2 controller, String url, o_2 callback);

        void c(p_2 controller, Z_2 privacySheet);

        void f(p_2 controller, io.bidmachine.iab.b error);

        void g(p_2 controller);

        void h(p_2 controller, String eventData, o_2 callback);

        void j(p_2 controller);

        void n(p_2 controller, String eventData, o_2 callback);

        void o(p_2 controller);

        void p(p_2 controller, io.bidmachine.iab.b error);

        void u(p_2 controller, String url);
    }

    public final AtomicBoolean b = new AtomicBoolean(false);
    public final AtomicBoolean c = new AtomicBoolean(false);
    public Object d;
    public A_2 e;
    public Listener f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;

    public static void b(p_2 controller) {
    }

    public void c(io.bidmachine.iab.b error) {
    }

    public void d() {
    }
}
