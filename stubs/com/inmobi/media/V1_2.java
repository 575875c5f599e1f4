// Stand-in for an InMobi SDK internal class (obfuscated V1): does nothing.
package com.inmobi.media;

import dispatch3.SuccessTarget;

public class V1_2 {
    public static void a(SuccessTarget target, Object result) { }

    public static Object a(com.google.android.gms.appset.AppSetIdInfo info) { return null; }
}
