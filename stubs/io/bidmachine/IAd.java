// Stand-in for a BidMachine SDK ad interface.
package io.bidmachine;

public interface IAd {
}
