// Stand-in for an InMobi SDK internal class (obfuscated ni): does nothing.
package com.inmobi.media;

import android.content.Context;

public class ni {
    public static void a(Context context, boolean flag) { }
}
