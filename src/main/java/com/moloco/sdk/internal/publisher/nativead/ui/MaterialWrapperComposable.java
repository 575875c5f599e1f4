/*
 * Composable function object with two modes chosen by kind. Kind 0 wraps the stored content in
 * MaterialTheme through a full-size SizedContentComposable, and any other kind calls the content
 * directly. Both modes skip their group when the caller reports unchanged input and the composer
 * is skipping.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialWrapperComposable implements Function2 {
    /**
     * Selects the branch in invoke; only 0 has its own case, and every other value falls to
     * default.
     */
    public final int kind;
    public final ComposableLambdaImpl $content;

    public MaterialWrapperComposable(ComposableLambdaImpl content, int index) {
        this.kind = index;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposableLambdaImpl lambda = this.$content;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changed).intValue();

                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content gets fillMaxSize through SizedContentComposable before
                    // MaterialTheme receives it as its content.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, -964093233, true, new SizedContentComposable(lambda));
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) content, composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changed).intValue();

                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 as the changed flags, so the content gets no change information
                    // from this wrapper.
                    lambda.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
