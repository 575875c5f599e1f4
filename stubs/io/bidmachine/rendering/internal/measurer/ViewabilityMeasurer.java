// Stand-in for BidMachine's viewability measurer over the Open Measurement SDK (not part of this build): registrations do nothing.
package io.bidmachine.rendering.internal.measurer;

import android.view.View;
import android.view.ViewGroup;

public class ViewabilityMeasurer {
    public void registerContainer(View trackedView, ViewGroup container) {
    }

    public void registerVideoContainer(View playerView, ViewGroup container) {
    }
}
