// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.appevents;

public class k_2 {
    public static Object EXPLICIT_ONLY;
}
