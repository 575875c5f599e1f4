// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.appevents;

public class c {
    public static Object a() {
        return null;
    }
}
