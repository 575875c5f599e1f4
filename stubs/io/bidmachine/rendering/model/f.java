// Stand-in for a BidMachine SDK rendering model (obfuscated model.f): its groups.
package io.bidmachine.rendering.model;

public class f {
    public Object g;
}
