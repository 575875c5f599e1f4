// Stand-in for an InMobi SDK internal class (obfuscated Up): gives nothing.
package com.inmobi.media;

import android.view.View;

public class Up {
    public static Object a(View view, Mj subject) { return null; }
    public static Object b(View view, Mj subject) { return null; }
}
