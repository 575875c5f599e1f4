// Stand-in for the ironSource ad-quality SDK's hidden-string runtime (not rebuilt here): decodes nothing.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    public static String decrypt(String encrypted, String key) {
        return null;
    }
}
