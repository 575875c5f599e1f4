// Stand-in for a BidMachine SDK device ids holder (obfuscated E0_2): the App Set id.
package io.bidmachine;

public class E0_2 {
    public String b;
}
