// Stand-in for the Chartboost SDK's event payload base.
package com.chartboost.sdk.impl;

import java.util.Map;

public abstract class BasePayload {
    public abstract Map<String, Object> toMap();
}
