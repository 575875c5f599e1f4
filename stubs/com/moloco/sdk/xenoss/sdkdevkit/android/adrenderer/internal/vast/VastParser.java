// Stand-in for the Moloco SDK's VAST parser.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastParser {
}
