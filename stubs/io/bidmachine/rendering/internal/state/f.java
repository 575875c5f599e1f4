// Stand-in for a BidMachine SDK state (obfuscated state.f).
package io.bidmachine.rendering.internal.state;

public class f {
    public Object r;
}
