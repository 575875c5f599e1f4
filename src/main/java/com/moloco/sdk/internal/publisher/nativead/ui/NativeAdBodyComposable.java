/*
 * Renders a native ad body as a VAST ad view. It reads the ad content from the UI state, builds
 * playback controls with play and skip icons, and builds action buttons from the shared toggle
 * lambda. These go to VastAdComposables.adView together with the modifier, one control style and
 * the WebViewTokenFactory. The whole body is skipped when the caller reports unchanged input and
 * the composer is skipping.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewTokenFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ControlStyles;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastActionButtons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

import compose.Color;

import styling.ControlStyle;

public final class NativeAdBodyComposable implements Function2 {
    public final Modifier $modifier;
    public final NativeAdUiState $state;
    public final ControlStyle $options;
    /**
     * Passed through unchanged as the adView argument that follows actionsContent.
     */
    public final WebViewTokenFactory $interactions;

    /**
     * Argument order differs from field order: state, options, modifier, and then the tracker that
     * fills $interactions.
     */
    public NativeAdBodyComposable(NativeAdUiState state, ControlStyle options, Modifier modifier, WebViewTokenFactory tracker) {
        this.$state = state;
        this.$options = options;
        this.$modifier = modifier;
        this.$interactions = tracker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();

        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VastAdContent content = this.$state.adContent;
            long color = Color.Black;
            ControlStyle options = this.$options;
            // The one ControlStyle fills all three slots, so every control shares the same
            // styling.
            ControlStyles opts = new ControlStyles(options, options, options);
            // The painter loads and the control creation sit in one replace group keyed by this
            // constant; startReplaceGroup and endReplaceGroup must stay paired or the composer's
            // group stack breaks.
            composer.startReplaceGroup(-1062465295);
            long unspecified = Color.Unspecified;
            Painter play = PainterResources_androidKt.painterResource(R.drawable.moloco_play, composer, 0);
            Painter skip = PainterResources_androidKt.painterResource(R.drawable.moloco_skip, composer, 0);
            // Controls are anchored at the top-start corner and use the play and skip painters
            // loaded just above.
            Function7 controls = VastAdComposables.controls(
                0L, 0L, null, 0L, Alignment.Companion.getTopStart(), null,
                unspecified, play, skip, null, composer, 1597440, 559);
            composer.endReplaceGroup();

            // Action buttons take NativeAdContentLambdas.contentLambda, which is the same instance
            // as ComposableLambdas.toggleIconLambda.
            Function7 actionsContent = VastActionButtons.buttons((Function5) NativeAdContentLambdas.contentLambda, composer, 6, 0);

            VastAdComposables.adView(
                content,
                this.$modifier,
                color,
                controls,
                null,
                null,
                null,
                null,
                opts,
                null,
                null,
                actionsContent,
                this.$interactions,
                false,
                composer,
                818110848,
                0,
                9280
            );
        }
        return Unit.INSTANCE;
    }
}
