// Stand-in for the BidMachine SDK's mean background extractor (not rebuilt here): holds its dispatchers.
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.rendering.internal.E;

public class Q_2 {
    public E b = E.i;
}
