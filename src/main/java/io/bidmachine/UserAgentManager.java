package io.bidmachine;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agent sent with the SDK's requests: the web view's default one, else the system's http agent.
 */
public class UserAgentManager {
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable t) {
            return System.getProperty("http.agent");
        }
    }
}
