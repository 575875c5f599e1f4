// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class a1_2 {
    public static void b(com.applovin.impl.a1_2 p0, com.applovin.impl.w0_2 p1, android.app.Activity p2) {
    }
}
