// Stand-in for a Moloco SDK class (an ILRD provider, not part of this build): holds what it is given.
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

public class d {
    public final Context a;
    public final Object b;
    public final int c;

    public d(Context a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
