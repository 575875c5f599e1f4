// Stand-in for a BidMachine rendering class (rendering module, not part of this build).
package io.bidmachine.rendering.model;

public class HtmlSource {
}
