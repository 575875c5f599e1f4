// Stand-in for the Vungle SDK's initializer (not rebuilt here): initialises nothing.
package com.vungle.ads.internal;

import android.content.Context;
import initialization.InitializationCallback;

public class VungleInitializer {
    public static void a(VungleInitializer initializer, Context context, String appId, InitializationCallback callback) { }
}
