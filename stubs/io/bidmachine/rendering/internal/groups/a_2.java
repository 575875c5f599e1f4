// Stand-in for a BidMachine SDK group holder (obfuscated groups.a_2).
package io.bidmachine.rendering.internal.groups;

public class a_2 {
    public a_2(Object groups) {
    }
}
