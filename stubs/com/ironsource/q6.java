// Stand-in for an ironSource SDK internal class (obfuscated q6): does nothing.
package com.ironsource;

public class q6 {
    public static Object b(long value, q6 target) { return null; }
}
