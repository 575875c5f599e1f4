// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class i2_2 {
    public static void b(com.applovin.impl.i2_2 p0, com.applovin.impl.h2_2 p1, java.util.List p2) {
    }
}
