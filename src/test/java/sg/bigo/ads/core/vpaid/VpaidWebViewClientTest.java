/*
 * Checks which requests VpaidWebViewClient answers itself, matched by the end of an http or https
 * URL on any host. VPAID_IFRAME.html gets an HTML page that loads vpaid_creative.js, vpaid.js gets
 * a wrapper script, and vpaid_creative.js gets the bytes of the file passed to the constructor.
 * The other requests tested, and the creative when its file is missing, give null, leaving them to
 * the WebView.
 */
package sg.bigo.ads.core.vpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VpaidWebViewClientTest {

    private static String read(WebResourceResponse response) throws IOException {
        // Reads the whole response body as UTF-8 text.
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void servesThePlayerWithoutTheNetwork() throws IOException {
        File creative = File.createTempFile("creative", ".js");
        Files.write(creative.toPath(), "var creative = 1;".getBytes(StandardCharsets.UTF_8));
        VpaidWebViewClient client = new VpaidWebViewClient(creative.getPath());
        WebView view = new WebView(RuntimeEnvironment.getApplication());

        WebResourceResponse page = client.shouldInterceptRequest(view, "https://any.host/a/VPAID_IFRAME.html");
        assertEquals("text/html", page.getMimeType());
        // The page loads the creative by the relative name vpaid_creative.js, which resolves
        // against the page URL and reaches the interceptor again.
        assertTrue(read(page).contains("<script src=\"vpaid_creative.js\""));
        WebResourceResponse wrapper = client.shouldInterceptRequest(view, "http://other.host/vpaid.js");
        assertEquals("text/javascript", wrapper.getMimeType());
        assertTrue(read(wrapper).contains("VPAIDWrapper.prototype.getAdIcons"));
        WebResourceResponse script = client.shouldInterceptRequest(view, "https://any.host/vpaid_creative.js");
        assertEquals("text/javascript", script.getMimeType());
        // The creative is served exactly as written to the file.
        assertEquals("var creative = 1;", read(script));
    }

    @Test
    public void leavesOtherRequestsToTheWebView() {
        // The creative path does not exist, so even the vpaid_creative.js request is left to the
        // WebView.
        VpaidWebViewClient client = new VpaidWebViewClient("/missing/creative.js");
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertNull(client.shouldInterceptRequest(view, "https://any.host/vpaid_creative.js"));
        assertNull(client.shouldInterceptRequest(view, "https://any.host/ad.js"));
        assertNull(client.shouldInterceptRequest(view, "https://any.host/"));
        // A file URL ending in vpaid.js is not intercepted, unlike the http one above.
        assertNull(client.shouldInterceptRequest(view, "file:///android_asset/vpaid.js"));
    }
}
