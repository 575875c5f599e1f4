// Stand-in for a Moloco SDK class (the flattened VAST model, not part of this build): holds what it is given.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2;

public class m_2 {
    public final List<?> a;
    public final a_2 b;
    public final List<?> c;
    public final List<?> d;

    public m_2(List<?> a, a_2 b, List<?> c, List<?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
