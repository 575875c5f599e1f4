// Stand-in for a Moloco SDK class (a service holding the app context, not part of this build).
package com.moloco.sdk.acm.services;

import android.content.Context;

public class f {
    public Context c;
}
