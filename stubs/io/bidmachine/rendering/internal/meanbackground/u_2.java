// Stand-in for a BidMachine SDK mean background strategy (obfuscated meanbackground.u_2).
package io.bidmachine.rendering.internal.meanbackground;

public final class u_2 {
    public static final u_2 c = new u_2();
}
