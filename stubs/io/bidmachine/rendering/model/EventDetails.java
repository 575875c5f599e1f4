// Stand-in for BidMachine's event details (not part of this build); only passed along.
package io.bidmachine.rendering.model;

public class EventDetails {
}
