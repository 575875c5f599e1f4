// Stand-in for Vungle's image loader: loads nothing.
package com.vungle.ads.internal.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImageLoader {
    public static void a(String url, Function1<Object, Unit> onLoaded) {
    }
}
