// Stand-in for an Ogury SDK internal class (not rebuilt here): its timed entry point does nothing.
package com.ogury.ad.internal;

public final class zi {
    public static void a(zi target, long timestamp) {
    }
}
