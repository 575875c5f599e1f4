// Stand-in for an AppLovin SDK internal class (obfuscated impl.s1_2): does nothing.
package com.applovin.impl;

public class s1_2 {
    public static void e(s1_2 target, String first, String second, Throwable error) { }
}
