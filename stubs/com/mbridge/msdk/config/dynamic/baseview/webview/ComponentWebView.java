// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.dynamic.baseview.webview;

public class ComponentWebView {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
