// Stand-in for a BidMachine rendering controller (obfuscated controller.i_2): keeps its source.
package io.bidmachine.rendering.internal.controller;

public class i_2 {
    public final K_2 source;
    public i_2(K_2 source) {
        this.source = source;
    }
}
