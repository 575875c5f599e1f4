// Stand-in for Vungle's metadata fetch callback: its (obfuscated) error body does nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error) {
    }
}
