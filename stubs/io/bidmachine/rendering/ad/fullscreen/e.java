// Stand-in for a BidMachine SDK fullscreen ad (not rebuilt here).
package io.bidmachine.rendering.ad.fullscreen;

public class e {
}
