// Stand-in for a Chartboost SDK show helper (obfuscated f2_2).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.events.ShowEvent;

public class f2_2 {
    public static void a(f2_2 helper, ShowEvent event) {
    }
}
