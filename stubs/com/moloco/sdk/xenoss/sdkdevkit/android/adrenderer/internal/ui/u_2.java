// Stand-in for a Moloco ad renderer click helper (obfuscated u_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class u_2 {
    public static void a(Function0 action, View view) {
    }
}
