// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class C9 {
    public static Object c() {
        return null;
    }
}
