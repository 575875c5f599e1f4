// Stand-in for the Facebook SDK settings (obfuscated u_2, FacebookSdk; not part of this build): no app id; the context is the app's; its executor runs tasks at once.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class u_2 {
    public static Context context;

    public static Executor c() {
        return Runnable::run;
    }

    public static String b() {
        return null;
    }

    public static Context a() {
        return context;
    }
}
