// Stand-in for an InMobi SDK internal class (obfuscated name; the SDK is not part of this build): does nothing.
package com.inmobi.media;

import java.util.Map;

public class w6 {
    public static void a(w6 self, String name, Map<?, ?> values) {
    }

    public static Object a(w6 p0) {
        return null;
    }

    public static void a(w6 p0, org.json.JSONObject p1) {
    }
}
