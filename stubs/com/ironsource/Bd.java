// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

public final class Bd {
    public static Object b(U0_2 value) {
        return null;
    }
}
