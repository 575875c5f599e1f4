package sg.bigo.ads.core.webview;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base web view client of the ad web views. Requests get the default handling; a subclass that
 * wants to act when the renderer process goes away overrides the one-argument hook.
 */
public class BaseWebViewClient extends WebViewClient {

    /**
     * Hands the detail to the hook and reports the loss as handled, so the app is not killed with
     * the renderer.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The hook runs before true is returned. A WebView whose renderer is gone cannot be used
        // again and has to be replaced.
        onRenderProcessGone(detail);
        return true;
    }

    public void onRenderProcessGone(RenderProcessGoneDetail detail) {
    }
}
