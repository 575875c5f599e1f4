// Stand-in for BidMachine's rendering container view (the SDK's view is not part of this build).
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class RenderingContainerView extends FrameLayout {
    public Listener listener;

    public interface Listener {
        void onCreativeBroken(RenderingContainerView view, io.bidmachine.rendering.model.BrokenCreativeEvent event);

        void onPrivacySheetRequested(RenderingContainerView view, io.bidmachine.rendering.model.PrivacySheetParams params);
    }

    public RenderingContainerView(Context context) {
        super(context);
    }
}
