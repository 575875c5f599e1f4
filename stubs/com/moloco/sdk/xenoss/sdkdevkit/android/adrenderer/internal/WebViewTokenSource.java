// Stand-in for the Moloco SDK's web view token source.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public interface WebViewTokenSource {
}
