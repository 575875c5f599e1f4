// Stand-in for the YSO Network web view fragment: its (obfuscated) request body does nothing.
package com.ysocorp.ysonetwork.webview;

import com.ysocorp.ysonetwork.YNManager;

public class YNWebViewFragment {
    public static void a(YNWebViewFragment fragment, YNManager.YNRequest request) {
    }
}
