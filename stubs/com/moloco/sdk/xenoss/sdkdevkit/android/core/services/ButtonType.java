// Stand-in for the Moloco ad button kinds.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public enum ButtonType {
    CLOSE,
    SKIP
}
