// Stand-in for a BidMachine SDK mean background sampling (obfuscated meanbackground.M_2).
package io.bidmachine.rendering.internal.meanbackground;

public class M_2 {
    public M_2(int width, int height, Object strategy) {
    }
}
