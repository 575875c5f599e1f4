// Stand-in for the Vungle web client: its (obfuscated) MRAID command body.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public class VungleWebClient {
    public static void c(WebViewAPI.MraidDelegate delegate, String command, JsonObject arguments, VungleWebClient client, WebView webView) {
    }

    public static void e(boolean flag, VungleWebClient client) {
    }

    public static void k(VungleWebClient client, String details) {
    }
}
