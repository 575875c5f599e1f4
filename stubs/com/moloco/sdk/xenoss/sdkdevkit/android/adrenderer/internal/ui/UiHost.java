// Stand-in for the Moloco ad UI host: told about the ad's buttons.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

public interface UiHost {
    void notify(ButtonType buttonType);

    void notify(ButtonState buttonState);
}
