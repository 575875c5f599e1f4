// Stand-in for an R8-merged Moloco SDK tracker handler (obfuscated name): holds its event builder and tracker lists,
// and in e_3 a plain UI host that keeps the button notices it is told.
package com.google.firebase.messaging;

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public Object e_3 = new Host();
    public final CustomUserEventBuilderService a;
    public final List<?> b;
    public final List<?> c;
    public final List<?> d;

    public n_2(CustomUserEventBuilderService a, List<?> b, List<?> c, List<?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static class Host implements UiHost {
        public final List<Object> notices = new ArrayList<>();

        @Override
        public void notify(ButtonType buttonType) {
            notices.add(buttonType);
        }

        @Override
        public void notify(ButtonState buttonState) {
            notices.add(buttonState);
        }
    }
}
