// Stand-in for the Vungle web view API: only its MRAID delegate type is named.
package com.vungle.ads.internal.ui.view;

public interface WebViewAPI {
    interface MraidDelegate {
    }
}
