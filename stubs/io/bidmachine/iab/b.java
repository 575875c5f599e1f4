// Stand-in for a BidMachine SDK IAB error (obfuscated iab.b): its code and message.
package io.bidmachine.iab;

public class b {
    public final int a;
    public final String b;

    public b(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
