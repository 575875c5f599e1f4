// Stand-in for a BidMachine SDK MRAID callback (obfuscated mraid.X).
package io.bidmachine.iab.mraid;

public interface X {
    void B();

    void a(boolean enabled);
}
