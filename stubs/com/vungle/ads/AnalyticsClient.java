// Stand-in for a Vungle SDK class (not part of this build): does nothing.
package com.vungle.ads;

public class AnalyticsClient {
    public static Object b() {
        return null;
    }
}
