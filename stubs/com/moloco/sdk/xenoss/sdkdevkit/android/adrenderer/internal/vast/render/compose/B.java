// Stand-in for a Moloco SDK compose renderer helper (obfuscated compose.B): gives nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.view.View;

public class B {
    public static Object a(View view, Context context) { return null; }
}
