// Stand-in for BidMachine's viewability tracker (not part of this build): it keeps only whether it was started.
package io.bidmachine.rendering.internal.measurer;

public class ViewabilityTracker {
    public boolean started;

    public void start() {
        started = true;
    }
}
