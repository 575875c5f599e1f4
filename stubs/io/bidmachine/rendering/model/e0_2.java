// Stand-in for a BidMachine SDK creative entry (not rebuilt here): holds its type.
package io.bidmachine.rendering.model;

public class e0_2 {
    public d0_2 c;
}
