// Stand-in for an obfuscated Moloco SDK UI helper (ui.t_2): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class t_2 {
    public static void a(View view, Function0<Unit> runnable) {
    }
}
