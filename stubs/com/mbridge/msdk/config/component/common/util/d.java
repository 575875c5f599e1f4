// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.component.common.util;

public class d {
    public static Object d() {
        return null;
    }
}
