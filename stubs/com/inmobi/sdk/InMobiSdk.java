// Stand-in for the InMobi SDK entry point (not rebuilt here): initialises nothing.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) { }
}
