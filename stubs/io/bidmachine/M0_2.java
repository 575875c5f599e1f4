// Stand-in for the BidMachine SDK state (obfuscated M0_2): only the vendor id holder is read.
package io.bidmachine;

public class M0_2 {
    public static final class Ids {
        public String b;
    }

    public final Ids n = new Ids();
}
