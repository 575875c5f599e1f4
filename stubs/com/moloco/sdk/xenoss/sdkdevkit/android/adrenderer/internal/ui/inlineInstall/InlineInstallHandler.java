// Stand-in for the Moloco SDK's inline install handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public interface InlineInstallHandler {
}
