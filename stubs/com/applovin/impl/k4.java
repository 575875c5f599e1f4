// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class k4 {
    public static void f(com.applovin.impl.k4 p0, android.view.View p1, java.util.List p2) {
    }

    public static void a(com.applovin.impl.k4 p0, java.lang.String p1, java.lang.Runnable p2) {
    }
}
