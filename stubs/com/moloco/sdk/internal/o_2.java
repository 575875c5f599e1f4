// Stand-in for a Moloco SDK internal header sink (obfuscated name; the SDK is not part of this build): does nothing.
package com.moloco.sdk.internal;

public class o_2 {
    public void invoke(String name, String value) {
    }
}
