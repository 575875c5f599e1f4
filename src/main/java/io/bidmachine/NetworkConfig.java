package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One mediation network's settings: its mediation configs by ad format remote name, and its
 * parameters.
 */
public class NetworkConfig {
    /**
     * Keyed by the AdsFormat remote name, for example "banner"; each list holds that format's
     * configs.
     */
    public final Map<String, List<Map<String, Object>>> typedMediationConfigs = new HashMap<>();
    public final Map<String, Object> networkParams = new HashMap<>();

    /**
     * Networks may reshape or reject (null) a config; by default it is used as given.
     */
    public Object prepareTypedMediationConfig(Map<?, ?> config) {
        return config;
    }
}
