// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

public final class La {
    public static Object b(La value) {
        return null;
    }
}
