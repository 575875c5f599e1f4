// Stand-in for a Moloco SDK class (its VAST model builder, not part of this build): holds nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class E {
}
