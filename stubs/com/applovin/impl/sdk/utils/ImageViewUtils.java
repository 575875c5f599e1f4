// Stand-in for AppLovin's ImageViewUtils (not rebuilt here): loads nothing.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(String url, com.applovin.impl.sdk.l_2 sdk, ImageView view, Uri uri) { }
}
