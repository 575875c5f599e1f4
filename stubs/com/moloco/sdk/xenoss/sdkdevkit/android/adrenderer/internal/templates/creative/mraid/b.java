// Stand-in for a Moloco SDK MRAID collector lambda (not rebuilt here): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;

public final class b {
    public b(Object owner, Continuation continuation) {
    }
}
