// Stand-in for a BidMachine SDK text holder (obfuscated internal.Z_2).
package io.bidmachine.internal;

public class Z_2 {
    public String c;
}
