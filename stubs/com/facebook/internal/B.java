// Stand-in for the Facebook SDK's FeatureManager (not part of this build): every feature is on, as by default.
package com.facebook.internal;

public class B {
    public static boolean b(y_2 feature) {
        return true;
    }
}
