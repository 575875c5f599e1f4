// Replacement for AppLovin's shaded copy of OkHttp's internal Util (the served OkHttp keeps asFactory internal): the factory hands out the one listener it wraps.
package com.applovin.shadow.okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
