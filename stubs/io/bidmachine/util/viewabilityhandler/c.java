// Stand-in for a BidMachine SDK viewability handler listener (obfuscated viewabilityhandler.c).
package io.bidmachine.util.viewabilityhandler;

public interface c {
    void i(io.bidmachine.util.viewabilitytracker.model.a_2 event);

    void l(io.bidmachine.util.viewabilitytracker.model.a_2 event, io.bidmachine.util.f failure);
}
