// Stand-in for the Moloco SDK's ad error (the SDK is not part of this build).
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public static class AdCreateError {
    }

    public enum ErrorType {
    }
}
