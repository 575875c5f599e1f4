/*
 * Immutable download progress pairing bytes downloaded with total bytes, compared and hashed by
 * both.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public final class Progress {
    public final long bytesDownloaded;
    public final long totalBytes;

    public Progress(final long bytesDownloaded, final long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }

        final Progress other = (Progress) obj;
        if (this.bytesDownloaded != other.bytesDownloaded) return false;

        return totalBytes == other.totalBytes;
    }

    @Override
    public final int hashCode() {
        // For small non-negative values Long.hashCode returns the value itself, so Progress(2, 10)
        // hashes to 2 * 31 + 10 = 72.
        return Long.hashCode(totalBytes) + (Long.hashCode(this.bytesDownloaded) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Progress(bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        return androidx.appcompat.app.b.q(sb, this.totalBytes, ')');
    }
}
