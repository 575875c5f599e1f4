// Stand-in for an AppsFlyer SDK internal class (obfuscated AFj1rSDK): does nothing.
package com.appsflyer.internal;

import android.content.Context;

public class AFj1rSDK {
    public static void f(AFj1rSDK target, Context context, Runnable task, AFd1zSDK other) { }

    public static void a() {
    }
}
