// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

public final class U3_2 {
    public static Object c(com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper value) {
        return null;
    }
}
