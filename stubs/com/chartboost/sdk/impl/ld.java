// Stand-in for a Chartboost SDK click helper (obfuscated ld).
package com.chartboost.sdk.impl;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ld {
    public static void a(Function0 action, View view) {
    }
}
