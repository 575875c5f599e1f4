/*
 * Holds every argument for one call to webViewContainer and replays that call each time Compose
 * invokes this two-argument lambda with a composer and change flags. The captured values, such as
 * the state holder, the event and back callbacks and the modifier, are passed through unchanged in
 * constructor order. The composer and fixed flag constants are added after them, so the container
 * is composed with the same inputs the lambda was built with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;

/**
 * Composable lambda that forwards captured WebView container settings, including the background,
 * border padding and the tracker, to webViewContainer.
 */
public final class MraidWebViewLambda implements kotlin.jvm.functions.Function2 {
    public final WebView webView;
    public final int startCloseTimeMs;
    public final MutableState stateHolder;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final long containerBackground;
    public final Function11 content;
    public final AdRenderConfig adRenderConfig;
    public final float borderPadding;
    public final boolean enabled;
    public final kotlinx.coroutines.flow.Flow tracker;

    public MraidWebViewLambda(
            WebView webView,
            int value,
            MutableState stateHolder,
            Function1 onEvent,
            Function0 onBack,
            Function0 onDismiss,
            Modifier modifier,
            long containerBackground,
            Function11 content,
            AdRenderConfig adRenderConfig,
            float borderPadding,
            boolean enabled,
            kotlinx.coroutines.flow.Flow tracker,
            int mask
    ) {
        this.webView = webView;
        // The value parameter is stored as startCloseTimeMs and forwarded as the container's
        // second argument.
        this.startCloseTimeMs = value;
        this.stateHolder = stateHolder;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.containerBackground = containerBackground;
        this.content = content;
        this.adRenderConfig = adRenderConfig;
        this.borderPadding = borderPadding;
        this.enabled = enabled;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument must be an Integer; its value is never read, but the cast makes a
        // null or non-Integer throw before the container is called.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        boolean enabled = this.enabled;
        kotlinx.coroutines.flow.Flow tracker = this.tracker;
        // The container always gets the fixed flags 385, 0 and 0, so the caller's change flags
        // never reach it.
        MraidAdContainerKt.webViewContainer(webView, startCloseTimeMs, stateHolder, onEvent, onBack, onDismiss, modifier, containerBackground, content, adRenderConfig, borderPadding, enabled, tracker, composer, 385, 0, 0);
        return Unit.INSTANCE;
    }
}
