// Stand-in for the Chartboost show event.
package com.chartboost.sdk.events;

public class ShowEvent {
}
