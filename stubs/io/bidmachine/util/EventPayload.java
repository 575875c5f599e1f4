// Stand-in for BidMachine's event payload (io.bidmachine.util.EventPayload, not part of this build); only passed along.
package io.bidmachine.util;

public class EventPayload {
}
