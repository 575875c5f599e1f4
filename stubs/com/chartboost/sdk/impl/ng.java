// Stand-in for a Chartboost SDK internal check (obfuscated impl.ng).
package com.chartboost.sdk.impl;

public interface ng {
    boolean a();
}
