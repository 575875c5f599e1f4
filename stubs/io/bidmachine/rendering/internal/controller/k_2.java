// Stand-in for a BidMachine rendering controller (obfuscated controller.k_2): keeps its source.
package io.bidmachine.rendering.internal.controller;

public class k_2 {
    public final K_2 source;
    public k_2(K_2 source) {
        this.source = source;
    }
}
