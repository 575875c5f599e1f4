// Stand-in for Vungle's platform helper: its (obfuscated) body does nothing.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, Consumer<?> consumer) {
    }
}
