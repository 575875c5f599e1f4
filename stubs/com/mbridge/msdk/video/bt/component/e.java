// Stand-in for an R8-outlined helper host in a Mintegral class (the SDK's logging is not part of this build): does nothing.
package com.mbridge.msdk.video.bt.component;

public class e {
    public static void m(int level, int priority, String value, String prefix, String tag) {
    }
}
