/*
 * Value holder pairing an available byte count with a total byte count, with equality, hashing and
 * text built from both fields.
 */
package com.moloco.sdk.internal.utils;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(final long availableBytes, final long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        final StorageInfo storageInfo = (StorageInfo) obj;

        if (this.availableBytes != storageInfo.availableBytes) return false;

        return totalBytes == storageInfo.totalBytes;
    }

    /**
     * Uses the usual 31-multiplier mix, and since Long.hashCode(v) equals v for small non-negative
     * values, StorageInfo(5, 100) hashes to 5 * 31 + 100 = 255.
     */
    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.availableBytes) * 31;
        return Long.hashCode(this.totalBytes) + i;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StorageInfo(availableBytes=");
        sb.append(this.availableBytes);
        sb.append(", totalBytes=");
        return androidx.appcompat.app.b.q(sb, this.totalBytes, ')');
    }
}
