// Stand-in for the Moloco SDK's DEC (decorator) event model.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

public class DecEvent {
}
