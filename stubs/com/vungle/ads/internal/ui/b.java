// Stand-in for an obfuscated runnable (com.vungle.ads.internal.ui.b) that starts a GAM ad load: does nothing.
package com.vungle.ads.internal.ui;

public class b implements Runnable {
    public b(Object ad, Object context, Object listener, int kind) {
    }

    @Override
    public void run() {
    }
}
