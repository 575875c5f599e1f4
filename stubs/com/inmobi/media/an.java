// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class an {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0, org.json.JSONObject p1, java.lang.Error p2) {
    }
}
