// Stand-in for an AppLovin SDK internal class (obfuscated impl.q4): does nothing.
package com.applovin.impl;

public class q4 {
    public static void k(q4 target, boolean flag) { }
}
