// Stand-in for an AppLovin SDK internal ad view (obfuscated adview.a_2).
package com.applovin.impl.adview;

public class a_2 {
    public static void n(com.applovin.impl.adview.a_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void q(com.applovin.impl.adview.a_2 p0, int p1) {
    }
}
