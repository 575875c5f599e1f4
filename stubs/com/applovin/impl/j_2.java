// Stand-in for an AppLovin SDK internal class (obfuscated impl.j_2): does nothing.
package com.applovin.impl;

public class j_2 {
    public static void a(j_2 target, b callback, String first, String second) { }
    public static class b {
    }
}
