// Stand-in for an ironSource SDK internal class (obfuscated j9): does nothing.
package com.ironsource;

public class j9 {
    public static void b(j9 target, boolean flag) { }
}
