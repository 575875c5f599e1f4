package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y5.v_2;
import y5.w_2;

public final class StreamEventDispatcher implements Function1 {
    public final int variant;
    public final w_2 channel;

    public StreamEventDispatcher(final w_2 channel, final int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Variant 0 sends DownloadEvent items; any other value sends StreamEvent items to the same
        // channel.
        switch (variant) {
            default:
                final StreamEvent streamEvent = (StreamEvent) o;
                ((v_2) channel).g(streamEvent);
                return Unit.a;
            case 0:
                final DownloadEvent downloadEvent = (DownloadEvent) o;
                ((v_2) channel).g(downloadEvent);
                return Unit.a;
        }
    }
}
