// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl;

public class g1_2 {
    public static void b(com.applovin.impl.g1_2 p0, com.applovin.impl.h1_2 p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }

    public static void a(com.applovin.impl.g1_2 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }
}
