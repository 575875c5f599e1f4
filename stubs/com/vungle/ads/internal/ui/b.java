// Stand-in for an obfuscated Vungle SDK runnable (the Vungle SDK is not part of this build), also used to start a
// GAM ad load: does nothing.
package com.vungle.ads.internal.ui;

import android.content.Context;

public class b implements Runnable {
    public b(Context context, String url, Object callback, int kind) {
    }

    public b(Object ad, Object context, Object listener, int kind) {
    }

    @Override
    public void run() {
    }
}
