// Stand-in for a BidMachine SDK MRAID view listener (obfuscated mraid.B).
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.utils.o_2;
import io.bidmachine.rendering.model.Z_2;

public interface B {
    void A(A_2 view, String eventData, o_2 callback);

    void c(A_2 view);

    void k(A_2 view);

    void m(A_2 view, String url);

    void o(A_2 view, io.bidmachine.iab.b error);

    void p(A_2 view, String url, o_2 callback);

    void r(A_2 view, Z_2 privacySheet);

    void s(A_2 view);

    void u(A_2 view, io.bidmachine.iab.b error);

    void v(A_2 view, String eventData, o_2 callback);

    void w(A_2 view, io.bidmachine.iab.b error);

    void z(A_2 view);
}
