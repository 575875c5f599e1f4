// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void c(com.mbridge.msdk.config.dynamic.binddata.wrapper.d p0, java.lang.String p1, java.lang.Object p2) {
    }
}
