// Stand-in for a Chartboost SDK class (not part of this build): does nothing.
package com.chartboost.sdk.impl;

public class c9 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
