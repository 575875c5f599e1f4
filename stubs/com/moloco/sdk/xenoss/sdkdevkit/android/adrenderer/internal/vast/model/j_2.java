// Stand-in for a Moloco SDK class (a VAST creative, not part of this build): its key and content.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public class j_2 {
    public String d;
    public Object e;
}
