/*
 * Draws a toggle as an icon button: the boolean argument picks the active or inactive drawable,
 * and the stored click handler and content description go to IconButtons.iconButton.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.Color;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.IconButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleIconComposable implements Function3 {
    public final Function0 $onClick;
    public final String $contentDescription;

    public ToggleIconComposable(String contentDescription, Function0 onClick) {
        this.$onClick = onClick;
        this.$contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object active, Object composerArg, Object changedArg) {
        boolean isActive = ((Boolean) active).booleanValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();

        // When the caller passed no change state for the boolean (bits 6 clear), the composer
        // decides: 4 if it changed, 2 if not.
        if ((flags & 6) == 0) {
            boolean changed = composer.changed(isActive);
            flags |= changed ? 4 : 2;
        }
        // Skipping needs both bit 16 and the unchanged code 2. For example, flags 16 with an
        // unchanged boolean become 18, so a skipping composer ends the group, while a changed
        // boolean gives 20 and redraws.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int activeIcon = R.drawable.moloco_toggle_active;
            int inactiveIcon = R.drawable.moloco_toggle_inactive;
            Painter painter = PainterResources_androidKt.painterResource(isActive ? activeIcon : inactiveIcon, composer, 0);

            long unspecified = Color.Unspecified;
            IconButtons.iconButton(
                painter,
                this.$onClick,
                null,
                false,
                this.$contentDescription,
                unspecified,
                0L,
                0L,
                null,
                0L,
                composer,
                196608,
                972
            );
        }
        return Unit.INSTANCE;
    }
}
