// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.appevents;

public class o_2 {
    public static Object TIMER;
}
