package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * The media settings used when the remote config gives none: 1 MiB chunks, streaming on, and 2
 * seconds of playable media before a timed-out stream may play.
 */
public final class MediaConfigDefaults {
    /**
     * 1024 * 1024 = 1,048,576 bytes per chunk.
     */
    public static final MediaConfig defaultMediaConfig = new MediaConfig(1024 * 1024, true, 2.0);

    /**
     * No instances; only the constant is used.
     */
    private MediaConfigDefaults() {
    }
}
