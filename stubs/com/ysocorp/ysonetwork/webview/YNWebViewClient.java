// Stand-in for the YSO Network web view client: its (obfuscated) error body does nothing.
package com.ysocorp.ysonetwork.webview;

import android.webkit.WebResourceError;

public class YNWebViewClient {
    public static void a(YNWebViewClient client, WebResourceError error) {
    }
}
