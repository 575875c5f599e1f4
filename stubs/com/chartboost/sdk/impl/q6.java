// Stand-in for the Chartboost SDK's file cache (obfuscated q6); only its file filter is called.
package com.chartboost.sdk.impl;

import java.io.File;

public final class q6 {
    public static final class g {
        public static boolean a(q6 cache, File file) {
            return false;
        }
    }
}
