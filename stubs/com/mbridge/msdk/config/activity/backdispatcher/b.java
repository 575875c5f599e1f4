// Stand-in for a Mintegral SDK back dispatcher (not rebuilt here): does nothing.
package com.mbridge.msdk.config.activity.backdispatcher;

public class b {
    public void a() {
    }
}
