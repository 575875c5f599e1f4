// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

public class ComponentRelativeLayout {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
