/*
 * A composable lambda with two modes that shows a WebView inside the ad renderer theme. The
 * default mode only opens adRendererTheme and hands it a mode 0 copy of this lambda with the same
 * captured values. Mode 0 does the work: it remembers a token factory and the tracker flow that
 * factory creates for the WebView. It also remembers a local state seeded from the state flow and
 * a collector that links the two, then launches that collector. Finally it asks the content
 * function for the details content and calls webViewContainer with all of these.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewTokenFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewTokenSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WebViewScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set from the last constructor parameter: 0 selects the body that builds the container, and
     * any other value selects the theme wrapper.
     */
    public final int mode;
    public final WebView webView;
    public final MutableStateFlow stateHolder;
    public final int startCloseTimeMs;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final long containerBackground;
    public final Function2 content;
    public final AdRenderConfig adRenderConfig;
    public final Dp borderPadding;
    public final boolean enabled;

    public WebViewScreenLambda(
            WebView view,
            MutableStateFlow stateHolder,
            int value,
            Function1 onEvent,
            Function0 onBack,
            Function0 onDismiss,
            long containerBackground,
            Function2 content,
            AdRenderConfig adRenderConfig,
            Dp borderPadding,
            boolean enabled,
            int classType
    ) {
        mode = classType;
        webView = view;
        this.stateHolder = stateHolder;
        startCloseTimeMs = value;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.containerBackground = containerBackground;
        this.content = content;
        this.adRenderConfig = adRenderConfig;
        this.borderPadding = borderPadding;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch(mode) {
            case 0: {
                Composer composer = (Composer) object;
                // Skips when the low two bits are exactly 2 and the composer allows it. For
                // example, flags 2 skip, while 0, 1 or 3 run the body.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1335704684);
                    Object rememberedFactory = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The factory depends on no inputs, so it is created once, on first
                    // composition, and kept while this call stays in the composition.
                    if (rememberedFactory == empty) {
                        rememberedFactory = new WebViewTokenFactory();
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    WebViewTokenSource tokenSource = (WebViewTokenSource) rememberedFactory;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1335709510);
                    WebView webView = this.webView;
                    boolean webViewChanged = composer.changed(webView);
                    Object rememberedTracker = composer.rememberedValue();
                    // The tracker is rebuilt whenever a different WebView is passed, so each
                    // WebView gets a tracker from its own create call.
                    if (webViewChanged || rememberedTracker == empty) {
                        rememberedTracker = ((WebViewTokenFactory) tokenSource).create(webView);
                        composer.updateRememberedValue(rememberedTracker);
                    }
                    Flow tracker = (Flow) rememberedTracker;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1335714159);
                    Object rememberedState = composer.rememberedValue();
                    MutableStateFlow stateHolder = this.stateHolder;
                    // The local state is seeded once from the flow's current value; the collector
                    // below copies its later changes into the flow.
                    if (rememberedState == empty) {
                        rememberedState = SnapshotStateKt.mutableStateOf(((StateFlow) stateHolder).getValue(), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState state = (MutableState) rememberedState;
                    composer.endReplaceGroup();
                    Unit canCloseValue = unit;
                    composer.startReplaceGroup(1335717996);
                    // The bitwise or makes both changed calls run, so both values are recorded on
                    // every pass. The collector is rebuilt when either the local state or the flow
                    // changes.
                    boolean collectorChanged = composer.changed(state) | composer.changed(stateHolder);
                    Object canCloseCollector = composer.rememberedValue();
                    if (collectorChanged || canCloseCollector == empty) {
                        canCloseCollector = CanCloseCollectorKt.collectCanClose(state, stateHolder);
                        composer.updateRememberedValue(canCloseCollector);
                    }
                    Function2 collector = (Function2) canCloseCollector;
                    composer.endReplaceGroup();
                    // The effect is keyed on Unit, so it starts when this call enters the
                    // composition and is not restarted later. A collector rebuilt after that point
                    // is not launched.
                    EffectsKt.LaunchedEffect(canCloseValue, collector, composer, 0);
                    Integer integer = 0;
                    // The content function is called with flags 0 and must return a Function11,
                    // which becomes the container's details content.
                    Function11 adDetailsContent = (Function11) content.invoke(composer, integer);
                    // The Dp is unwrapped to its raw float value, because the container takes the
                    // padding as a float.
                    float borderPaddingValue = this.borderPadding.getValue();
                    boolean enabled = this.enabled;
                    // The container gets the local MutableState rather than the flow, null for its
                    // modifier, and the fixed flags 384, 0 and 64.
                    MraidAdContainerKt.webViewContainer(this.webView, startCloseTimeMs, state, onEvent, onBack, onDismiss, null, containerBackground, adDetailsContent, adRenderConfig, borderPaddingValue, enabled, tracker, composer, 384, 0, 64);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Dp borderPadding = this.borderPadding;
                    boolean enabled = this.enabled;
                    // The theme is called with false and the fixed flags 48 and 1. Its content is
                    // the mode 0 copy, wrapped as a tracked composable lambda under a fixed key.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.ThemeKt.adRendererTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -101529568, true, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewScreenLambda(this.webView, stateHolder, startCloseTimeMs, onEvent, onBack, onDismiss, containerBackground, content, adRenderConfig, borderPadding, enabled, 0)), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
