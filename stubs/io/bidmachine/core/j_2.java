// Stand-in for an obfuscated BidMachine UI-thread helper (core.j_2): runs nothing.
package io.bidmachine.core;

public class j_2 {
    public static void l(Runnable runnable) {
    }
}
