// Stand-in for a Chartboost SDK interface (not part of this build).
package com.chartboost.sdk.impl;

public interface ng {
    boolean a();
}
