// Stand-in for an obfuscated Facebook SDK utility (the Facebook SDK is not part of this build): gives an empty text.
package com.facebook.internal;

import android.content.Context;

public class W {
    public static String n(Context context) {
        return "";
    }
}
