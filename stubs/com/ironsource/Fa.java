// Stand-in for an ironSource SDK internal class (obfuscated Fa): does nothing.
package com.ironsource;

public class Fa {
    public static void b(Fa target, L2_2 first, f3_2 second, Long value) { }
}
