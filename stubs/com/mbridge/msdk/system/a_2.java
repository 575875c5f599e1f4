// Stand-in for a Mintegral SDK internal class (obfuscated system.a_2): does nothing.
package com.mbridge.msdk.system;

public class a_2 {
    public static void d(a_2 target, boolean flag) { }
}
