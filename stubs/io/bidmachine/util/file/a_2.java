// Stand-in for a BidMachine SDK file eviction policy (obfuscated file.a_2): its free-space percentage.
package io.bidmachine.util.file;

public class a_2 {
    public Object c;
}
