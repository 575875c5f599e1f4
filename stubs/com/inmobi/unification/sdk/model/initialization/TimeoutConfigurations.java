// Stand-in for the InMobi SDK's timeout configuration model (the SDK is not part of this build): does nothing.
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

public class TimeoutConfigurations {
    public static void a(JSONObject json, int value) {
    }

    public static Object a(JSONObject json) {
        return null;
    }
}
