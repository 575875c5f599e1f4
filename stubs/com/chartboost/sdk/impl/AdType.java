// Stand-in for the Chartboost SDK's ad type.
package com.chartboost.sdk.impl;

public class AdType {
}
