package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import y5.SendChannels;

/**
 * Function that forwards each event it receives to one producer channel, with the variant chosen
 * at construction deciding the expected event type.
 */
public final class StreamEventDispatcher implements Function1<Object, Object> {
    public final int variant;
    public final ProducerScope channel;

    public StreamEventDispatcher(final ProducerScope channel, final int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (variant) {
            // Any variant other than 0 expects a StreamEvent; an argument of another type throws
            // ClassCastException here.
            default:
                final StreamEvent streamEvent = (StreamEvent) o;
                SendChannels.g(channel, streamEvent);
                return Unit.INSTANCE;
            case 0:
                final DownloadEvent downloadEvent = (DownloadEvent) o;
                SendChannels.g(channel, downloadEvent);
                return Unit.INSTANCE;
        }
    }
}
