package io.bidmachine.protobuf;

/**
 * Server limits for caching responses of one ads type: how many may stay busy and how many may be
 * cached.
 */
public final class AdCachePlacementControl {
    private final int maxRetainCount;
    private final int maxCacheSize;

    public AdCachePlacementControl(int maxRetainCount, int maxCacheSize) {
        this.maxRetainCount = maxRetainCount;
        this.maxCacheSize = maxCacheSize;
    }

    public int getMaxRetainCount() {
        return maxRetainCount;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }
}
