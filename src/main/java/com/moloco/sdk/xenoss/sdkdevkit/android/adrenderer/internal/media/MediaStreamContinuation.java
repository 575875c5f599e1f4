package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.google.firebase.messaging.r_2;

import io.ktor.utils.io.t_2;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStreamContinuation extends e5.c {
    public File file;
    public r_2 owner;
    public t_2 channel;
    public int label;
    public final r_2 this$0;

    public Object sourceData;

    public MediaStreamContinuation(r_2 mediaManager, e5.c continuation) {
        super(continuation);
        this.this$0 = mediaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.sourceData = obj;
        // The sign bit on label marks a resumed call so r_2.r continues from stored state rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return r_2.r(this.this$0, null, null, this);
    }
}
