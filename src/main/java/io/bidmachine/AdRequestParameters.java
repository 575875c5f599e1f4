package io.bidmachine;

import java.util.Objects;

/**
 * What an ad request asked for; a cached response serves another request whose parameters match.
 */
public class AdRequestParameters {
    private final AdsType adsType;
    private final Object parameters;

    public AdRequestParameters(AdsType adsType, Object parameters) {
        this.adsType = adsType;
        this.parameters = parameters;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        // A null other never matches; parameters compare with equals, so two null parameters
        // match.
        return other != null && adsType == other.adsType && Objects.equals(parameters, other.parameters);
    }
}
