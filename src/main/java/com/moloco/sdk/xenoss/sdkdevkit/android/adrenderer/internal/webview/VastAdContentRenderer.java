/*
 * Renders one VAST ad state in a composable that is called with the state, a composer and change
 * flags. Loading, empty and null states draw nothing, and an image state draws its image filling
 * the available size. A companion state shows an Android view whose factory is a
 * WebViewContentFactory built from the eight captured values. That factory is remembered across
 * recompositions and rebuilt only when one of those inputs changes. Any other state type throws
 * NoWhenBranchMatchedException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdCompanion;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEmpty;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdImage;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdLoading;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VastAdContentRenderer implements Function3 {
    public final ComposeContentFactory host;
    public final MraidAdState adContent;
    public final int startCloseTimeMs;
    public final MutableStateFlow stateHolder;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final AdViewModel viewModel;

    public VastAdContentRenderer(
            int value,
            MraidAdState adContent,
            ComposeContentFactory host,
            AdViewModel viewModel,
            Function0 onBack,
            Function0 onDismiss,
            Function1 onEvent,
            MutableStateFlow stateHolder
    ) {
        this.host = host;
        this.adContent = adContent;
        startCloseTimeMs = value;
        this.stateHolder = stateHolder;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        VastAdState vastState = (VastAdState) stateArg;
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        // When neither bit 2 nor bit 4 is set, the caller has not said whether the state changed,
        // so the composer compares it and sets 4 if it changed or 2 if it did not.
        if ((changedBits & 6) == 0) {
            changedBits |= composer.changed(vastState) ? 4 : 2;
        }
        // Skips only when bits 2 and 16 are set and bits 1 and 4 are clear. For example, flags 16
        // with an unchanged state become 18, and 18 & 19 = 18, so the body is skipped if the
        // composer allows it. Flags 0 with an unchanged state become 2, so the body runs.
        if ((changedBits & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (vastState instanceof VastAdLoading) {
                // Each branch opens a replace group with its own key, so switching to another
                // state type replaces the previous content instead of reusing its slots.
                composer.startReplaceGroup(1828522999);
                composer.endReplaceGroup();
            } else if (vastState instanceof VastAdEmpty) {
                composer.startReplaceGroup(1828585495);
                composer.endReplaceGroup();
            } else if (vastState instanceof VastAdImage) {
                composer.startReplaceGroup(-1880673267);
                VastImageKt.vastImage(((VastAdImage) vastState).image, null, null, SizeKt.fillMaxSize(Modifier.Companion, 1f), composer, 3504, 0);
                composer.endReplaceGroup();
            } else if (vastState instanceof VastAdCompanion) {
                composer.startReplaceGroup(-1880663763);
                composer.startReplaceGroup(-1880662328);
                // The bitwise or makes every changed call run, so each input is compared and
                // recorded on every pass; short-circuiting would skip later comparisons and
                // misalign the composer's stored values.
                boolean inputsChanged = (composer.changed(host) | composer.changed(adContent) | composer.changed(startCloseTimeMs) | composer.changed(stateHolder) | composer.changed(onEvent) | composer.changed(onBack) | composer.changed(onDismiss) | composer.changed(viewModel));
                Object rememberedFactory = composer.rememberedValue();
                // The factory is built on first composition, when the slot holds the empty marker,
                // or when any input differs from the last pass; otherwise the stored factory is
                // reused.
                if (inputsChanged || (rememberedFactory == Composer.Companion.getEmpty())) {
                    Function1 onEvent = this.onEvent;
                    AdViewModel viewModel = this.viewModel;
                    ComposeContentFactory host = this.host;
                    MraidAdState adContent = this.adContent;
                    Function0 onBack = this.onBack;
                    int startCloseTimeMs = this.startCloseTimeMs;
                    MutableStateFlow stateHolder = this.stateHolder;
                    Function0 onDismiss = this.onDismiss;
                    WebViewContentFactory factory = new WebViewContentFactory(startCloseTimeMs, adContent, host, viewModel, onBack, onDismiss, onEvent, stateHolder);
                    rememberedFactory = factory;
                    composer.updateRememberedValue(rememberedFactory);
                }
                Function1 viewFactory = (Function1) rememberedFactory;
                composer.endReplaceGroup();
                // Only the remembered factory is supplied, and AndroidView calls it to create the
                // view.
                AndroidView_androidKt.AndroidView(viewFactory, null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else if (vastState != null) {
                composer.startReplaceGroup(-1880678788);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                composer.startReplaceGroup(1829836035);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
