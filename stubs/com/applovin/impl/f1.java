// Stand-in for an AppLovin SDK internal view helper (obfuscated impl.f1).
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.dispatch.LayoutCallback;

public class f1 {
    public static void a(f1 helper, View view, FrameLayout container, ViewTreeObserver observer, LayoutCallback callback) {
    }
}
