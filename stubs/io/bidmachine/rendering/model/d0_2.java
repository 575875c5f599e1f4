// Stand-in for a BidMachine SDK creative type (not rebuilt here).
package io.bidmachine.rendering.model;

public class d0_2 {
}
