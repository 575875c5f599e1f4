// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class Q_2 {
    public static void s(int p0, java.lang.String p1, java.lang.String p2) {
    }
}
