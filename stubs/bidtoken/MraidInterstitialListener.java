// Stand-in for the BidMachine MRAID interstitial listener (not rebuilt here): hears nothing.
package bidtoken;

import android.content.Context;

import io.bidmachine.iab.mraid.p_2;
import io.bidmachine.iab.utils.o_2;
import io.bidmachine.internal.S;
import io.bidmachine.rendering.model.Z_2;
import io.bidmachine.unified.h;

/**
 * The constructor and every callback have empty bodies, so every argument is dropped.
 */
public class MraidInterstitialListener implements p_2.Listener {
    public MraidInterstitialListener(Context context, h listener, S helper) {
    }

    public void a(p_2 controller, String url, o_2 callback) {
    }

    public void c(p_2 controller, Z_2 privacySheet) {
    }

    public void f(p_2 controller, io.bidmachine.iab.b error) {
    }

    public void g(p_2 controller) {
    }

    public void h(p_2 controller, String eventData, o_2 callback) {
    }

    public void j(p_2 controller) {
    }

    public void n(p_2 controller, String eventData, o_2 callback) {
    }

    public void o(p_2 controller) {
    }

    public void p(p_2 controller, io.bidmachine.iab.b error) {
    }

    public void u(p_2 controller, String url) {
    }
}
