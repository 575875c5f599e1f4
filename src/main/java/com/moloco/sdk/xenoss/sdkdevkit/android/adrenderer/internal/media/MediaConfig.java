/*
 * Immutable media settings: chunk size, a streaming switch and a minimum playable duration in
 * seconds used on timeout, with value equality over those three fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {
    public final double minStreamingPlayableDurationOnTimeoutSecs;
    public final int chunkSize;
    public final boolean isStreamingEnabled;

    public MediaConfig(final int chunkSize, final boolean isStreamingEnabled, final double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaConfig) {
            final MediaConfig mediaConfig = (MediaConfig) obj;
            if (this.chunkSize == mediaConfig.chunkSize
                    && this.isStreamingEnabled == mediaConfig.isStreamingEnabled
                    && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes chunkSize, isStreamingEnabled and the duration with the 31 multiplier, then adds
        // the fixed 209715200, which is the same for every instance and so never changes which
        // configs collide.
        return Integer.hashCode(209715200) + ((Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs) + androidx.appcompat.app.b.g(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled)) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MediaConfig(chunkSize=");
        sb.append(this.chunkSize);
        sb.append(", isStreamingEnabled=");
        sb.append(this.isStreamingEnabled);
        sb.append(", minStreamingPlayableDurationOnTimeoutSecs=");
        sb.append(this.minStreamingPlayableDurationOnTimeoutSecs);
        // The cleanup limit is printed as a constant; no field stores it, so it takes no part in
        // equals.
        sb.append(", mediaCacheDiskCleanUpLimit=209715200)");
        return sb.toString();
    }
}
