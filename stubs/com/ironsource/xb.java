// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

public final class xb {
    public static Object b(java.util.Map.Entry value) {
        return null;
    }
}
