// Stand-in for the Chartboost SDK's event tracker.
package com.chartboost.sdk.impl;

public class EventTracker {
}
