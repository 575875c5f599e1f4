// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl.sdk;

public class j_2 {
    public static class a_2 {
    }

    public static void b(com.applovin.impl.sdk.j_2.a_2 p0, int p1) {
    }
}
