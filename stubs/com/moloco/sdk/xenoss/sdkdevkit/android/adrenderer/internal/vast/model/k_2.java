// Stand-in for a Moloco SDK class (other VAST content, not part of this build): its items.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public class k_2 {
    public List<?> a;
}
