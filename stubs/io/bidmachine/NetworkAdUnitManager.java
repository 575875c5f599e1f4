// Stand-in for a BidMachine SDK network ad unit manager: told the auction result (does nothing here).
package io.bidmachine;

public class NetworkAdUnitManager {
    public void notifyNetworkAuctionResult(Object winner) {
    }

    public void notifyNetworkClearAuction() {
    }
}
