// Stand-in for a Chartboost SDK cache helper builder (obfuscated name): builds a plain object.
package com.chartboost.sdk.impl;

public class FailureResult {
    public FailureResult(Object coreComponent) {
    }

    public Object build() {
        return new Object();
    }
}
