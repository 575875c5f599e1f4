// Stand-in for a BidMachine SDK model (not rebuilt here).
package io.bidmachine.rendering.model;

public class l0_2 {
}
