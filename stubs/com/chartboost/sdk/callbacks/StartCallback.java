// Stand-in for the Chartboost start callback.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
