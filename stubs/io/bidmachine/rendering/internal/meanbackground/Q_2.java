// Stand-in for the BidMachine SDK's mean background extractor (not rebuilt here): holds its dispatchers.
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.rendering.internal.E;

public class Q_2 {
    public E b = E.i;

    public Q_2() {
    }

    public Q_2(M_2 sampling, E dispatchers, Object handler) {
        this.b = dispatchers;
    }
}
