// Stand-in for the Chartboost SDK's ad repository.
package com.chartboost.sdk.impl;

public class Repository {
}
