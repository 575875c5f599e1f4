// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
