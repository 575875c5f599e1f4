// Stand-in for a Facebook SDK settings holder (obfuscated internal.F): its flag.
package com.facebook.internal;

public class F {
    public boolean h;
}
