// Stand-in for a Chartboost SDK cache helper builder: builds a plain object.
package com.chartboost.sdk.impl;

public class CacheHelperBuilder {
    public CacheHelperBuilder(Object coreComponent) {
    }

    public Object build() {
        return new Object();
    }
}
