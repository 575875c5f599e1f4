/*
 * Continuation that keeps a file, a manager and a byte channel across a suspending call on r_2; on
 * resume it records the result, flags label and calls r_2.r again with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.google.firebase.messaging.r_2;

import io.ktor.utils.io.ByteChannel;

import java.io.File;

public final class MediaStreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public r_2 manager;
    public ByteChannel channel;
    public int label;
    public final r_2 this$0;

    public Object result;

    public MediaStreamContinuation(r_2 mediaManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mediaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the sign bit keeps the state number held in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return r_2.r(this.this$0, null, null, this);
    }
}
