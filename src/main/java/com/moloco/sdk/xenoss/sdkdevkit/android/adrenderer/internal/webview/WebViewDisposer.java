/*
 * Detaches a WebView from its parent when a Compose disposable effect ends, so the same WebView
 * can later be added to another parent. If the WebView has no parent, or its parent is not a
 * ViewGroup, dispose does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewDisposer implements DisposableEffectResult {
    public final WebView webView;

    public WebViewDisposer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void dispose() {
        WebView webView = this.webView;
        ViewParent parent = webView.getParent();
        ViewGroup group = null;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        }
        if (group != null) {
            group.removeView(webView);
        }
    }
}
