// Stand-in for the Chartboost error event.
package com.chartboost.sdk.events;

public class ChartboostError {
}
