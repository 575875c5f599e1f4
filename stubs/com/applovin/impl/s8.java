// Stand-in for an AppLovin SDK internal class (obfuscated impl.s8): does nothing.
package com.applovin.impl;

import android.webkit.WebView;

public class s8 {
    public static void d(WebView view, boolean flag) { }
}
