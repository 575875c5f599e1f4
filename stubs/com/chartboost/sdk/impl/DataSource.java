// Stand-in for the Chartboost SDK's ad data source.
package com.chartboost.sdk.impl;

public class DataSource {
}
