// Stand-in for BidMachine's container view (io.bidmachine.rendering.view.ContainerView, not part of this build).
package io.bidmachine.rendering.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {
    public ContainerView(Context context) {
        super(context);
    }
}
