package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.google.firebase.messaging.r_2;

import java.io.File;

public final class MediaDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public r_2 manager;
    public File file;
    public F4.a_2 source;
    public int label;
    public final r_2 this$0;

    public Object result;

    public MediaDownloadContinuation(r_2 mediaManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mediaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumed call so r_2.i picks up from stored state.
        this.label |= Integer.MIN_VALUE;
        return r_2.i(this.this$0, null, null, this);
    }
}
