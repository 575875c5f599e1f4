// Stand-in for BidMachine's MRAID web view (IAB renderer, not part of this build): shows and runs nothing; only its builder's fields are set.
package io.bidmachine.iab.mraid;

public class MraidView {
    public void show(Object activity, Object parent, boolean animate) {
    }

    public void evaluateJs(String script) {
    }

    public static class Builder {
        public Object b, d, e, f, g, h, j, k, l, m, n, o, p, r;
        public boolean q;

        public Builder() {
        }

        public Builder(int placementType) {
        }
    }
}
