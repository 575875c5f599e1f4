// Stand-in for the Chartboost SDK's per-ad components: one data source and repository.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Mediation;

public class AdComponents {
    private final DataSource dataSource = new DataSource();
    private final Repository repository = new Repository();

    public AdComponents(Object core, Object sdk, AdType adType, Object downloader, Object webView, Mediation mediation, Object platform, Object cache) {
    }

    public DataSource dataSource() {
        return dataSource;
    }

    public Repository repository() {
        return repository;
    }
}
