// Stand-in for a Moloco SDK native ad (obfuscated nativead.c): handles no click.
package com.moloco.sdk.internal.publisher.nativead;

public class c {
    public void handleGeneralAdClick() { }
}
