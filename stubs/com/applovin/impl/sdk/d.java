// Stand-in for an AppLovin SDK internal class (obfuscated sdk.d): does nothing.
package com.applovin.impl.sdk;

import java.io.File;

public class d {
    public static void b(d target, File file, c first, a_2 second) { }
    public static class c {
    }
    public interface a_2 {
    }
}
