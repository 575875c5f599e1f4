// Stand-in for a Chartboost SDK internal class (obfuscated impl.v2_2): does nothing.
package com.chartboost.sdk.impl;

import app.dispatch2.SuccessReceiver;

public class v2_2 {
    public static void a(SuccessReceiver receiver, Object result) { }
}
