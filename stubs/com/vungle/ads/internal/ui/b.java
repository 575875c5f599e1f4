// Stand-in for a Vungle UI runnable (obfuscated ui.b): does nothing.
package com.vungle.ads.internal.ui;

public class b {
    public void run() {
    }
}
