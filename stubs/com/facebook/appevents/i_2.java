// Stand-in for Coil's image loader factory, under an obfuscated name (not rebuilt here): builds a loader.
package com.facebook.appevents;

import android.content.Context;

import ui.image.ImageLoader;

public final class i_2 {
    public static ImageLoader l(Context context) {
        return new ImageLoader();
    }

    public static Object q(Object p0) {
        return null;
    }
}
