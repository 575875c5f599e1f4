// Stand-in for BidMachine's rendering event callback (not part of this build); only passed along.
package io.bidmachine.rendering.internal.event;

public class EventCallback {
}
