// Stand-in for the Chartboost SDK's config provider.
package com.chartboost.sdk.impl;

public class ConfigProvider {
}
