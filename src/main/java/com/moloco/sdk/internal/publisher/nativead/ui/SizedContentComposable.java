/*
 * Wraps stored content so that it receives a Modifier filling all available space;
 * MaterialWrapperComposable uses it as the MaterialTheme content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SizedContentComposable implements Function2 {
    public final ComposableLambdaImpl $content;

    public SizedContentComposable(ComposableLambdaImpl content) {
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();

        // Unchanged input (low bits equal to 2) with a skipping composer ends the group without
        // calling the content.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // The fill modifier is the first argument, and 6 is the changed flags for that call.
            this.$content.invoke(fill, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
