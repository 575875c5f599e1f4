// Stand-in for a BidMachine SDK rendering helper (obfuscated rendering.b).
package io.bidmachine.rendering;

public final class b {
    public static Object a(Object value) {
        return null;
    }
}
