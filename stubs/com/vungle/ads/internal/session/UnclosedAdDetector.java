// Stand-in for Vungle's unclosed-ad detector: its (obfuscated) body does nothing.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector, String placementId) {
    }
}
