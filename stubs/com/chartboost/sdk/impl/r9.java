// Stand-in for a Chartboost SDK class (not part of this build): does nothing.
package com.chartboost.sdk.impl;

public class r9 {
}
