// Stand-in for an obfuscated Vungle SDK runnable (the Vungle SDK is not part of this build), also used to start a
// GAM ad load: does nothing, except kind 20, BidMachine's own click work, which opens the URL and reports the result.
package com.vungle.ads.internal.ui;

import android.content.Context;

import io.bidmachine.Executable;
import io.bidmachine.util.ContextUtilsKt;
import io.bidmachine.util.UrlOpenResult;
import io.bidmachine.util.UrlOpenNotifier;

public class b implements Runnable {
    private final int kind;
    private Context context;
    private String url;
    private Object callback;

    public b(Context context, String url, Object callback, int kind) {
        this.context = context;
        this.url = url;
        this.callback = callback;
        this.kind = kind;
    }

    public b(Object ad, Object context, Object listener, int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 20) {
            UrlOpenNotifier.deliver(ContextUtilsKt.openUrl(context, url), (Executable<UrlOpenResult>) callback);
        }
    }
}
