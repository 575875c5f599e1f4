// Stand-in for the BidMachine advertising-id holder (obfuscated D): refreshes nothing, gives an empty id.
package io.bidmachine;

public final class D {
    public static void b(Object context) {
    }

    public static String a(Object context) {
        return "";
    }
}
