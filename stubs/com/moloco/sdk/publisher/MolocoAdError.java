// Stand-in for the Moloco SDK's ad error (the SDK is not part of this build): keeps its ad unit and description.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    private final String adUnitId;
    private final String description;

    public MolocoAdError(String adUnitId, String description) {
        this.adUnitId = adUnitId;
        this.description = description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "MolocoAdError(adUnitId=" + adUnitId + ", description=" + description + ")";
    }

    public static class AdCreateError {
    }

    public enum ErrorType {
    }
}
