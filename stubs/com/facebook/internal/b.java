// Stand-in for a Facebook SDK class (AttributionIdentifiers, not part of this build): no identifiers.
package com.facebook.internal;

import android.content.Context;

public class b {
    public static b a(Context p0) {
        return null;
    }

    public String a() {
        return null;
    }
}
