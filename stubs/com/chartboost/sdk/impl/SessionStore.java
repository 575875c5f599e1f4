// Stand-in for the Chartboost SDK's session store.
package com.chartboost.sdk.impl;

public class SessionStore {
}
