// Stand-in for the Moloco SDK's ad event model.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public class BaseAdEvent {
}
