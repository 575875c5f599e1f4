// Stand-in for an AppLovin SDK internal class (obfuscated impl.i2_2): does nothing.
package com.applovin.impl;

import org.json.JSONObject;

public class i2_2 {
    public static void a(i2_2 target, String name, h2_2 value, JSONObject json) { }

    public static void b(com.applovin.impl.i2_2 p0, com.applovin.impl.h2_2 p1, java.util.List p2) {
    }
}
