// Stand-in for an ironSource SDK internal class (obfuscated Ge): does nothing.
package com.ironsource;

import android.content.Context;

public class Ge {
    public static void p(Ge target, Context context, Ae first, b second) { }
    public static class b {
    }
}
