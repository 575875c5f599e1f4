// Stand-in for a Chartboost SDK callback holder (obfuscated bl).
package com.chartboost.sdk.impl;

public class bl {
    public interface b {
        void a();
    }
}
