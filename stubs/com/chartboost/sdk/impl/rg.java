// Stand-in for a Chartboost SDK internal class (obfuscated impl.rg): answers false.
package com.chartboost.sdk.impl;

public class rg {
    public static boolean h() { return false; }
}
