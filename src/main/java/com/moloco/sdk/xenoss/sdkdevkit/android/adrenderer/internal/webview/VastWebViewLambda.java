/*
 * Holds every argument for one call to fullscreenAd and replays that call whenever Compose invokes
 * this two-argument lambda with a composer and change flags. The activity, VAST content, MRAID
 * state, close delay, callbacks, renderer and view model are passed through in constructor order.
 * The composer and fixed flag constants are added after them, so each composition calls
 * fullscreenAd with the same inputs the lambda was built with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class VastWebViewLambda implements Function2 {
    public final Activity activity;
    public final VastAdContent adContent;
    public final MraidAdState adState;
    public final int startCloseTimeMs;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final ComposeContentFactory adWebViewRenderer;
    public final AdViewModel viewModel;
    public final Function11 onAdAction;
    public final Function11 onAdEvent;
    public final Function0 onClose;

    public VastWebViewLambda(
            Activity activity,
            VastAdContent adContent,
            MraidAdState adState,
            int value,
            Function1 onEvent,
            Function0 onBack,
            ComposeContentFactory adWebViewRenderer,
            AdViewModel viewModel,
            Function11 onAdAction,
            Function11 onAdEvent,
            Function0 onClose,
            int mask
    ) {
        this.activity = activity;
        this.adContent = adContent;
        this.adState = adState;
        // The value parameter is stored as startCloseTimeMs and forwarded as fullscreenAd's fourth
        // argument.
        this.startCloseTimeMs = value;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.adWebViewRenderer = adWebViewRenderer;
        this.viewModel = viewModel;
        this.onAdAction = onAdAction;
        this.onAdEvent = onAdEvent;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument must be an Integer, or the cast throws before fullscreenAd runs. Its
        // value is never read, and the caller's change flags are replaced by the fixed 24577 and
        // 0.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Activity activity = this.activity;
        VastAdContent adContent = this.adContent;
        MraidAdState adState = this.adState;
        Function11 onAdAction = this.onAdAction;
        Function11 onAdEvent = this.onAdEvent;
        Function0 onClose = this.onClose;
        MraidAdContainerKt.fullscreenAd(activity, adContent, adState, startCloseTimeMs, onEvent, onBack, adWebViewRenderer, viewModel, onAdAction, onAdEvent, onClose, composer, 24577, 0);
        return Unit.INSTANCE;
    }
}
