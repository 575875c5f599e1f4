// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a_2 {
    public static Object a(Function1<? super String, Unit> p0, String p1) {
        return null;
    }
}
