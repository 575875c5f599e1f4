// Stand-in for a Moloco metrics count event (obfuscated acm.h).
package com.moloco.sdk.acm;

public final class h {
    public h(String name) {
    }
}
