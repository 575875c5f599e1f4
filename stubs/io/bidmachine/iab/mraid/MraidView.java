// Stand-in for the BidMachine IAB MraidView: only its builder is used.
package io.bidmachine.iab.mraid;

public class MraidView {
    public static class Builder {
        public Object b, d, e, f, g, h, j, k, l, m, n, o, p, r;
        public boolean q;

        public Builder() {
        }

        public Builder(int placementType) {
        }
    }
}
