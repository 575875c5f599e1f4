/*
 * Holds the arguments for one call to fullscreenWebView and replays that call when Compose invokes
 * this lambda with a composer and change flags. The activity, WebView, close delay, callbacks,
 * renderer and view model are passed unchanged in constructor order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContentLambda implements Function2 {
    public final Activity activity;
    public final WebView webView;
    public final int startCloseTimeMs;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final ComposeContentFactory adWebViewRenderer;
    public final AdViewModel viewModel;
    public final Function0 onDismiss;

    public WebViewContentLambda(
            Activity activity,
            WebView webView,
            int value,
            Function1 onEvent,
            Function0 onBack,
            ComposeContentFactory adWebViewRenderer,
            AdViewModel viewModel,
            Function0 onDismiss,
            int mask
    ) {
        this.activity = activity;
        this.webView = webView;
        // The value parameter is stored as startCloseTimeMs and forwarded as fullscreenWebView's
        // third argument.
        startCloseTimeMs = value;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.adWebViewRenderer = adWebViewRenderer;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument must be an Integer, or the cast throws. Its value is never read, and
        // fullscreenWebView always gets the fixed 12582913 instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Activity activity = this.activity;
        AdViewModel viewModel = this.viewModel;
        Function0 onDismiss = this.onDismiss;
        MraidAdContainerKt.fullscreenWebView(activity, this.webView, startCloseTimeMs, onEvent, onBack, adWebViewRenderer, viewModel, onDismiss, composer, 12582913);
        return Unit.INSTANCE;
    }
}
