// Stand-in for a BidMachine rendering class (rendering module, not part of this build): prepares nothing; holds its source and callback.
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.model.HtmlSource;
import io.bidmachine.util.RenderingPayload;

public class HtmlAdForm {
    public HtmlSource source;
    public Callback callback;

    public interface Callback {
        void onLoaded(HtmlAdForm adForm);
    }

    public void prepare() {
    }

    public void onLoadFailed(RenderingPayload payload) {
    }
}
