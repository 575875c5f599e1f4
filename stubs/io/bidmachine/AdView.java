// Stand-in for a BidMachine SDK banner view: its external listener; showing does nothing here.
package io.bidmachine;

public class AdView implements IAd {
    public AdListener<AdView> externalListener;

    public void performShow() {
    }
}
