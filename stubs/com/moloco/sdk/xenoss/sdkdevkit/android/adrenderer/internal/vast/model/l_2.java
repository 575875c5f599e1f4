// Stand-in for a Moloco SDK class (linear VAST content, not part of this build): its entry.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public class l_2 {
    public Entry a;

    public static class Entry {
        public List<?> d;
        public a_2 e;
        public List<?> f;
    }
}
