// Stand-in for a BidMachine rendering class (rendering module, not part of this build): holds its listener.
package io.bidmachine.rendering.internal.view;

public class AdViewCoordinator {
    public Object listener;
}
