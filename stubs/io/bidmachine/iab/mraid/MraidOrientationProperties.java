// Stand-in for a BidMachine SDK MRAID orientation properties.
package io.bidmachine.iab.mraid;

public class MraidOrientationProperties {
}
