// Stand-in for AppLovin's CMP service (obfuscated privacy.cmp.a_2): does nothing.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.m0_2;
import com.google.android.ump.FormError;

public class a_2 {
    public static void f(m0_2 first, a_3 listener, a_2 service, FormError error) { }
    public interface a_3 {
    }
}
