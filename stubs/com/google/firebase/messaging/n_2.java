// Stand-in for an R8-merged Moloco SDK tracker handler (obfuscated name): holds its event builder and tracker lists.
package com.google.firebase.messaging;

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService;

import java.util.List;

public class n_2 {
    public Object e_3;
    public final CustomUserEventBuilderService a;
    public final List<?> b;
    public final List<?> c;
    public final List<?> d;

    public n_2(CustomUserEventBuilderService a, List<?> b, List<?> c, List<?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
