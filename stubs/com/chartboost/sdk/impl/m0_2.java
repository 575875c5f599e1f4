// Stand-in for a Chartboost SDK helper (obfuscated m0_2).
package com.chartboost.sdk.impl;

public class m0_2 {
    public static void a(m0_2 helper, x2_2 value) {
    }
}
