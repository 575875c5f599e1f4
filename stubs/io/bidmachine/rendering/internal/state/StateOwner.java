// Stand-in for BidMachine's renderer state owner (io.bidmachine.rendering.internal.state.StateOwner, not part of this build); only passed to listeners.
package io.bidmachine.rendering.internal.state;

public interface StateOwner {
}
