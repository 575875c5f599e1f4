// Stand-in for the InMobi SDK's banner view (not rebuilt here): does nothing.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

public class InMobiBanner {
    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) { return null; }

    public static Object a(Object p0, Object p1) {
        return null;
    }
}
