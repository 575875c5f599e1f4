// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class q7 {
    public static void b(com.applovin.impl.sdk.l_2 p0, java.lang.String p1, com.applovin.impl.sdk.ad.b p2) {
    }
}
