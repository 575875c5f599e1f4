// Stand-in for BidMachine's ad parameters (io.bidmachine.rendering.model.AdParams, not part of this build); only passed along.
package io.bidmachine.rendering.model;

public class AdParams {
}
