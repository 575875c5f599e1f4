// Stand-in for a Moloco SDK class (an ad template, not part of this build): holds its fields.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class c {
    public Object c;
    public Object e;
}
