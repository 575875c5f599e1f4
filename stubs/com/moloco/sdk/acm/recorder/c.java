// Stand-in for the Moloco metrics recorder (obfuscated acm.recorder.c).
package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.h;

public class c {
    public void a(h event) {
    }
}
