// Stand-in for a Moloco SDK class (an ad loader, not part of this build): holds nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

public class b {
    public b(String p0, Object p1, Object p2) {
    }
}
