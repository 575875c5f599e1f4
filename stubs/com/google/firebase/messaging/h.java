// Stand-in for an R8-merged runnable (com.google.firebase.messaging.h): kind 22 reports a Moloco load failure
// to the Unity load callback.
package com.google.firebase.messaging;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

public class h implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public h(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((MolocoUnityLoadCallback) a).onAdLoadFailed((String) b, ((MolocoAdError) c).getDescription());
        }
    }
}
