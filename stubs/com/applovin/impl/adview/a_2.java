// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(com.applovin.impl.adview.a_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void q(com.applovin.impl.adview.a_2 p0, int p1) {
    }
}
