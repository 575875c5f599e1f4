// Stand-in for an InMobi SDK internal class (obfuscated name; the SDK is not part of this build): does nothing.
package com.inmobi.media;

import android.os.Bundle;

public class zd {
    public static void a(Bundle bundle, String key) {
    }

    public static Object d() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
