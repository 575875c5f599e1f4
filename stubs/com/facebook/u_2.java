// Stand-in for the Facebook SDK settings (obfuscated u_2): its executor runs tasks at once.
package com.facebook;

import java.util.concurrent.Executor;

public final class u_2 {
    public static Executor c() {
        return Runnable::run;
    }
}
