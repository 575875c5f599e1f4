// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class qq {
    public static void a(com.inmobi.media.core.config.models.AdConfig.WebAssetCacheConfig p0, com.inmobi.media.qq p1, android.content.Context p2) {
    }
}
