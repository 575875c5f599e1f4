// Stand-in for a Moloco SDK class (a parsed VAST source, not part of this build): its groups of creatives.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

public class l_2 {
    public List<List<?>> c;
}
