// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.component.pipeline;

public class a_2 {
    public static void c(com.mbridge.msdk.config.component.pipeline.a_2 p0, com.mbridge.msdk.config.component.base.b p1) {
    }
}
